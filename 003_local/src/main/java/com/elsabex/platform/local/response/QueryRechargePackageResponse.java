/*
 * Wraps the recharge package query reply; onSuccess keeps the rechargepackage value as text.
 */
package com.elsabex.platform.local.response;

import com.alibaba.fastjson.JSONObject;

public class QueryRechargePackageResponse extends AbstractResponse {

	private String rechargePackage;
	
	public QueryRechargePackageResponse(JSONObject jo) {
		super(jo);
	}

	@Override
	public void onSuccess(Object obj) {
		final JSONObject jo = (JSONObject) 
		JSONObject.toJSON(obj);
		// getString yields the string form of any value, and null when the key is absent.
		this.rechargePackage = jo.getString("rechargepackage");

	}

	public String getRechargePackage() {
		return rechargePackage;
	}

}
