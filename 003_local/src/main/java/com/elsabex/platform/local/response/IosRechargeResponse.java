/*
 * Wraps an iOS recharge check reply: onSuccess reads checkresult, orderid and transactionid from
 * the payload, and until it runs the getters return 0, -1 and null.
 */
package com.elsabex.platform.local.response;

import com.alibaba.fastjson.JSONObject;

public class IosRechargeResponse extends AbstractResponse {

	private int checkResult = 0;
	
	private long orderId = -1;
	
	private String transactionId;
	
	public IosRechargeResponse(JSONObject jo) {
		super(jo);
	}

	@Override
	public void onSuccess(Object obj) {
		final JSONObject jo = 
				(JSONObject)JSONObject.toJSON(obj);
		// checkresult and orderid must be present, since a null from getInteger or getLong cannot
		// unbox; a missing transactionid just leaves null.
		this.checkResult = jo.getInteger("checkresult");
		this.orderId = jo.getLong("orderid");
		this.transactionId = jo.getString("transactionid");
		
	}

	public int getCheckResult() {
		return checkResult;
	}

	public long getOrderId() {
		return orderId;
	}

	public String getTransactionId() {
		return transactionId;
	}
	
	

}
