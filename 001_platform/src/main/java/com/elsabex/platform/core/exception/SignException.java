/*
 * Checked message-only exception that request handlers map to the SignFail result type.
 */
package com.elsabex.platform.core.exception;

/**
 * 签名异常
 */
public class SignException extends PlatformGmException {

    private static final long serialVersionUID = 1L;

    public SignException(String msg) {
        super(msg);
    }
}
