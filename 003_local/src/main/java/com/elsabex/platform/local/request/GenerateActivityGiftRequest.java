/*
 * Builds the signed request that creates an activity gift. setParams takes userId, giftName,
 * giftDec, giftGameLabel, giftGameCode and ip, and signs all of them except giftDec with the
 * timestamp. It hands every value to generateUrl in page order, and getResponse wraps the reply as
 * a GenerateActivityGiftResponse.
 */
package com.elsabex.platform.local.request;

import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.response.GenerateActivityGiftResponse;
import com.elsabex.platform.local.response.IResponse;
import com.elsabex.platform.local.util.SignMapFactory;

public class GenerateActivityGiftRequest extends AbstractRequest {


	public GenerateActivityGiftRequest(IConfig config) {
		super(config);
		page = "activity/generateactivitygift.go?timestamp=%s&ip=%s&gamecode=%s&currenttime=%s&userid=%s&giftname=%s&giftdec=%s&giftgamelabel=%s&giftgamecode=%s&sign=%s";
	}

	@Override
	public IResponse getResponse(JSONObject jo) {
		return new GenerateActivityGiftResponse(jo);
	}


	/**
	 * Only objects[0] is parsed, as a long. The other five are read through toString, so a null at
	 * any index throws NullPointerException.
	 */
	@Override
	public void setParams(Object... objects) {
		Long timestamp = getTimestamp();
		String gameCode = config.getGamecode();
		Long userId = Long.valueOf(objects[0].toString());
		String giftName = objects[1].toString();
		String giftDec = objects[2].toString();
		String giftGameLabel = objects[3].toString();
		String giftGameCode = objects[4].toString();
		String ip = objects[5].toString();
		String currentTime = getDateTime();
		SignMapFactory fac = new SignMapFactory();
		fac.put("timestamp", timestamp);
		fac.put("userid", userId);
		fac.put("giftname", giftName);
		fac.put("giftgamelabel", giftGameLabel);
		fac.put("giftgamecode", giftGameCode);
		fac.put("ip", ip);
		String sign = getSign(fac);
		// giftDec, gamecode and currenttime travel in the URL but are left out of the signature.
		generateUrl(timestamp,ip,gameCode,currentTime,userId,giftName,giftDec,
				giftGameLabel,giftGameCode,sign);
	}

}
