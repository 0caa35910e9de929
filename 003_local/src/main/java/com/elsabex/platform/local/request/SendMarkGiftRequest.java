/*
 * Builds the signed query for the sendmarkgift call on the activity page. The constructor sets the
 * URL template. setParams reads five caller arguments and the config values, signs a subset of
 * them and hands all twelve values to generateUrl. getResponse wraps the reply JSON in a
 * SendMarkGiftResponse.
 */
package com.elsabex.platform.local.request;

import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.response.IResponse;
import com.elsabex.platform.local.response.SendMarkGiftResponse;
import com.elsabex.platform.local.util.SignMapFactory;

public class SendMarkGiftRequest extends AbstractRequest{

	
	public SendMarkGiftRequest(IConfig config) {
		super(config);
		// Twelve %s placeholders; the values given to generateUrl follow this exact order, so
		// adding or moving a parameter means changing both the template and that call.
		page = "activity/sendmarkgift.go?timestamp=%s&ip=%s&gamecode=%s&areaid=%s&serverid=%s&domain=%s&currenttime=%s&userid=%s&roleid=%s&giftgamelabel=%s&giftmark=%s&sign=%s";
	}

	@Override
	public IResponse getResponse(JSONObject jo) {
		return new SendMarkGiftResponse(jo);
	}

	@Override
	public void setParams(Object... objects) {
		
		//重要
		//timestamp,userid,roleid,giftgamelabel,giftmark,ip,areaid,serverid
		final Long timestamp = this.getTimestamp();
		final String gameCode = this.config.getGamecode();
		final String areaId = this.config.getAreaId() + "";
		final String serverId = this.config.getServerId() + "";
		final String domain = this.config.getDomain();	
		// Arguments by position: 0 user id, 1 role id, 2 gift label, 3 gift mark, 4 ip. All five
		// must be present and non-null, and 0, 2 and 3 must parse as numbers: 12L or "12" both
		// become 12, while "abc" throws NumberFormatException.
		final Long userId = Long.valueOf(objects[0].toString());
		final String roleId = objects[1].toString();
		final Integer giftGameLabel = Integer.valueOf(objects[2].toString());
		final Integer giftMark = Integer.valueOf(objects[3].toString());
		final String ip = objects[4].toString();
		final String currentTime = this.getDateTime();		
		final SignMapFactory fac = new SignMapFactory();
		fac.put("timestamp", timestamp);
		fac.put("userid", userId);
		fac.put("roleid", roleId);
		fac.put("giftgamelabel", giftGameLabel);
		fac.put("giftmark", giftMark);
		fac.put("ip", ip);
		fac.put("areaid", areaId);
		fac.put("serverid", serverId);
		// gamecode, domain and currenttime appear in the URL but are not put into the signed map.
		final String sign = this.getSign(fac);
		this.generateUrl(timestamp, ip,gameCode, areaId, serverId, domain, currentTime,
				userId, roleId, giftGameLabel, giftMark, sign);
	} 

}
