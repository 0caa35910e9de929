/*
 * Credit top-up report built directly on AbstractDataReport, so unlike the game reports it has no
 * remark; both category and version come from the PLATFORM_CREDIT_INCOME constants.
 */
package com.elsabex.platform.collector.reporter.data.platform;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;
import com.elsabex.platform.collector.reporter.data.AbstractDataReport;

/**
 * 游戏币充值流水
 */
public class PlatformCreditIncomeReport extends AbstractDataReport
{

	@Override
	public String getCategory()
	{
		return DataReportCategoryName.PLATFORM_CREDIT_INCOME.name;
	}

	@Override
	public String getVersion()
	{
		return ReportVersion.PLATFORM_CREDIT_INCOME.version;
	}
}
