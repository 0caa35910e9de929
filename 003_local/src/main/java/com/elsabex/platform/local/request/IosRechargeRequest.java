/*
 * Builds the signed request for the iOS recharge page. setParams reads eleven positional arguments
 * and fills the optional ones with empty strings. It signs most fields with the timestamp and the
 * config area and server, then passes everything to generateUrl in page order. getResponse wraps
 * the reply as an IosRechargeResponse.
 */
package com.elsabex.platform.local.request;

import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.response.IResponse;
import com.elsabex.platform.local.response.IosRechargeResponse;
import com.elsabex.platform.local.util.SignMapFactory;

public class IosRechargeRequest extends AbstractRequest {

	public IosRechargeRequest(IConfig config) {
		super(config);
		page = "pay/iosrecharge.go?timestamp=%s&ip=%s&gamecode=%s&areaid=%s&serverid=%s&domain=%s&currenttime=%s&userid=%s&roleid=%s&rolename=%s&userinfo=%s&itemid=%s&transactionid=%s&iostoken=%s&devicetype=%s&deviceversion=%s&deviceid=%s&sign=%s";
	}

	@Override
	public IResponse getResponse(JSONObject jo) {
		return new IosRechargeResponse(jo);
	}

	/**
	 * Positions: 0 userId, 1 roleId, 2 roleName, 3 userInfo, 4 itemId, 5 transactionId, 6
	 * iosToken, 7 deviceType, 8 deviceVersion, 9 deviceId, 10 ip. Indices 3 and 7 to 10 may be
	 * null and become "". A null anywhere else throws NullPointerException, and index 0 must also
	 * parse as long.
	 */
	@Override
	public void setParams(Object... objects) {
		Long timestamp = getTimestamp();
		String gameCode = config.getGamecode();
		String areaId = config.getAreaId() + "";
		String serverId = config.getServerId() + "";
		String domain = config.getDomain();
		Long userId = Long.valueOf(objects[0].toString());
		String roleId = objects[1].toString();
		String roleName = objects[2].toString();
		String userInfo = objects[3] != null ? objects[3].toString() : "";
		String itemId = objects[4].toString();
		String transactionId = objects[5].toString();
		String iosToken = objects[6].toString();
		String deviceType = objects[7] != null ? objects[7].toString() : "";
		String deviceVersion = objects[8] != null ? objects[8].toString() : "";
		String deviceId = objects[9] != null ? objects[9].toString() : "";
		String ip = objects[10] != null ? objects[10].toString() : "";
		String currentTime = getDateTime();
		SignMapFactory fac = new SignMapFactory();
		// iostoken and deviceid are sent in the URL but not signed. Optional fields that were null
		// are signed as empty strings, which matches what goes into the URL.
		fac.put("timestamp", timestamp)
		.put("userid", userId)
		.put("roleid", roleId)
		.put("rolename", roleName)
		.put("userinfo", userInfo)
		.put("itemid", itemId)
		.put("transactionid", transactionId)
		.put("devicetype", deviceType)
		.put("deviceversion", deviceVersion)
		.put("ip", ip)
		.put("areaid", areaId)
		.put("serverid", serverId);
		String sign = getSign(fac);
		generateUrl(timestamp,ip,gameCode, areaId,serverId,domain,currentTime, userId,roleId,roleName,userInfo,
				itemId,transactionId,iosToken,deviceType,deviceVersion,deviceId,sign);
	}
}
