package com.elsabex.platform.collector;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 上报日志器
 */
public class Loggers {

	/** 财务日志：需本地保存的上报（如金币产出） */
	public static final Logger financeLogger = LoggerFactory.getLogger("com.elsabex.platform.collector.finance");

	/** 数据日志：上报失败、队列溢出及调试输出 */
	public static final Logger dataLogger = LoggerFactory.getLogger("com.elsabex.platform.collector.data");
}
