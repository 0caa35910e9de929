/*
 * Builds the signed query for recharge packages. setParams needs only the caller's ip, adds the
 * timestamp and the config area, server, gamecode and domain, signs four fields and fills page.
 * getResponse wraps the reply as a QueryRechargePackageResponse.
 */
package com.elsabex.platform.local.request;

import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.response.IResponse;
import com.elsabex.platform.local.response.QueryRechargePackageResponse;
import com.elsabex.platform.local.util.SignMapFactory;

public class QueryRechargePackageRequest extends AbstractRequest {

	public QueryRechargePackageRequest(IConfig config) {
		super(config);
		page = "pay/queryrechargepackage.go?timestamp=%s&ip=%s&gamecode=%s&areaid=%s&serverid=%s&domain=%s&currenttime=%s&sign=%s";
	}

	@Override
	public IResponse getResponse(JSONObject jo) {
		return new QueryRechargePackageResponse(jo);
	}


	/**
	 * objects[0] is the ip. config.getAreaId()+"" turns the area id into text, e.g. 5 becomes "5",
	 * so the same string is both signed and placed in the URL.
	 */
	@Override
	public void setParams(Object... objects) {
		Long timestamp = getTimestamp();
		String gameCode = config.getGamecode();
		String areaId = config.getAreaId()+"";
		String serverId = config.getServerId()+"";
		String domain = config.getDomain();
		String ip = objects[0].toString();
		String currentTime = getDateTime();
		SignMapFactory fac = new SignMapFactory();
		fac.put("timestamp", timestamp);
		fac.put("ip", ip);
		fac.put("areaid", areaId);
		fac.put("serverid", serverId);
		// gamecode, domain and currenttime are sent but not signed.
		String sign = getSign(fac);
		generateUrl(timestamp,ip,gameCode, areaId,serverId,domain,currentTime,sign);
	}
}
