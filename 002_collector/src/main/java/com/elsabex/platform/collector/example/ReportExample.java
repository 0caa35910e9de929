/*
 * Sends one income report and one chat report through a ScribeDataReportManager as game demo, area
 * 1, server 100. It starts the manager first, queues both reports, then stops it.
 */
package com.elsabex.platform.collector.example;

import com.elsabex.platform.collector.config.DataReportConfig;
import com.elsabex.platform.collector.config.GameServerConfig;
import com.elsabex.platform.collector.data.ScribeDataReportManager;
import com.elsabex.platform.collector.reporter.data.ScribeChatDataReport;
import com.elsabex.platform.collector.reporter.data.ScribeGameIncomeReport;

/**
 * 上报示例：向 127.0.0.1 的scribe服务器（端口取第一个参数，默认1463）发送一条金币产出和一条聊天记录
 */
public class ReportExample {

	public static void main(String[] args) {
		// A non-numeric first argument makes parseInt throw NumberFormatException.
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 1463;
		ScribeDataReportManager manager = new ScribeDataReportManager(new DataReportConfig("127.0.0.1", port, false),
				new GameServerConfig("demo", 1, 100));
		manager.start();
		manager.addToReport(new ScribeGameIncomeReport("10.0.0.8", "1001", "player1", "2001", "hero", 30, 2, "phone",
				"android", "12", "guid-1", 1, "recharge", "rmb", "order-1", 6.0, 60, 160, "appstore", "cn", "CNY"));
		// The chat report is built empty, so its remark stays null.
		manager.addToReport(new ScribeChatDataReport());
		manager.stop();
	}
}
