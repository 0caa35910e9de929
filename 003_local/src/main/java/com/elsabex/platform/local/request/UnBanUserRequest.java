/*
 * Builds the signed query for user/unbanuser.go. setParams takes the acting user id, the ip and
 * the id to unban, adds config and timestamp values, signs six of them and hands nine values to
 * generateUrl in placeholder order. getResponse wraps the reply in an UnBanUserResponse. This
 * request carries no currenttime parameter.
 */
package com.elsabex.platform.local.request;

import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.response.IResponse;
import com.elsabex.platform.local.response.UnBanUserResponse;
import com.elsabex.platform.local.util.SignMapFactory;

public class UnBanUserRequest extends AbstractRequest {

	public UnBanUserRequest(IConfig config) {
		super(config);
		this.page = "user/unbanuser.go?gamecode=%s&areaid=%s&serverid=%s&domain=%s&timestamp=%s&userid=%s&ip=%s&unbanuserid=%s&sign=%s";
	}

	@Override
	public IResponse getResponse(JSONObject jo) {
		return new UnBanUserResponse(jo);
	}

	@Override
	public void setParams(Object... objects) {

		final String gameCode = this.config.getGamecode(); // 游戏代码
		final String areaId = this.config.getAreaId() + ""; // 区域编号
		final String serverId = this.config.getServerId() + ""; // 服务器编号
		final String domain = this.config.getDomain(); // 服务器域名
		final long timestamp = this.getTimestamp(); // 时间戳
		// Order is 0 acting id, 1 ip, 2 id to unban; both ids must be numbers or numeric strings,
		// else NumberFormatException.
		final long userId = Long.valueOf(objects[0].toString()); // 当前GM ID
		final String ip = objects[1].toString(); // 请求ip
		final long unbanUserId = Long.valueOf(objects[2].toString()); // 解冻对象ID

		final SignMapFactory fac = new SignMapFactory();
		// gamecode and domain go into the URL but not into the signature.
		fac.put("timestamp", timestamp).put("ip", ip).put("areaid", areaId)
				.put("serverid", serverId).put("unbanuserid", unbanUserId)
				.put("userid", userId);
		final String sign = this.getSign(fac);
		this.generateUrl(gameCode, areaId, serverId, domain, timestamp, userId,
				ip, unbanUserId, sign);

	}

}
