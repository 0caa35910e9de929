/*
 * Builds the signed lookup of a user id by user name. setParams combines config values, channelId
 * and userName with a timestamp, signs five fields and formats the URL. getResponse wraps the
 * reply as a GetUserIdResponse.
 */
package com.elsabex.platform.local.request;

import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.response.GetUserIdResponse;
import com.elsabex.platform.local.response.IResponse;
import com.elsabex.platform.local.util.SignMapFactory;

/**
 * ＃通过用户名/ole获取userid
 * @sign  sign=以下签名字段的md5签名
					timestamp=13433900
					username=ts01
					areaid
					serverid
					channelid


 */
public class GetUserIdRequest extends AbstractRequest {

	public GetUserIdRequest(IConfig config) {
		super(config);
		page = "user/getuserid.go?gamecode=%s&areaid=%s&serverid=%s&domain=%s&timestamp=%s&channelid=%s&username=%s&sign=%s";
	}

	@Override
	public IResponse getResponse(JSONObject jo) {
		return new GetUserIdResponse(jo);
	}

	/**
	 * Expects objects as channelId then userName. channelId must parse as long, e.g. "3" becomes
	 * 3.
	 */
	@Override
	public void setParams(Object... objects) {
		String gameCode = config.getGamecode();
		String areaId = config.getAreaId() + "";
		String serverId = config.getServerId() + "";
		String domain = config.getDomain();
		long timestamp = getTimestamp();
		long channelId = Long.valueOf(objects[0].toString());
		String userName = objects[1].toString();
		SignMapFactory fac = new SignMapFactory();
		// The signed username is the output of encodeUrl, whereas generateUrl below receives the
		// raw userName.
		fac.put("timestamp", timestamp)
			.put("username", encodeUrl(userName)).put("areaid", areaId)
			.put("serverid", serverId).put("channelid", channelId);
		String sign = getSign(fac);
		generateUrl(gameCode, areaId, serverId, domain, timestamp, channelId, userName, sign);
	}
}
