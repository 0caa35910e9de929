/*
 * Platform stock report on the plain report base, without a remark, sending the PLATFORM_REMAIN
 * category name and version.
 */
package com.elsabex.platform.collector.reporter.data.platform;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;
import com.elsabex.platform.collector.reporter.data.AbstractDataReport;

/**
 * 平台存量流水
 */
public class PlatformRemainReport extends AbstractDataReport
{

	@Override
	public String getCategory()
	{
		return DataReportCategoryName.PLATFORM_REMAIN.name;
	}

	@Override
	public String getVersion()
	{
		return ReportVersion.PLATFORM_REMAIN.version;
	}
}
