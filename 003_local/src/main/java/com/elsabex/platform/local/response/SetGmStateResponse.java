/*
 * Wraps the set-GM reply; onSuccess reads targetuserid, which must be present, because a null from
 * getLong cannot unbox into the long field.
 */
package com.elsabex.platform.local.response;

import com.alibaba.fastjson.JSONObject;

public class SetGmStateResponse extends AbstractResponse{

	private long targetUserId;
	
	
	public SetGmStateResponse(JSONObject jo) {
		super(jo);
	}

	@Override
	public void onSuccess(Object obj) {
		final JSONObject jo = (JSONObject) JSONObject.toJSON(obj);
		this.targetUserId = jo.getLong("targetuserid");
	}

	public long getTargetUserId() {
		return targetUserId;
	}

}
