/*
 * Checked message-only exception that request handlers map to the ParamFail result type.
 */
package com.elsabex.platform.core.exception;

/**
 * 参数异常
 */
public class ParamException extends PlatformGmException {

    private static final long serialVersionUID = 1L;

    public ParamException(String msg) {
        super(msg);
    }
}
