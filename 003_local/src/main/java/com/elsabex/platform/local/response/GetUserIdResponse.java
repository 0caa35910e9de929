package com.elsabex.platform.local.response;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class GetUserIdResponse extends AbstractResponse {

	/**
	 * Set by onSuccess, which runs in the superclass constructor, so it takes no initializer here.
	 * A missing userid key throws on unboxing.
	 */
	private long userId;

	public GetUserIdResponse(JSONObject jo) {
		super(jo);

	}

	@Override
	public void onSuccess(Object obj) {
		JSON.toJSON(obj);
		final JSONObject jo = (JSONObject) JSONObject.toJSON(obj);
		this.userId = jo.getLong("userid");
	}

	public long getUserId() {
		return userId;
	}

}
