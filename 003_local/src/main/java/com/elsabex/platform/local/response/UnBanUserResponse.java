/*
 * Wraps the reply to an unban request; onSuccess ignores its argument, so no payload fields are
 * stored.
 */
package com.elsabex.platform.local.response;

import com.alibaba.fastjson.JSONObject;

/*************************************
 * 
 * 解冻封停用户处理结果返回
 * 备注：这里没有额外属性返回
 * 
 *
 *************************************/
public class UnBanUserResponse extends AbstractResponse {

	public UnBanUserResponse(JSONObject jo) {
		super(jo);
	}

	@Override
	public void onSuccess(Object obj) {
		return;
	}

}
