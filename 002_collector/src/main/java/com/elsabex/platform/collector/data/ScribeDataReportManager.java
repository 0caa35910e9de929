/*
 * Queues game data reports in memory and sends them to a Scribe server from one daemon worker
 * thread, one Thrift Log call per report. Callers add reports through the addToReport methods.
 * These give each report a serial oid if it has none, copy reports flagged for local logging to
 * the finance log, and put reports on the shared queue unless it is full. The worker takes reports
 * from that queue, reconnects when the transport is closed, and puts a report back when a send
 * fails. start() must run before any report is added or stop() is called, because it creates both
 * the queue and the worker.
 */
package com.elsabex.platform.collector.data;

import com.elsabex.platform.collector.Loggers;
import com.elsabex.platform.collector.config.DataReportConfig;
import com.elsabex.platform.collector.config.GameServerConfig;
import com.elsabex.platform.collector.reporter.data.AbstractDataReport;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TFramedTransport;
import org.apache.thrift.transport.TSocket;

import scribe.thrift.LogEntry;
import scribe.thrift.scribe;

public class ScribeDataReportManager {

	/**
	 * Supplies the Scribe host and port used by initScribeClient and the debug flag checked before
	 * each send.
	 */
	private DataReportConfig reportConfig;
	/**
	 * Set on each report only by addToReport(report); the WithServerConfig variants keep whatever
	 * config the report already carries.
	 */
	private GameServerConfig serverConfig;
	private BlockingQueue<AbstractDataReport> queue;
	ReportWorker worker;

	/**
	 * Shared by all callers of addToReportWithServerConfig; incrementAndGet gives concurrent
	 * callers distinct oids.
	 */
	AtomicInteger oidSerial;

	protected final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	/**
	 * At most this many reports wait in the queue; a report added when it is full is dropped.
	 */
	protected final int MAX_REPORT_QUEUE_SIZE = 256;
	protected final String OUTOF_REPORT_QUEUE_MESSAGE = "Report sender queue exceed maximum capacity of '" + MAX_REPORT_QUEUE_SIZE + "' elements.";

	public ScribeDataReportManager(GameServerConfig gameServerConfig) {
		this(new DataReportConfig(), gameServerConfig);
	}

	public ScribeDataReportManager(DataReportConfig config, GameServerConfig gameServerConfig) {
		reportConfig = config;
		serverConfig = gameServerConfig;
		oidSerial = new AtomicInteger(0);
	}

	/**
	 * 开启报表上报线程
	 */
	public void start() {
		// The queue itself is unbounded; the 256 limit comes only from the size check in
		// addToReportWithServerConfig.
		queue = new LinkedBlockingQueue<AbstractDataReport>();
		worker = new ReportWorker();
		worker.setName("Scribe Collector Worker");
		// As a daemon thread, the worker does not keep the JVM alive while reports are still
		// queued.
		worker.setDaemon(true);
		worker.start();
	}

	/**
	 * 关闭上报线程
	 */
	public void stop() {
		// Clearing the flag and then interrupting wakes the worker from poll or sleep. The loop
		// still runs while the queue is non-empty and a connection exists, so the thread may keep
		// draining after join gives up at one second.
		worker.running = false;
		worker.interrupt();

		try {
			worker.join(1000);
		} catch (InterruptedException e) {
			// ignore
		}
	}

	public void addToReport(List<AbstractDataReport> reportList) {
		for (AbstractDataReport report : reportList) {
			addToReport(report);
		}
	}

	public void addToReportWithServerConfig(List<AbstractDataReport> reportList) {
		for (AbstractDataReport report : reportList) {
			addToReportWithServerConfig(report);
		}
	}

	public void addToReport(AbstractDataReport report) {
		report.setServerConfig(serverConfig);
		addToReportWithServerConfig(report);
	}

