/*
 * Chat report that differs from the game report base only in its category, CHATDATA's name, and
 * its version, DATA_CHAT's.
 */
package com.elsabex.platform.collector.reporter.data;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;

/**
 * 聊天记录
 */
public class ScribeChatDataReport extends AbstractGameDataReport
{

	@Override
	public String getCategory()
	{
		return DataReportCategoryName.CHATDATA.name;
	}

	@Override
	public String getVersion()
	{
		return ReportVersion.DATA_CHAT.version;
	}
}
