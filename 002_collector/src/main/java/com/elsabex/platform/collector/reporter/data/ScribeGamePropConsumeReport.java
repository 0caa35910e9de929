/*
 * Gold or prop consumption report: GAME_PROP_CONSUME's name is its category and
 * DATA_GAME_PROP_CONSUME's its version, with nothing else added.
 */
package com.elsabex.platform.collector.reporter.data;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;

/**
 * 消耗金币/道具
 */
public class ScribeGamePropConsumeReport extends AbstractGameDataReport
{

	@Override
	public String getCategory()
	{
		return DataReportCategoryName.GAME_PROP_CONSUME.name;
	}

	@Override
	public String getVersion()
	{
		return ReportVersion.DATA_GAME_PROP_CONSUME.version;
	}
}
