/*
 * Builds the signed query for the setgmpriviege call on the gm page. setParams takes the acting
 * user id, the target user id and the ip, adds the timestamp, game code and current time, and
 * signs part of them. It then passes all seven values to generateUrl in template order, and
 * getResponse wraps the reply in a SetGmStateResponse.
 */
package com.elsabex.platform.local.request;

import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.response.IResponse;
import com.elsabex.platform.local.response.SetGmStateResponse;
import com.elsabex.platform.local.util.SignMapFactory;

public class SetGmStateRequest extends AbstractRequest {

	public SetGmStateRequest(IConfig config) {
		super(config);
		this.page = "gm/setgmpriviege.go?timestamp=%s&ip=%s&gamecode=%s&currenttime=%s&userid=%s&targetuserid=%s&sign=%s";

	}

	@Override
	public IResponse getResponse(JSONObject jo) {
		return new SetGmStateResponse(jo);
	}

	@Override
	public void setParams(Object... objects) {

		final Long timestamp = this.getTimestamp(); // 发送请求时间戳
		final String gameCode = this.config.getGamecode(); // 游戏代码
		// Needs at least three non-null arguments; the first two must parse as Long, or
		// NumberFormatException is thrown.
		final Long userId = Long.valueOf(objects[0].toString()); // 设置GM用户ID
		final Long targetUserId = Long.valueOf(objects[1].toString()); // 目标用户ID
		final String ip = objects[2].toString(); // 请求ip地址
		final String currentTime = this.getDateTime(); // 当前时间
		final SignMapFactory fac = new SignMapFactory();
		fac.put("timestamp", timestamp);
		fac.put("userid", userId);
		fac.put("targetuserid", targetUserId);
		fac.put("ip", ip);

		// gamecode and currenttime are sent unsigned; only the four values put above feed the
		// signature.
		final String sign = this.getSign(fac);
		this.generateUrl(timestamp, ip, gameCode, currentTime, userId,
				targetUserId, sign);
	}

}
