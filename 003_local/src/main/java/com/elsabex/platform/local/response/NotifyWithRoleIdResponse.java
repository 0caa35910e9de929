/*
 * Wraps the reply to a message sent to one role; onSuccess does nothing with its argument, so no
 * payload data is kept.
 */
package com.elsabex.platform.local.response;

import com.alibaba.fastjson.JSONObject;

/*************************************
 * 
 * 特定角色发送消息结果返回
 * 备注：这里没有额外属性返回
 * 
 *
 *************************************/
public class NotifyWithRoleIdResponse extends AbstractResponse {
	
	public NotifyWithRoleIdResponse(JSONObject jo) {
		super(jo);
		
	}

	@Override
	public void onSuccess(Object obj) {
		return;
	}
	
	

}
