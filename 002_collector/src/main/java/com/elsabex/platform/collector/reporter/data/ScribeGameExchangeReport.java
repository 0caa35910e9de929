/*
 * Exchange report that sends GAME_PROP_EXCHANGE's name as its category and DATA_GAME_EXCHANGE's
 * version, plus the remark and base fields it inherits.
 */
package com.elsabex.platform.collector.reporter.data;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;

/**
 * 数值汇率兑换
 */
public class ScribeGameExchangeReport extends AbstractGameDataReport
{

	@Override
	public String getCategory()
	{
		return DataReportCategoryName.GAME_PROP_EXCHANGE.name;
	}

	@Override
	public String getVersion()
	{
		return ReportVersion.DATA_GAME_EXCHANGE.version;
	}
}
