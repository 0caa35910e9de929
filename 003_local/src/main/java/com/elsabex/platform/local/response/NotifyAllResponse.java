/*
 * Wraps the reply to a notify-all request; onSuccess returns at once, so the payload is never
 * read.
 */
package com.elsabex.platform.local.response;

import com.alibaba.fastjson.JSONObject;

/*************************************
 * 
 * 批量通知返回
 * 备注：这里没有额外属性返回
 * 
 *
 *************************************/
public class NotifyAllResponse extends AbstractResponse {

	public NotifyAllResponse(JSONObject jo) {
		super(jo);
	}

	@Override
	public void onSuccess(Object obj) {
		return;

	}

}
