package com.elsabex.platform.local.response;

import com.alibaba.fastjson.JSONObject;

public class IosRechargeResponse extends AbstractResponse {

	private int checkResult;
	
	private long orderId;
	
	private String transactionId;
	
	public IosRechargeResponse(JSONObject jo) {
		super(jo);
	}

	/**
	 * checkresult and orderid must be present, or unboxing throws. transactionid may be null.
	 * This runs in the superclass constructor, so the fields take no initializers.
	 */
	@Override
	public void onSuccess(Object obj) {
		final JSONObject jo = 
				(JSONObject)JSONObject.toJSON(obj);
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
