/*
 * Wraps the reply to a ban-user request; onSuccess ignores its argument, so no payload fields are
 * read.
 */
package com.elsabex.platform.local.response;

import com.alibaba.fastjson.JSONObject;

/*************************************
 * 
 * 冻结用户处理结果返回
 * 备注：这里没有额外属性返回
 * 
 *
 *************************************/
public class BanUserResponse extends AbstractResponse {

	public BanUserResponse(JSONObject jo) {
		super(jo);
	}

	@Override
	public void onSuccess(Object obj) {
		return;
	}

}
