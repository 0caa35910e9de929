/*
 * Enumerates the ways a GM request can fail, each tied to a fixed integer code read through
 * getType, such as 999 for system errors.
 */
package com.elsabex.platform.core.type;

/**
 * 失败类型
 */
public enum FailType implements IEnumType<FailType> {

    /** 签名失败 */
    SignFail(1),

    /** 时间戳失败 */
    TimestampFail(2),

    /** 参数缺失或非法请求 */
    ParamFail(3),

    /** 其它错误 */
    OtherFail(4),

    /** 系统异常 */
    SysFail(999);

    private int type;

    private FailType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

}
