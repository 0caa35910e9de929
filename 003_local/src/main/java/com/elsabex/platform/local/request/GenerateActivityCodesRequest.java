/*
 * Builds the signed request that generates activity codes. setParams maps twelve positional
 * arguments onto named fields and signs all of them except activityDec, together with the
 * timestamp. It then passes the full set, plus gamecode and the current time, to generateUrl in
 * the order of the page placeholders. getResponse wraps the JSON reply as a
 * GenerateActivityCodesResponse.
 */
package com.elsabex.platform.local.request;

import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.response.GenerateActivityCodesResponse;
import com.elsabex.platform.local.response.IResponse;
import com.elsabex.platform.local.util.SignMapFactory;

public class GenerateActivityCodesRequest extends AbstractRequest {

	public GenerateActivityCodesRequest(IConfig config) {
		super(config);
		page = "activity/generateactivitycodes.go?timestamp=%s&ip=%s&gamecode=%s&currenttime=%s&userid=%s&activitygamecode=%s&activityareaid=%s&activityserverid=%s&mutexlabel=%s&validatedate=%s&activitydec=%s&channelid=%s&giftgamelabel=%s&giftgamecode=%s&generatecodenum=%s&sign=%s";
	}

	@Override
	public IResponse getResponse(JSONObject jo) {
		return new GenerateActivityCodesResponse(jo);
	}


	/**
	 * Positions: 0 userId, 1 activityGameCode, 2 activityAreaId, 3 activityServerId, 4 mutexLabel,
	 * 5 validateDate, 6 activityDec, 7 channelId, 8 giftGameLabel, 9 giftGameCode, 10
	 * generateCodeNum, 11 ip. Indices 0, 5 and 7 parse as long and index 10 as int, so "50" at
	 * index 10 becomes 50 while "abc" throws NumberFormatException.
	 */
	@Override
	public void setParams(Object... objects) {
		Long timestamp = getTimestamp();
		String gameCode = config.getGamecode();
		Long userId = Long.valueOf(objects[0].toString());
		String activityGameCode = objects[1].toString();
		String activityAreaId = objects[2].toString();
		String activityServerId = objects[3].toString();
		String mutexLabel = objects[4].toString();
		Long validateDate = Long.valueOf(objects[5].toString());
		String activityDec = objects[6].toString();
		Long channelId = Long.valueOf(objects[7].toString());
		String giftGameLabel = objects[8].toString();
		String giftGameCode = objects[9].toString();
		Integer generateCodeNum = Integer.valueOf(objects[10].toString());
		String ip = objects[11].toString();
		String currentTime = getDateTime();
		SignMapFactory fac = new SignMapFactory();
		fac.put("timestamp", timestamp);
		fac.put("userid", userId);
		fac.put("activitygamecode", activityGameCode);
		fac.put("activityareaid", activityAreaId);
		fac.put("activityserverid", activityServerId);
		fac.put("mutexlabel", mutexLabel);
		fac.put("validatedate", validateDate);
		fac.put("channelid", channelId);
		fac.put("giftgamelabel", giftGameLabel);
		fac.put("giftgamecode", giftGameCode);
		fac.put("generatecodenum", generateCodeNum);
		fac.put("ip", ip);
		String sign = getSign(fac);
		// ip is the last caller argument but goes second here, matching its place in page.
		// activityDec is sent but not signed.
		generateUrl(timestamp,ip,gameCode,currentTime,userId,activityGameCode,activityAreaId,activityServerId,mutexLabel,validateDate,activityDec,channelId,giftGameLabel,giftGameCode,generateCodeNum,sign);
	}
}
