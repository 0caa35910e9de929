/*
 * Builds the signed request that pushes a notification to all users. setParams reads title,
 * content, timeToLive and ip, signs only timestamp and ip, and passes the values to generateUrl in
 * page order. getResponse wraps the reply as a NotifyAllResponse.
 */
package com.elsabex.platform.local.request;

import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.response.IResponse;
import com.elsabex.platform.local.response.NotifyAllResponse;
import com.elsabex.platform.local.util.SignMapFactory;

/**
 * ＃推送通知给所有用户
 * @sign  sign=以下签名字段的md5签名
					timestamp=1434134640
					ip=127.0.0.1


 */
public class NotifyAllRequest extends AbstractRequest {

	public NotifyAllRequest(IConfig config) {
		super(config);
		page = "push/notifyall1.go?gamecode=%s&timestamp=%s&ip=%s&title=%s&content=%s&timetolive=%s&sign=%s";
	}

	@Override
	public IResponse getResponse(JSONObject jo) {
		return new NotifyAllResponse(jo);
	}

	/**
	 * timeToLive at objects[2] must parse as long, e.g. "3600" gives 3600. Title and content are
	 * neither signed nor encoded here, so they reach generateUrl exactly as supplied.
	 */
	@Override
	public void setParams(Object... objects) {
		String gameCode = config.getGamecode();
		Long timestamp = getTimestamp();
		String title = objects[0].toString();
		String content = objects[1].toString();
		Long timeToLive = Long.valueOf(objects[2].toString());
		String ip = objects[3].toString();
		SignMapFactory fac = new SignMapFactory();
		fac.put("timestamp", timestamp);
		fac.put("ip", ip);
		String sign = getSign(fac);
		generateUrl(gameCode,timestamp,ip,title,content,timeToLive,sign);
	}
}
