/*
 * Checks ScribeDataReportManager against a Thrift Scribe server from ScribeServerStub on a free
 * local port. The stub prints each entry it gets into received as a line of category, tab,
 * message. Log4j appenders on the finance and data loggers capture what the manager logs locally.
 * Tests build a manager, start it, queue reports with addToReport and stop it, then read the
 * stub's lines, the logs or the reports themselves. received is shared by the whole class and
 * never cleared, while both logs are emptied before each test.
 */
package com.elsabex.platform.collector.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.collector.Loggers;
import com.elsabex.platform.collector.config.DataReportConfig;
import com.elsabex.platform.collector.config.GameServerConfig;
import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;
import com.elsabex.platform.collector.reporter.data.AbstractDataReport;
import com.elsabex.platform.collector.reporter.data.ScribeChatDataReport;
import com.elsabex.platform.collector.reporter.data.ScribeGameIncomeReport;
import com.elsabex.platform.stubs.ScribeServerStub;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.EnumMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.WriterAppender;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.server.TServer;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ScribeDataReportManagerTest {

	/**
	 * Every manager built here gets this config, and tests compare it by identity.
	 */
	private static final GameServerConfig SERVER = new GameServerConfig("demo", 1, 100);

	private static TServer scribe;
	private static int scribePort;
	/** what the Scribe stand-in printed: one "category<TAB>message" line an entry */
	private static ByteArrayOutputStream received = new ByteArrayOutputStream();
	private static StringWriter financeLog = new StringWriter();
	private static StringWriter dataLog = new StringWriter();

	@BeforeClass
	public static void startScribe() throws Exception {
		// The stub needs a port number up front, so one is found by briefly opening a socket.
		scribePort = freePort();
		scribe = ScribeServerStub.create(scribePort, new PrintStream(received, true, "UTF-8"));
		// serve blocks until stop, so it runs on its own thread, and setup waits in 10 ms steps
		// until the stub is serving.
		new Thread(scribe::serve).start();
		while (!scribe.isServing()) {
			Thread.sleep(10);
		}
		// The slf4j loggers are reached through log4j by name. The %m%n layout writes only the
		// message, so a logged report is exactly its JSON on one line.
		Logger.getLogger(Loggers.financeLogger.getName()).addAppender(new WriterAppender(new PatternLayout("%m%n"), financeLog));
		Logger.getLogger(Loggers.dataLogger.getName()).addAppender(new WriterAppender(new PatternLayout("%m%n"), dataLog));
	}

	@AfterClass
	public static void stopScribe() {
		scribe.stop();
	}

	@Before
	public void clearLogs() {
		// Only the logs are reset; earlier stub lines stay, and receivedMessage returns the first
		// line of a category.
		financeLog.getBuffer().setLength(0);
		dataLog.getBuffer().setLength(0);
	}

	@Test
	public void incomeReportReachesScribeAndFinanceLog() throws Exception {
		ScribeGameIncomeReport report = income("appstore", "cn");
		send(report);

		JSONObject message = receivedMessage("data.game.income");
		assertEquals("data.game.income", message.getString("category"));
		assertEquals("1.5.2--1.6.1.3", message.getString("version"));
		assertEquals("order-1", message.getString("orderId"));
		assertEquals(60, message.getLongValue("goldGet"));
		// Channel appstore and sub-channel cn are joined with a slash.
		assertEquals("appstore/cn", message.getString("chargeChannel"));
		assertEquals("CNY", message.getString("chargeCurrency"));
		// serverConfig holds SERVER because addToReport sets it on the report.
		assertEquals("demo", message.getJSONObject("serverConfig").getString("gameCode"));
		assertEquals(100, message.getJSONObject("serverConfig").getIntValue("serverId"));
		// The income report is also written to the finance log, as the same JSON that was sent.
		assertEquals(report.toString(), financeLog.toString().trim());
	}

	@Test
	public void everyOtherCategoryReachesScribeWithItsVersion() throws Exception {
		// EnumMap iterates in declaration order, so reports are created and checked in the order
		// DataReportCategoryName lists them.
		Map<DataReportCategoryName, ReportVersion> versions = new EnumMap<DataReportCategoryName, ReportVersion>(DataReportCategoryName.class);
		versions.put(DataReportCategoryName.CHATDATA, ReportVersion.DATA_CHAT);
		versions.put(DataReportCategoryName.PROBE_PERF, ReportVersion.PERFORMANCE_REPORT);
		versions.put(DataReportCategoryName.TRACK_OUTPUT, ReportVersion.TRACK_GAME_OUTPUT);
		versions.put(DataReportCategoryName.TRACK_CONSUME, ReportVersion.TRACK_GAME_CONSUME);
		versions.put(DataReportCategoryName.GAME_PROP_BUY, ReportVersion.DATA_GAME_PROP_BUY);
		versions.put(DataReportCategoryName.GAME_PROP_CONSUME, ReportVersion.DATA_GAME_PROP_CONSUME);
		versions.put(DataReportCategoryName.GAME_PROP_EXCHANGE, ReportVersion.DATA_GAME_EXCHANGE);
		versions.put(DataReportCategoryName.GAME_PROP_GOLD_REMAIN, ReportVersion.DATA_GOLD_REMAIN);
		versions.put(DataReportCategoryName.GAME_GM_FIX, ReportVersion.DATA_GAME_GMFIX);
		versions.put(DataReportCategoryName.PLATFORM_INCOME, ReportVersion.PLATFORM_INCOME);
		versions.put(DataReportCategoryName.PLATFORM_TRANSFER, ReportVersion.PLATFORM_TRANSFER);
		versions.put(DataReportCategoryName.PLATFORM_REMAIN, ReportVersion.PLATFORM_REMAIN);
		versions.put(DataReportCategoryName.PLATFORM_CREDIT_INCOME, ReportVersion.PLATFORM_CREDIT_INCOME);
		versions.put(DataReportCategoryName.PLATFORM_IOS_INCOME, ReportVersion.PLATFORM_IOS_INCOME);
		AbstractDataReport[] reports = new AbstractDataReport[versions.size()];
		int i = 0;
		for (DataReportCategoryName category : versions.keySet()) {
			// Each category's class is built through its no-argument constructor, so each of these
			// classes needs one.
			reports[i++] = (AbstractDataReport) category.clazz.newInstance();
		}
		send(reports);

		for (Map.Entry<DataReportCategoryName, ReportVersion> expected : versions.entrySet()) {
			JSONObject message = receivedMessage(expected.getKey().name);
			assertEquals(expected.getValue().version, message.getString("version"));
			assertEquals("demo", message.getJSONObject("serverConfig").getString("gameCode"));
		}
		// None of these reports writes to the finance log.
		assertEquals("", financeLog.toString());
	}

	@Test
	public void reportFailedOnAClosedConnectionIsResentOnANewOne() throws Exception {
		ByteArrayOutputStream resent = new ByteArrayOutputStream();
		AbstractDataReport report = new ScribeChatDataReport();
		// A plain socket acts as the server so the test decides when connections open and close.
		try (ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
			// accept gives up after five seconds, so a stuck manager fails the test rather than
			// hanging it.
			server.setSoTimeout(5000);
			ScribeDataReportManager manager = new ScribeDataReportManager(new DataReportConfig("127.0.0.1", server.getLocalPort(), false), SERVER);
			manager.start();
			// The manager's first connection is accepted and closed at once, so its first attempt
			// to send fails.
			server.accept().close();
			manager.addToReport(report);
			// The manager reconnects. This second socket is wrapped in the framed binary protocol
			// and handed to the stub for one call.
			TProtocol protocol = new TBinaryProtocol(new TFramedTransport(new TSocket(server.accept())));
			new ScribeServerStub(new PrintStream(resent, true, "UTF-8")).process(protocol, protocol);
			manager.stop();
		}
		// Exactly one line must arrive: the chat report under data.chat, sent once on the new
		// connection.
		assertEquals("data.chat\t" + report, resent.toString("UTF-8").trim());
	}

	@Test
	public void oidsCountFromOneAndASetOidIsKept() throws Exception {
		// Nothing answers this manager, so reports stay queued and their oids can be read without
		// a server.
		ScribeDataReportManager manager = unconnectedManager();
		AbstractDataReport first = new ScribeChatDataReport();
		AbstractDataReport own = new ScribeChatDataReport();
		own.setOid(77);
		AbstractDataReport second = new ScribeChatDataReport();
		manager.addToReport(first);
		manager.addToReport(own);
		manager.addToReport(second);
		manager.stop();
		// Numbering starts at 1. The report set to 77 keeps that oid and uses up no number, so the
		// next report gets 2.
		assertEquals(1, first.getOid());
		assertEquals(77, own.getOid());
		assertEquals(2, second.getOid());
	}

	@Test
	public void onlyAddToReportReplacesTheServerConfig() throws Exception {
		ScribeDataReportManager manager = unconnectedManager();
		GameServerConfig own = new GameServerConfig("other", 2, 200);
		AbstractDataReport replaced = new ScribeChatDataReport();
		replaced.setServerConfig(own);
		AbstractDataReport kept = new ScribeChatDataReport();
		kept.setServerConfig(own);
		manager.addToReport(replaced);
		manager.addToReportWithServerConfig(kept);
		manager.stop();
		// addToReport replaced the report's own config with SERVER, while
		// addToReportWithServerConfig left it as set.
		assertSame(SERVER, replaced.getServerConfig());
		assertSame(own, kept.getServerConfig());
	}

	@Test
	public void reportPast256WaitingIsDroppedToTheDataLog() throws Exception {
		ScribeDataReportManager manager = unconnectedManager();
		// 256 queued reports fill the queue without any warning.
		for (int i = 0; i < 256; i++) {
			manager.addToReport(new ScribeChatDataReport());
		}
		assertFalse(dataLog.toString().contains("exceed maximum capacity"));
		AbstractDataReport dropped = new ScribeChatDataReport();
		// The 257th is refused, and the data log gets both the capacity message and that report's
		// JSON.
		manager.addToReport(dropped);
		manager.stop();
		assertTrue(dataLog.toString().contains("Report sender queue exceed maximum capacity of '256' elements."));
		assertTrue(dataLog.toString().contains(dropped.toString()));
	}

	@Test
	public void chargeChannelJoinsAGivenSubChannel() {
		assertEquals("appstore/cn", income("appstore", "cn").getChargeChannel());
		// An empty sub-channel leaves the channel as it is, with no slash.
		assertEquals("appstore", income("appstore", "").getChargeChannel());
	}

	@Test
	public void categoryNamesMapToTheirClasses() {
		for (DataReportCategoryName category : DataReportCategoryName.values()) {
			// Every category name maps back to its own class and is known; an unknown name or null
			// gives null and false.
			assertSame(category.clazz, DataReportCategoryName.getClass(category.name));
			assertTrue(DataReportCategoryName.hasValue(category.name));
		}
		assertSame(ScribeGameIncomeReport.class, DataReportCategoryName.getClass("data.game.income"));
		assertNull(DataReportCategoryName.getClass("data.none"));
		assertNull(DataReportCategoryName.getClass(null));
		assertFalse(DataReportCategoryName.hasValue("data.none"));
		assertFalse(DataReportCategoryName.hasValue(null));
	}

	/**
	 * Only the channel and sub-channel vary between calls; all other arguments are fixed.
	 */
	private static ScribeGameIncomeReport income(String channel, String subChannel) {
		return new ScribeGameIncomeReport("10.0.0.8", "1001", "player1", "2001", "hero", 30, 2, "phone", "android",
				"12", "guid-1", 1, "recharge", "rmb", "order-1", 6.0, 60, 160, channel, subChannel, "CNY");
	}

	/**
	 * Each call uses a new manager and stops it right after queuing; the stub's output is then
	 * found by polling.
	 */
	private static void send(AbstractDataReport... reports) {
		ScribeDataReportManager manager = new ScribeDataReportManager(new DataReportConfig("127.0.0.1", scribePort, false), SERVER);
		manager.start();
		for (AbstractDataReport report : reports) {
			manager.addToReport(report);
		}
		manager.stop();
	}

	/** A started manager whose Scribe server does not answer, so reports stay queued. */
	private static ScribeDataReportManager unconnectedManager() throws Exception {
		// freePort gives a port that nothing here listens on, so the manager cannot connect.
		ScribeDataReportManager manager = new ScribeDataReportManager(new DataReportConfig("127.0.0.1", freePort(), false), SERVER);
		manager.start();
		return manager;
	}

	/** The message of the entry Scribe received under this category, waiting up to five seconds. */
	private static JSONObject receivedMessage(String category) throws Exception {
		// 500 rounds of 10 ms give the five seconds; the text after the category and its tab is
		// parsed as JSON.
		for (int wait = 0; wait < 500; wait++) {
			for (String line : received.toString("UTF-8").split("\n")) {
				if (line.startsWith(category + "\t")) {
					return JSON.parseObject(line.substring(category.length() + 1));
				}
			}
			Thread.sleep(10);
		}
		throw new AssertionError("Scribe received nothing under " + category);
	}

	private static int freePort() throws Exception {
		// The socket is closed on return, which leaves the port number unbound.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}
}
