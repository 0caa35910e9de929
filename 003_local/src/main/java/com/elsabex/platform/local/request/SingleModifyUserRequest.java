/*
 * Builds the signed query for user/singlemodify.go, which carries a login name and password, a
 * login type and one field/value pair. setParams combines six caller arguments with config values
 * and signs nine of them through a chained SignMapFactory. It passes thirteen values to
 * generateUrl in the order of the template placeholders, and getResponse wraps the reply in a
 * SingleModifyUserResponse.
 */
package com.elsabex.platform.local.request;

import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.response.IResponse;
import com.elsabex.platform.local.response.SingleModifyUserResponse;
import com.elsabex.platform.local.util.SignMapFactory;

public class SingleModifyUserRequest extends AbstractRequest {

	public SingleModifyUserRequest(IConfig config) {
		super(config);
		this.page = "user/singlemodify.go?gamecode=%s&areaid=%s&serverid=%s&domain=%s&currenttime=%s&timestamp=%s&logintype=%s&username=%s&password=%s&ip=%s&field=%s&value=%s&sign=%s";
	}

	@Override
	public IResponse getResponse(JSONObject jo) {
		return new SingleModifyUserResponse(jo);
	}

	@Override
	public void setParams(Object... objects) {
		final String gameCode = this.config.getGamecode(); // 游戏代码
		final String areaId = this.config.getAreaId() + ""; // 区号
		final String serverId = this.config.getServerId() + ""; // 服务器编号
		final String domain = this.config.getDomain(); // 域
		final String currenttime = this.getDateTime(); // 当前时间
		final long timestamp = this.getTimestamp(); // 时间戳
		// Positions: 0 name, 1 password, 2 ip, 3 login type, 4 field, 5 value; 3 and 4 must parse
		// as int, so "2" gives 2 and "x" throws NumberFormatException.
		final String userName = objects[0].toString(); // 用户登录名
		final String password = objects[1].toString(); // 用户登录密码
		final String ip = objects[2].toString(); // ip地址
		final int loginType = Integer.valueOf(objects[3].toString()); // 登陆方式
		final int field = Integer.valueOf(objects[4].toString()); // 更新字段
		final String value = objects[5].toString(); // 更新字段值

		final SignMapFactory fac = new SignMapFactory();
		// The signature is computed over the URL-encoded user name, while generateUrl below
		// receives the raw name; gamecode, domain and currenttime are left out of the signature.
		fac.put("timestamp", timestamp).put("username", this.encodeUrl(userName))
				.put("ip", ip).put("areaid", areaId).put("serverid", serverId)
				.put("password", password).put("logintype", loginType)
				.put("field", field).put("value", value);
		final String sign = this.getSign(fac);
		this.generateUrl(gameCode, areaId, serverId, domain, currenttime,
				timestamp, loginType, userName, password, ip, field, value, sign);
	}

}
