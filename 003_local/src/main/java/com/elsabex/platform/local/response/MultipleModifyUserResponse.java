/*
 * Wraps the multiple-modify user reply; onSuccess replaces the three defaults with userid,
 * username and token from the payload.
 */
package com.elsabex.platform.local.response;

import com.alibaba.fastjson.JSONObject;

public class MultipleModifyUserResponse extends AbstractResponse {

	private long userId = -1;
	
	private String userName = null;
	
	private String token = "";
	
	public MultipleModifyUserResponse(JSONObject jo) {
		super(jo);
	}

	@Override
	public void onSuccess(Object obj) {
		final JSONObject jo = (JSONObject) 
				JSONObject.toJSON(obj);
		// userid must be present to fill the long field; an absent username or token becomes null,
		// replacing the initial value.
		this.userId = jo.getLong("userid");
		this.userName = jo.getString("username");
		this.token = jo.getString("token");
	}

	public long getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getToken() {
		return token;
	}
	
	

}
