/*
 * Builds the signed query for activity/useactivitycode.go, which sends an activation code for a
 * user's role. setParams reads user id, role id, code and ip from the caller and adds the
 * timestamp, config values and current time. It signs seven of them and passes eleven values to
 * generateUrl in placeholder order. getResponse wraps the reply in a UseActivityCodeResponse.
 */
package com.elsabex.platform.local.request;

import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.response.IResponse;
import com.elsabex.platform.local.response.UseActivityCodeResponse;
import com.elsabex.platform.local.util.SignMapFactory;

public class UseActivityCodeRequest extends AbstractRequest{

	
	public UseActivityCodeRequest(IConfig config) {
		super(config);
		this.page = "activity/useactivitycode.go?timestamp=%s&ip=%s&gamecode=%s&areaid=%s&serverid=%s&domain=%s&currenttime=%s&userid=%s&roleid=%s&activitycode=%s&sign=%s";
	}

	@Override
	public IResponse getResponse(JSONObject jo) {
		return new UseActivityCodeResponse(jo);
	}

	@Override
	public void setParams(Object... objects) {
		final Long timestamp = this.getTimestamp(); // 发送请求时间戳
		final String gameCode = this.config.getGamecode(); // 游戏代码
		final String areaId = this.config.getAreaId() + ""; // 区域编号
		final String serverId = this.config.getServerId() + ""; // 服务器编号
		final String domain = this.config.getDomain(); // 服务器域名
		// Needs four non-null arguments; only the first is parsed, so the role id and code pass
		// through as their string form.
		final Long userId = Long.valueOf(objects[0].toString()); // 角色用户ID
		final String roleId = objects[1].toString(); // 游戏角色ID
		final String activityCode = objects[2].toString(); // 激活码
		final String ip = objects[3].toString(); // 请求ip地址

		final String currentTime = this.getDateTime(); // 当前时间
		final SignMapFactory fac = new SignMapFactory();
		fac.put("timestamp", timestamp);
		fac.put("userid", userId);
		fac.put("roleid", roleId);
		fac.put("activitycode", activityCode);
		fac.put("ip", ip);
		fac.put("areaid", areaId);
		fac.put("serverid", serverId);
		// gamecode, domain and currenttime are in the URL but not in the signature.
		final String sign = this.getSign(fac);
		this.generateUrl(timestamp, ip, gameCode, areaId, serverId, domain,
				currentTime, userId, roleId, activityCode, sign);
	}

	
}
