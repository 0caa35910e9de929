/*
 * Wraps the generate-codes reply; onSuccess converts the payload to a JSONObject and keeps its
 * activityid.
 */
package com.elsabex.platform.local.response;

import com.alibaba.fastjson.JSONObject;

public class GenerateActivityCodesResponse extends AbstractResponse{

	
	private long activityId;
	
	public GenerateActivityCodesResponse(JSONObject jo) {
		super(jo);
	}

	@Override
	public void onSuccess(Object obj) {
		final JSONObject jo = 
				(JSONObject)JSONObject.toJSON(obj);
		// getLong gives null if activityid is absent, which fails when unboxed into the long
		// field.
		this.activityId = jo.getLong("activityid");

	}

	public long getActivityId() {
		return activityId;
	}

	
	

}
