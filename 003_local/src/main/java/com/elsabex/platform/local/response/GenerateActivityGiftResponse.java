/*
 * Wraps the generate-gift reply; onSuccess reads giftid from the payload, and getGiftId returns 0
 * until then.
 */
package com.elsabex.platform.local.response;

import com.alibaba.fastjson.JSONObject;

public class GenerateActivityGiftResponse extends AbstractResponse {

	private long giftId;
	
	public GenerateActivityGiftResponse(JSONObject jo) {
		super(jo);
	}

	@Override
	public void onSuccess(Object obj) {
		final JSONObject jo = 
				(JSONObject)JSONObject.toJSON(obj);
		this.giftId = jo.getLong("giftid");

	}

	public long getGiftId() {
		return giftId;
	}

	
	
	
}
