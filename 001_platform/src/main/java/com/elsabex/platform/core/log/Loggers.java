/*
 * Hands out the shared GM logger by name, printing a warning to standard error when Log4j has no
 * logger under that name yet.
 */
package com.elsabex.platform.core.log;

import org.apache.log4j.LogManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 日志器工具类
 */
public class Loggers {

    public static Logger getGmLogger() {
        String name = "com.elsabex.platform.gm";
        if (LogManager.exists(name) == null) {
            System.err.println("Log4j get logger error: " + name);
        }
        return LoggerFactory.getLogger(name);
    }
}
