/*
 * Wraps the cancel-GM reply; onSuccess copies targetuserid from the payload.
 */
package com.elsabex.platform.local.response;

import com.alibaba.fastjson.JSONObject;

public class CancelGmStateResponse extends AbstractResponse {

	private long targetUserId;
	
	
	public CancelGmStateResponse(JSONObject jo) {
		super(jo);
	}

	@Override
	public void onSuccess(Object obj) {
		final JSONObject jo = (JSONObject) 
				JSONObject.toJSON(obj);
		
		// A missing targetuserid makes getLong return null, and unboxing it into the long field
		// throws NullPointerException.
		this.targetUserId = jo.getLong("targetuserid");

	}

	public long getTargetUserId() {
		return targetUserId;
	}

}
