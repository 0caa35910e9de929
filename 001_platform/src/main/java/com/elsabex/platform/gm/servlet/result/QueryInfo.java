/*
 * Holds one query type and its result text, set only by the constructor and read back through the
 * two getters.
 */
package com.elsabex.platform.gm.servlet.result;

/**
 * 查询结果项，应答中写作 类型=结果
 * 
 */
public class QueryInfo {

	/**
	 * 查询类型
	 */
	private String type;
	/**
	 * 查询结果
	 */
	private String result;

	public QueryInfo(String type, String result) {
		this.type = type;
		this.result = result;
	}

	public String getType() {
		return type;
	}

	public String getResult() {
		return result;
	}
}
