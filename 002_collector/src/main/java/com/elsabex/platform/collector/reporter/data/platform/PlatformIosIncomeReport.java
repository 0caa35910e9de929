/*
 * iOS top-up report that extends AbstractDataReport directly, so it has no remark; it uses the
 * PLATFORM_IOS_INCOME category and version.
 */
package com.elsabex.platform.collector.reporter.data.platform;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;
import com.elsabex.platform.collector.reporter.data.AbstractDataReport;

/**
 * IOS充值流水
 */
public class PlatformIosIncomeReport extends AbstractDataReport
{

	@Override
	public String getCategory()
	{
		return DataReportCategoryName.PLATFORM_IOS_INCOME.name;
	}

	@Override
	public String getVersion()
	{
		return ReportVersion.PLATFORM_IOS_INCOME.version;
	}
}
