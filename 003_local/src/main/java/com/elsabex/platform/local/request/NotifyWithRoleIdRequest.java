/*
 * Builds the signed push request aimed at a single roleId. setParams reads roleId, title, content,
 * timeToLive and ip, signs only timestamp and ip, and fills page in order. getResponse wraps the
 * reply as a NotifyWithRoleIdResponse.
 */
package com.elsabex.platform.local.request;

import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.response.IResponse;
import com.elsabex.platform.local.response.NotifyWithRoleIdResponse;
import com.elsabex.platform.local.util.SignMapFactory;

/**
 * ＃通过RoleId推送
 * @sign  sign=以下签名字段的md5签名
					timestamp=1411133897
					ip=127,0,0,1


 */
public class NotifyWithRoleIdRequest extends AbstractRequest {

	public NotifyWithRoleIdRequest(IConfig config) {
		super(config);
		page = "push/notifywithroleid1.go?gamecode=%s&roleid=%s&timestamp=%s&ip=%s&title=%s&content=%s&timetolive=%s&sign=%s";
	}

	@Override
	public IResponse getResponse(JSONObject jo) {
		return new NotifyWithRoleIdResponse(jo);
	}

	/**
	 * Expects objects as roleId, title, content, timeToLive, ip. Index 3 must parse as long, e.g.
	 * "600" becomes 600, and a null element throws NullPointerException.
	 */
	@Override
	public void setParams(Object... objects) {
		String gameCode = config.getGamecode();
		Long timestamp = getTimestamp();
		String roleId = objects[0].toString();
		String title = objects[1].toString();
		String content = objects[2].toString();
		Long timeToLive = Long.valueOf(objects[3].toString());
		String ip = objects[4].toString();
		SignMapFactory fac = new SignMapFactory();
		fac.put("timestamp", timestamp);
		fac.put("ip", ip);
		String sign = getSign(fac);
		// roleId goes second, straight after gamecode, to match its placeholder in page. It is not
		// part of the signature.
		generateUrl(gameCode,roleId,timestamp,ip,title,content,timeToLive,sign);
	}
}