	public void addToReportWithServerConfig(AbstractDataReport report) {
		// An oid of 0 means none is assigned: the first such report gets 1, the next 2, and so on,
		// while a report with a non-zero oid keeps its own.
		if (report.getOid() == 0) {
			report.setOid(oidSerial.incrementAndGet());
		}

		// This runs before the capacity check, so a report flagged for local logging is recorded
		// here even if it is dropped below.
		if (report.isStoreToLocalLog()) {
			// 直接打印本地log
			Loggers.financeLogger.info(report.toString());
		}

		// With 256 reports waiting, a new one is written to dataLogger with an error line and is
		// not queued.
		if (queue.size() >= MAX_REPORT_QUEUE_SIZE) {
			Loggers.dataLogger.error(OUTOF_REPORT_QUEUE_MESSAGE);
			Loggers.dataLogger.info(report.toString()); // print log report
			return;
		}

		queue.offer(report);
	}

	class ReportWorker extends Thread {
		/**
		 * client and transport are replaced together in initScribeClient and are both null after a
		 * failed connect.
		 */
		private scribe.Client client;
		private TFramedTransport transport;

		protected static final int SOCKET_CONNECT_TIMEOUT = 5000;
		protected static final int SOCKET_READ_TIMEOUT = 5000;
		protected boolean running = true;

		private boolean isConnectedToScribe() {
			if (transport != null && transport.isOpen())
				return true;
			else
				return false;
		}

		/**
		 * Any old transport is closed first, so each call starts from a fresh socket.
		 */
		private void initScribeClient() {
			if (client != null) {
				client = null;
			}
			if (transport != null) {
				transport.close();
				transport = null;
			}

			try
			{
				String reportIp = reportConfig.getReportIp();
				int reportPort = reportConfig.getReportPort();
				// The read timeout of 5000 ms bounds each wait for a Log reply, and the connect
				// timeout bounds the TCP handshake.
				Socket socket = new Socket();
				socket.setSoTimeout(SOCKET_READ_TIMEOUT);
				InetAddress scribeServer = InetAddress.getByName(reportIp);
				SocketAddress target = new InetSocketAddress(scribeServer, reportPort);
				socket.connect(target, SOCKET_CONNECT_TIMEOUT);

				TSocket sock = new TSocket(socket);
				TFramedTransport framedTransport = new TFramedTransport(sock);
				// Both strict flags are false, so the protocol neither requires nor writes the
				// version header on messages.
				TBinaryProtocol protocol = new TBinaryProtocol(framedTransport, false, false);
				client = new scribe.Client(protocol, protocol);
				transport = framedTransport;
			}
			catch (Exception e)
			{
				Loggers.dataLogger.error("Init scribe client fail",e);
				System.out.println("Init scribe client fail" +e);
				client = null;
				transport = null;
			}
		}

		@Override
		public void run() {
			AbstractDataReport report = null;
			List<LogEntry> logs = new ArrayList<LogEntry>();
			// After stop() clears running, the loop keeps going only until the queue is empty, or
			// it breaks on the first pass with no connection.
			while (running || !queue.isEmpty()) {
				logs.clear();
				try {

					if (!isConnectedToScribe()) {
						initScribeClient();
					}

					if (isConnectedToScribe()) {
						// The one-second timeout lets the loop re-check running. An interrupt from
						// stop() lands here or in sleep and is swallowed, leaving the loop
						// condition to decide.
						report = queue.poll(1, TimeUnit.SECONDS);
						if (report == null) {
							continue;
						}
						String category = report.getCategory();
						String message = report.toString();
						if (reportConfig.isDebugEnabled()) {
							Loggers.dataLogger.info(message);
							System.out.println(message);
						}
						// logs is cleared at the top of each pass, so every Log call carries
						// exactly one entry.
						logs.add(new LogEntry(category, message));
						try {
							client.Log(logs);
						} catch (TException e) {
							if (Loggers.dataLogger.isErrorEnabled())
							{
								Loggers.dataLogger.error("send log to scribe failed:", e);
								System.out.println("send log to scribe failed:" +e);
							}
							// The broken connection is closed so the next loop reconnects, and the
							// report goes back in the queue to be sent again.
							transport.close();
							// The report goes to the tail, behind those already waiting, and this
							// offer is not checked against the 256 cap.
							queue.offer(report);
						}
					} else {
						// While running, a failed connect waits one second before the next
						// attempt. After stop(), the remaining reports are abandoned.
						if (running)
							Thread.sleep(1000);
						else {
							break;
						}
					}
				} catch (InterruptedException e) {
					// ignore
				}
			}
		}
	}
}
