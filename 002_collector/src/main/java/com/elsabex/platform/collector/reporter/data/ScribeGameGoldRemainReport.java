/*
 * Gold output and consumption report: its category is GAME_PROP_GOLD_REMAIN's name and its version
 * is DATA_GOLD_REMAIN's, with all other data inherited.
 */
package com.elsabex.platform.collector.reporter.data;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;

/**
 * 产出及消耗日志
 */
public class ScribeGameGoldRemainReport extends AbstractGameDataReport
{

	@Override
	public String getCategory()
	{
		return DataReportCategoryName.GAME_PROP_GOLD_REMAIN.name;
	}

	@Override
	public String getVersion()
	{
		return ReportVersion.DATA_GOLD_REMAIN.version;
	}
}
