/*
 * Builds the signed push request aimed at a tag group. setParams reads tag, title, content,
 * timeToLive and ip, signs only timestamp and ip, and fills page in order. getResponse wraps the
 * reply as a NotifyWithTagResponse.
 */
package com.elsabex.platform.local.request;

import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.response.IResponse;
import com.elsabex.platform.local.response.NotifyWithTagResponse;
import com.elsabex.platform.local.util.SignMapFactory;

/**
 * ＃通过tag组推送
 * @sign  sign=以下签名字段的md5签名
					timestamp=1411133897
					ip=127,0,0,1


 */
public class NotifyWithTagRequest extends AbstractRequest {

	public NotifyWithTagRequest(IConfig config) {
		super(config);
		page = "push/notifywithtag1.go?gamecode=%s&tag=%s&timestamp=%s&ip=%s&title=%s&content=%s&timetolive=%s&sign=%s";
	}

	@Override
	public IResponse getResponse(JSONObject jo) {
		return new NotifyWithTagResponse(jo);
	}

	/**
	 * Expects objects as tag, title, content, timeToLive, ip. Index 3 must parse as long, e.g.
	 * "600" becomes 600, and a null element throws NullPointerException.
	 */
	@Override
	public void setParams(Object... objects) {
		String gameCode = config.getGamecode();
		Long timestamp = getTimestamp();
		String tag = objects[0].toString();
		String title = objects[1].toString();
		String content = objects[2].toString();
		Long timeToLive = Long.valueOf(objects[3].toString());
		String ip = objects[4].toString();
		SignMapFactory fac = new SignMapFactory();
		fac.put("timestamp", timestamp);
		fac.put("ip", ip);
		String sign = getSign(fac);
		// tag goes second, after gamecode, to match page. Like title and content, it is sent
		// unsigned.
		generateUrl(gameCode,tag,timestamp,ip,title,content,timeToLive,sign);
	}
}
