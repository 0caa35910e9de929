/*
 * Builds the signed request that sends an activity code to a user. setParams reads userId,
 * activityId, channelId and ip, signs them with the timestamp, and passes them to generateUrl in
 * page order. getResponse wraps the reply as a SendActivityCodeResponse.
 */
package com.elsabex.platform.local.request;

import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.response.IResponse;
import com.elsabex.platform.local.response.SendActivityCodeResponse;
import com.elsabex.platform.local.util.SignMapFactory;

public class SendActivityCodeRequest extends AbstractRequest {

	public SendActivityCodeRequest(IConfig config) {
		super(config);
		page = "activity/sendactivitycode.go?timestamp=%s&ip=%s&gamecode=%s&currenttime=%s&userid=%s&activityid=%s&channelid=%s&sign=%s";
	}

	@Override
	public IResponse getResponse(JSONObject jo) {
		return new SendActivityCodeResponse(jo);
	}


	@Override
	public void setParams(Object... objects) {
		Long timestamp = getTimestamp();
		String gameCode = config.getGamecode();
		Long userId = Long.valueOf(objects[0].toString());
		Long activityId = Long.valueOf(objects[1].toString());
		Long channelId = Long.valueOf(objects[2].toString());
		String ip = objects[3].toString();
		String currentTime = getDateTime();
		SignMapFactory fac = new SignMapFactory();
		fac.put("timestamp", timestamp);
		fac.put("userid", userId);
		fac.put("activityid", activityId);
		fac.put("channelid", channelId);
		fac.put("ip", ip);
		String sign = getSign(fac);
		// ip is the last caller argument but goes second, after timestamp, to match page.
		generateUrl(timestamp,ip,gameCode,currentTime,userId,activityId,channelId,sign);

	}
}
