/*
 * Adds a list of QueryInfo entries to the common outcome; the list starts empty.
 */
package com.elsabex.platform.gm.servlet.result;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询结果
 * 
 */
public class QueryInfoResult extends AbstractRequestResult {

	/**
	 * 查询结果集
	 */
	private List<QueryInfo> resultList = new ArrayList<QueryInfo>();

	/**
	 * Returns the live list, so a service can add entries to it directly; setResultList replaces
	 * it and does not check for null.
	 */
	public List<QueryInfo> getResultList() {
		return resultList;
	}

	public void setResultList(List<QueryInfo> resultList) {
		this.resultList = resultList;
	}

}
