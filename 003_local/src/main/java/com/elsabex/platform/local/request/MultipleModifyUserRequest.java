/*
 * Builds the signed request for the user/multiplemodify.go page. setParams takes a user name,
 * password, ip, a login type and four m-prefixed values, and signs them with the timestamp, area
 * and server. It formats the URL with gamecode, domain and the current time added. getResponse
 * wraps the reply as a MultipleModifyUserResponse.
 */
package com.elsabex.platform.local.request;

import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.response.IResponse;
import com.elsabex.platform.local.response.MultipleModifyUserResponse;
import com.elsabex.platform.local.util.SignMapFactory;

public class MultipleModifyUserRequest extends AbstractRequest {

	public MultipleModifyUserRequest(IConfig config) {
		super(config);
		page = "user/multiplemodify.go?gamecode=%s&areaid=%s&serverid=%s&domain=%s&currenttime=%s&timestamp=%s&logintype=%s&username=%s&password=%s&ip=%s&musername=%s&mpassword=%s&mphone=%s&memail=%s&sign=%s";
	}

	@Override
	public IResponse getResponse(JSONObject jo) {
		return new MultipleModifyUserResponse(jo);
	}

	/**
	 * Positions: 0 userName, 1 password, 2 ip, 3 loginType, 4 muserName, 5 mpassword, 6 mphone, 7
	 * memail. Only index 3 is parsed, as an int, so "2" gives 2 and "x" throws
	 * NumberFormatException. Any null element throws NullPointerException.
	 */
	@Override
	public void setParams(Object... objects) {
		String gameCode = config.getGamecode();
		String areaId = config.getAreaId() + "";
		String serverId = config.getServerId() + "";
		String domain = config.getDomain();
		String currenttime = getDateTime();
		long timestamp = getTimestamp();
		String userName = objects[0].toString();
		String password = objects[1].toString();
		String ip = objects[2].toString();
		int loginType = Integer.valueOf(objects[3].toString());
		String muserName = objects[4].toString();
		String mpassword = objects[5].toString();
		String mphone = objects[6].toString();
		String memail = objects[7].toString();
		SignMapFactory fac = new SignMapFactory();
		// The signature holds encodeUrl(userName), while generateUrl gets the raw userName.
		fac.put("timestamp", timestamp)
			.put("username", encodeUrl(userName)).put("ip", ip)
			.put("areaid", areaId).put("serverid", serverId)
			.put("password", password).put("logintype", loginType)
			.put("musername", muserName).put("mpassword", mpassword)
			.put("mphone", mphone).put("memail", memail);
		String sign = getSign(fac);
		// loginType is the fourth caller argument but goes seventh here, matching its slot after
		// timestamp in page.
		generateUrl(gameCode, areaId, serverId, domain, currenttime, timestamp, loginType, userName, password, ip, muserName, mpassword, mphone, memail, sign);
	}
}
