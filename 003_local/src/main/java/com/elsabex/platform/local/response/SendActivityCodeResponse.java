/*
 * Wraps the send-activity-code reply; onSuccess keeps the activitycode from the payload as a
 * string, or null if the key is absent.
 */
package com.elsabex.platform.local.response;

import com.alibaba.fastjson.JSONObject;

public class SendActivityCodeResponse extends AbstractResponse{

	private String activityCode;
	
	public SendActivityCodeResponse(JSONObject jo) {
		super(jo);
	}

	@Override
	public void onSuccess(Object obj) {
		final JSONObject jo = 
				(JSONObject)JSONObject.toJSON(obj);
		this.activityCode = jo.getString("activitycode");
		
	}

	public String getActivityCode() {
		return activityCode;
	}


}
