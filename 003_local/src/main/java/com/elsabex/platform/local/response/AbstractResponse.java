/*
 * Reads code and msg from the platform's JSON answer at construction. A missing code reads as 0
 * through getIntValue, and a missing msg reads as null.
 */
package com.elsabex.platform.local.response;

import com.alibaba.fastjson.JSONObject;

/**
 * 应答基类：读取 {"code": ..., "msg": ...}；成功时由请求的 send 把data交给onSuccess
 */
public abstract class AbstractResponse implements IResponse {

	private int code;

	private String msg;

	public AbstractResponse(JSONObject jo) {
		this.code = jo.getIntValue("code");
		this.msg = jo.getString("msg");
	}

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String getMsg() {
		return msg;
	}
}
