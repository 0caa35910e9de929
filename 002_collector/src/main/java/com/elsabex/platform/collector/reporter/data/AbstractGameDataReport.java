/*
 * Adds to each game-side report an optional remark, which only the second constructor sets.
 */
package com.elsabex.platform.collector.reporter.data;

/**
 * 游戏数据上报基类
 */
public abstract class AbstractGameDataReport extends AbstractDataReport
{

	/** 附加信息，随上报发送 */
	private String remark;

	public AbstractGameDataReport()
	{
	}

	public AbstractGameDataReport(String remark)
	{
		this.remark = remark;
	}

	public String getRemark()
	{
		return remark;
	}
}
