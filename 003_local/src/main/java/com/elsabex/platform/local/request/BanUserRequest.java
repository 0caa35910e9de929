/*
 * Builds the signed query for the ban-user page. The constructor fixes the page template and
 * setParams fills it from config values, the caller's four arguments and a timestamp. getResponse
 * wraps the returned JSON in a BanUserResponse. setParams has to run before the request is used,
 * because it computes the sign and calls generateUrl.
 */
package com.elsabex.platform.local.request;

import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.response.BanUserResponse;
import com.elsabex.platform.local.response.IResponse;
import com.elsabex.platform.local.util.SignMapFactory;

public class BanUserRequest extends AbstractRequest {

	public BanUserRequest(IConfig config) {
		super(config);
		page = "user/banuser.go?gamecode=%s&areaid=%s&serverid=%s&domain=%s&timestamp=%s&userid=%s&ip=%s&banuserid=%s&bantime=%s&sign=%s";
	}

	@Override
	public IResponse getResponse(JSONObject jo) {
		return new BanUserResponse(jo);
	}

	@Override
	public void setParams(Object... objects) {
		String gameCode = config.getGamecode();
		String areaId = config.getAreaId() + "";
		String serverId = config.getServerId() + "";
		String domain = config.getDomain();
		long timestamp = getTimestamp();
		long userId = Long.valueOf(objects[0].toString());
		String ip = objects[1].toString();
		long banUserId = Long.valueOf(objects[2].toString());
		long banTime = Long.valueOf(objects[3].toString());
		SignMapFactory fac = new SignMapFactory();
		// gamecode and domain appear in the URL but are not in this signed set.
		fac.put("timestamp", timestamp)
			.put("userid", userId).put("ip", ip)
			.put("areaid", areaId).put("serverid", serverId)
			.put("banuserid", banUserId).put("bantime", banTime);
		String sign = getSign(fac);
		// Arguments follow the order of the %s placeholders in page, with sign last.
		generateUrl(gameCode, areaId, serverId, domain, timestamp, userId, ip, banUserId, banTime, sign);
	}
}
