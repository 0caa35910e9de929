/*
 * Checked message-only exception that request handlers map to the TimestampFail result type.
 */
package com.elsabex.platform.core.exception;

/**
 * 失效时间异常
 */
public class TimestampException extends PlatformGmException {

    private static final long serialVersionUID = 1L;

    public TimestampException(String msg) {
        super(msg);
    }
}
