/*
 * Builds the signed query that cancels a user's GM privilege. setParams reads userId, targetUserId
 * and ip, signs them with the timestamp, and passes everything to generateUrl in placeholder
 * order. getResponse wraps the reply as a CancelGmStateResponse.
 */
package com.elsabex.platform.local.request;

import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.response.CancelGmStateResponse;
import com.elsabex.platform.local.response.IResponse;
import com.elsabex.platform.local.util.SignMapFactory;

/**
 * ＃取消Gm权限
 * @sign  sign=以下签名字段的md5签名
					timestamp=1411133897
					userid=11001
					targetuserid=11002
					ip=127,0,0,1
		@param param
		1 userId
		2 targetUserId
		3 ip
 */
public class CancelGmStateRequest extends AbstractRequest {

	public CancelGmStateRequest(IConfig config) {
		super(config);
		page = "gm/cancelgmprivilege.go?timestamp=%s&ip=%s&gamecode=%s&currenttime=%s&userid=%s&targetuserid=%s&sign=%s";
	}

	@Override
	public IResponse getResponse(JSONObject jo) {
		return new CancelGmStateResponse(jo);
	}

	/**
	 * objects[0] and objects[1] must parse as long, e.g. "11001" and "11002". A non-numeric value
	 * throws NumberFormatException before any signing happens, and ip at index 2 must not be null.
	 */
	@Override
	public void setParams(Object... objects) {
		long timestamp = getTimestamp();
		String gameCode = config.getGamecode();
		Long userId = Long.valueOf(objects[0].toString());
		Long targetUserId = Long.valueOf(objects[1].toString());
		String ip = objects[2].toString();
		String currentTime = getDateTime();
		SignMapFactory fac = new SignMapFactory();
		fac.put("timestamp", timestamp);
		fac.put("userid", userId);
		fac.put("targetuserid", targetUserId);
		fac.put("ip", ip);
		String sign = getSign(fac);
		// gamecode and currenttime are sent in the URL but are not part of the signature.
		generateUrl(timestamp,ip,gameCode,currentTime,userId,targetUserId,sign);
	}
}
