/*
 * Names the probe's category and report version through the two shared enums and adds nothing
 * else, so its JSON holds only base-class properties.
 */
package com.elsabex.platform.collector.reporter;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;
import com.elsabex.platform.collector.reporter.data.AbstractDataReport;

/**
 * 系统性能探针
 */
public class PerformanceReport extends AbstractDataReport
{

	@Override
	public String getCategory()
	{
		return DataReportCategoryName.PROBE_PERF.name;
	}

	@Override
	public String getVersion()
	{
		return ReportVersion.PERFORMANCE_REPORT.version;
	}
}
