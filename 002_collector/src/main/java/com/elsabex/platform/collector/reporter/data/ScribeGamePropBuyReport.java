/*
 * Prop purchase report that takes its category from GAME_PROP_BUY and its version from
 * DATA_GAME_PROP_BUY, adding no fields to the game report base.
 */
package com.elsabex.platform.collector.reporter.data;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;

/**
 * 消耗金币购买道具
 */
public class ScribeGamePropBuyReport extends AbstractGameDataReport
{

	@Override
	public String getCategory()
	{
		return DataReportCategoryName.GAME_PROP_BUY.name;
	}

	@Override
	public String getVersion()
	{
		return ReportVersion.DATA_GAME_PROP_BUY.version;
	}
}
