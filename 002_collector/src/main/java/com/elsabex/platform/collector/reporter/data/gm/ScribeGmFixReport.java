/*
 * GM report whose category is GAME_GM_FIX's name and whose version is DATA_GAME_GMFIX's, carrying
 * the inherited remark and base fields.
 */
package com.elsabex.platform.collector.reporter.data.gm;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;
import com.elsabex.platform.collector.reporter.data.AbstractGameDataReport;

/**
 * GM日志
 */
public class ScribeGmFixReport extends AbstractGameDataReport
{

	@Override
	public String getCategory()
	{
		return DataReportCategoryName.GAME_GM_FIX.name;
	}

	@Override
	public String getVersion()
	{
		return ReportVersion.DATA_GAME_GMFIX.version;
	}
}
