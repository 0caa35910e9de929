/*
 * Consumption track report: its category is TRACK_CONSUME's name and its version
 * TRACK_GAME_CONSUME's; all other data comes from the game report base.
 */
package com.elsabex.platform.collector.reporter.data.game.track;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;
import com.elsabex.platform.collector.reporter.data.AbstractGameDataReport;

/**
 * 用户行为日志（消费）
 */
public class ScribeGameTrackConsumeReporter extends AbstractGameDataReport
{

	@Override
	public String getCategory()
	{
		return DataReportCategoryName.TRACK_CONSUME.name;
	}

	@Override
	public String getVersion()
	{
		return ReportVersion.TRACK_GAME_CONSUME.version;
	}
}
