package com.elsabex.platform.gm.servlet;

import static org.junit.Assert.assertEquals;

import com.elsabex.platform.core.type.OkType;
import com.elsabex.platform.gm.IConstants;
import com.elsabex.platform.gm.servlet.param.QueryInfoParam;
import com.elsabex.platform.gm.servlet.result.QueryInfo;
import com.elsabex.platform.gm.servlet.result.QueryInfoResult;
import com.elsabex.platform.gm.test.TSPlatformGmService;
import com.elsabex.platform.gm.test.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Callable;

import org.apache.commons.codec.digest.DigestUtils;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Serves the webapp as web.xml declares it, and sends it the URLs that gm.test.Test prints.
 */
public class PlatformGmServletTest {

	/** A game service whose queryInfo answers two entries. */
	public static class TwoEntriesService extends TSPlatformGmService {
		/**
		 * Adds two entries so the servlet's joining of them can be checked, giving ok:a=1,b=2.
		 */
		@Override
		public void queryInfo(QueryInfoParam param, QueryInfoResult result) {
			result.getResultList().add(new QueryInfo("a", "1"));
			result.getResultList().add(new QueryInfo("b", "2"));
			result.setOkType(OkType.OK);
		}
	}

	private static Server server;
	private static String base;
	/** Test's sample URLs by page */
	private static Map<String, String> samples = new HashMap<String, String>();

	@BeforeClass
	public static void start() throws Exception {
		// Port 0 lets the system pick a free port; the real one is read back from the first
		// connector below.
		server = new Server(new InetSocketAddress("127.0.0.1", 0));
		WebAppContext context = new WebAppContext("src/main/webapp", "/");
		// Parent-first loading makes the webapp resolve classes such as TwoEntriesService from the
		// test class path.
		context.setParentLoaderPriority(true);
		ServletHolder twoEntries = context.addServlet(PlatformGmServlet.class, "/two/*");
		twoEntries.setInitParameter(IConstants.REFLECT, TwoEntriesService.class.getName());
		twoEntries.setInitParameter(IConstants.GAMEKEY, "GAME_KEY_PLACEHOLDER");
		server.setHandler(context);
		server.start();
		base = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/";
		// Only element 1, the printed text, is kept; Test.main prints one URL per line.
		String printed = withOut(() -> {
			Test.main(new String[0]);
			return null;
		})[1];
		for (String url : printed.trim().split("\\R")) {
			// Each URL is keyed by the text before '?', so kick?...&sign=... is stored under kick;
			// the URLs are relative to base.
			samples.put(url.substring(0, url.indexOf('?')), url);
		}
		// One sample for each of kick, forbidTalk, talk, faqFeedback and queryInfo.
		assertEquals(5, samples.size());
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	@org.junit.Test
	public void kick() throws Exception {
		assertAnswer("ok:1", "Kick operate ok!", samples.get("kick"));
	}

	@org.junit.Test
	public void forbidTalk() throws Exception {
		assertAnswer("ok:1", "Forbid talk operate ok!", samples.get("forbidTalk"));
	}

	@org.junit.Test
	public void talk() throws Exception {
		assertAnswer("ok:1", "Talk operate ok!", samples.get("talk"));
	}

	@org.junit.Test
	public void faqFeedback() throws Exception {
		assertAnswer("ok:1", "FAQ feedback operate ok!", samples.get("faqFeedback"));
	}

	@org.junit.Test
	public void queryInfoWithoutEntries() throws Exception {
		// The default service adds no entries, so nothing follows the colon.
		assertAnswer("ok:", "Query info operate ok!", samples.get("queryInfo"));
	}

	@org.junit.Test
	public void queryInfoJoinsEntries() throws Exception {
		// The two/ prefix reaches the second servlet, and the page is still queryInfo, the last
		// path segment.
		assertEquals("ok:a=1,b=2", get("two/" + samples.get("queryInfo")));
	}

	@org.junit.Test
	public void wrongSignFailsWithoutCallingTheGame() throws Exception {
		// A signature of 0 must give fail:1 and leave the game's output empty, so the check runs
		// before the service is called.
		assertAnswer("fail:1", "", samples.get("kick").replaceAll("sign=\\w+", "sign=0"));
		assertAnswer("fail:1", "", samples.get("queryInfo").replaceAll("sign=\\w+", "sign=0"));
	}

	@org.junit.Test
	public void staleTimestampFailsWithoutCallingTheGame() throws Exception {
		String stale = "1000000000";
		// The signature is recomputed with the stale timestamp, the sample's other values and the
		// key. It therefore matches, and only the timestamp is rejected, giving fail:2.
		String sign = DigestUtils.md5Hex(stale + "1" + "100" + "26922095" + "1000000" + "GAME_KEY_PLACEHOLDER");
		assertAnswer("fail:2", "", samples.get("talk").replaceAll("timestamp=\\d+", "timestamp=" + stale)
				.replaceAll("sign=\\w+", "sign=" + sign));
	}

	@org.junit.Test
	public void missingParamFails() throws Exception {
		// Dropping the time parameter must give fail:3.
		assertAnswer("fail:3", "", samples.get("kick").replace("&time=10", ""));
	}

	@org.junit.Test
	public void unknownPageIsNotFound() throws Exception {
		// ban has no handler, so the servlet itself answers 404 and nothing is printed.
		assertAnswer("HTTP 404", "", samples.get("kick").replace("kick?", "ban?"));
	}

	private static void assertAnswer(String answer, String printed, String path) throws Exception {
		String[] result = withOut(() -> get(path));
		assertEquals(answer, result[0]);
		assertEquals(printed, result[1].trim());
	}

	/** The body, or "HTTP n" for an error status. */
	private static String get(String path) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(base + path).openConnection();
		// Error statuses become text here because getInputStream throws an IOException for them.
		if (conn.getResponseCode() >= 400) {
			return "HTTP " + conn.getResponseCode();
		}
		try (InputStream in = conn.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
			// The \A delimiter makes the whole body a single token; an empty body gives an empty
			// string instead of an exception.
			return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
		}
	}

	/** Runs the call while capturing System.out; gives its result and what it printed. */
	private static String[] withOut(Callable<String> call) throws Exception {
		PrintStream original = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			String result = call.call();
			return new String[] { result, printed.toString("UTF-8") };
		} finally {
			// System.out is restored in finally, so a failing call does not leave it redirected
			// for later tests.
			System.setOut(original);
		}
	}
}
