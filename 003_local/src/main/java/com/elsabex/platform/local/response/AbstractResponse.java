package com.elsabex.platform.local.response;

import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.type.MessageCodeEnum;

/**
 * 应答基类：读取 {"code": ..., "msg": ..., "data": ...}，成功时把data交给onSuccess
 */
public abstract class AbstractResponse implements IResponse {

	private int code;

	private String msg;

	public AbstractResponse(JSONObject jo) {
		this.code = jo.getIntValue("code");
		this.msg = jo.getString("msg");
		if (code == MessageCodeEnum.SUCCESS.getCode()) {
			onSuccess(jo.get("data"));
		}
	}

	/**
	 * 读取成功应答的data
	 */
	public abstract void onSuccess(Object obj);

	@Override
	public int getCode() {
		return code;
	}

	@Override
	public String getMsg() {
		return msg;
	}
}
