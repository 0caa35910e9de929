/*
 * Holds where reports go and the debug switch. There are no setters, so the values stay as they
 * were at construction.
 */
package com.elsabex.platform.collector.config;

/**
 * 上报配置：scribe服务器地址，以及是否打印每条上报
 */
public class DataReportConfig {

	private String reportIp;
	private int reportPort;
	private boolean debugEnabled;

	/**
	 * 本机scribe服务器 127.0.0.1:1463，不打印上报
	 */
	public DataReportConfig() {
		this("127.0.0.1", 1463, false);
	}

	/**
	 * Nothing is checked, so any address, any port or a null passes straight through.
	 */
	public DataReportConfig(String reportIp, int reportPort, boolean debugEnabled) {
		this.reportIp = reportIp;
		this.reportPort = reportPort;
		this.debugEnabled = debugEnabled;
	}

	public String getReportIp() {
		return reportIp;
	}

	public int getReportPort() {
		return reportPort;
	}

	public boolean isDebugEnabled() {
		return debugEnabled;
	}
}
