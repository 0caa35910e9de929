/*
 * Builds the signed query for one user's gifts. setParams reads userId, roleId and ip, adds the
 * timestamp and the config area and server, signs six fields, and passes everything to generateUrl
 * in page order. getResponse wraps the reply as a QueryUserGiftsResponse.
 */
package com.elsabex.platform.local.request;

import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.response.IResponse;
import com.elsabex.platform.local.response.QueryUserGiftsResponse;
import com.elsabex.platform.local.util.SignMapFactory;

public class QueryUserGiftsRequest extends AbstractRequest {

	public QueryUserGiftsRequest(IConfig config) {
		super(config);
		page = "activity/queryusergifts.go?timestamp=%s&ip=%s&gamecode=%s&areaid=%s&serverid=%s&domain=%s&currenttime=%s&userid=%s&roleid=%s&sign=%s";
	}

	@Override
	public IResponse getResponse(JSONObject jo) {
		return new QueryUserGiftsResponse(jo);
	}


	/**
	 * Expects userId, roleId, ip. userId must parse as long, e.g. "1001", while roleId stays a
	 * string, and a null element throws NullPointerException.
	 */
	@Override
	public void setParams(Object... objects) {
		Long timestamp = getTimestamp();
		String gameCode = config.getGamecode();
		String areaId = config.getAreaId()+"";
		String serverId = config.getServerId()+"";
		String domain = config.getDomain();
		Long userId = Long.valueOf(objects[0].toString());
		String roleId = objects[1].toString();
		String ip = objects[2].toString();
		String currentTime = getDateTime();
		SignMapFactory fac = new SignMapFactory();
		fac.put("timestamp", timestamp);
		fac.put("userid", userId);
		fac.put("roleid", roleId);
		fac.put("ip", ip);
		fac.put("areaid", areaId);
		fac.put("serverid", serverId);
		String sign = getSign(fac);
		// gamecode, domain and currenttime are sent but are not in the signed set.
		generateUrl(timestamp,ip,gameCode, areaId,serverId,domain,currentTime,userId,roleId,sign);
	}
}
