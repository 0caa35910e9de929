/*
 * Wraps the user-id lookup reply; onSuccess reads userid from the payload.
 */
package com.elsabex.platform.local.response;

import com.alibaba.fastjson.JSONObject;

public class GetUserIdResponse extends AbstractResponse {

	/**
	 * getUserId returns -1 until onSuccess overwrites it.
	 */
	private long userId = -1;

	public GetUserIdResponse(JSONObject jo) {
		super(jo);

	}

	@Override
	public void onSuccess(Object obj) {
		final JSONObject jo = (JSONObject) JSONObject.toJSON(obj);
		this.userId = jo.getLong("userid");
	}

	public long getUserId() {
		return userId;
	}

}
