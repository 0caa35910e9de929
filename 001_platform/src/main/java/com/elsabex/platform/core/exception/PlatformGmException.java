/*
 * Checked base exception for the GM code; its constructors take a message, a cause, or both,
 * handed straight to Exception.
 */
package com.elsabex.platform.core.exception;

/**
 * 平台gm基础异常
 */
public class PlatformGmException extends Exception {

    private static final long serialVersionUID = 1L;

    public PlatformGmException(String msg) {
        super(msg);
    }

    public PlatformGmException(Exception e) {
        super(e);
    }

    public PlatformGmException(String msg, Exception e) {
        super(msg, e);
    }
}
