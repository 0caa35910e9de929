/*
 * Output track report: its category is TRACK_OUTPUT's name and its version TRACK_GAME_OUTPUT's; it
 * adds no fields to the game report base.
 */
package com.elsabex.platform.collector.reporter.data.game.track;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;
import com.elsabex.platform.collector.reporter.data.AbstractGameDataReport;

/**
 * 用户行为日志（产出）
 */
public class ScribeGameTrackOutputReporter extends AbstractGameDataReport
{

	@Override
	public String getCategory()
	{
		return DataReportCategoryName.TRACK_OUTPUT.name;
	}

	@Override
	public String getVersion()
	{
		return ReportVersion.TRACK_GAME_OUTPUT.version;
	}
}
