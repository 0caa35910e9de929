/*
 * Wraps the send-mark-gift reply; onSuccess keeps platformgiftid as text, so a numeric 5001 is
 * returned as "5001".
 */
package com.elsabex.platform.local.response;

import com.alibaba.fastjson.JSONObject;

public class SendMarkGiftResponse extends AbstractResponse{

	private String platformGiftId;

	public SendMarkGiftResponse(JSONObject jo) {
		super(jo);
	}

	@Override
	public void onSuccess(Object obj) {
		final JSONObject jo = (JSONObject)JSONObject.toJSON(obj);
		this.platformGiftId = jo.getString("platformgiftid");
	}

	public String getPlatformGiftId() {
		return platformGiftId;
	}

	
	
}
