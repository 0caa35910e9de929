/*
 * Wraps the notify-by-tag reply; onSuccess ignores the payload entirely.
 */
package com.elsabex.platform.local.response;

import com.alibaba.fastjson.JSONObject;

public class NotifyWithTagResponse extends AbstractResponse{

	public NotifyWithTagResponse(JSONObject jo) {
		super(jo);
	}

	@Override
	public void onSuccess(Object obj) {
		return;
	}

}
