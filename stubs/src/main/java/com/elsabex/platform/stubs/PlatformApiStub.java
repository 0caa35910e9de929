/*
 * Stand-in for the platform's HTTP API: a JDK HttpServer on 127.0.0.1 (port from the first
 * argument, default 8090) that serves the pages the 003_local request classes call and answers
 * {"code": ..., "msg": ..., "data": ...} from the request and its own memory. It prints each
 * request's path and query. It does not check signs.
 */
package com.elsabex.platform.stubs;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Each request goes through handle, which decodes the query into a map, answers code 3 when
 * timestamp or sign is absent, and otherwise dispatches on the path. An unknown path gets a bare
 * 404. The maps and counters persist between requests; because handle is synchronized, one request
 * at a time reads or changes them. Some pages depend on earlier calls: sendactivitycode fails with
 * 3010 unless generateactivitycodes created that activity id. useactivitycode removes its code, so
 * a second use returns 3014. Gift names come from generateactivitygift labels, and gifts handed
 * out are stored per "userid/roleid" for queryusergifts to return.
 */
public class PlatformApiStub implements HttpHandler {

	private static final String RECHARGE_PACKAGES = "[{\"itemid\":\"gold60\",\"gold\":60,\"price\":6},{\"itemid\":\"gold300\",\"gold\":300,\"price\":30}]";

	private final Map<String, Long> userIds = new HashMap<String, Long>();
	/** activity id to the gift label its codes grant */
	private final Map<Long, String> activityLabels = new HashMap<Long, String>();
	/** gift label to gift name */
	private final Map<String, String> giftNames = new HashMap<String, String>();
	/** unused activity code to its activity id */
	private final Map<String, Long> activityCodes = new HashMap<String, Long>();
	/** "userid/roleid" to the gifts given to that role */
	private final Map<String, JSONArray> userGifts = new HashMap<String, JSONArray>();
	private long lastUserId;
	private long lastActivityId;
	private long lastGiftId;
	private long lastOrderId;

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", new PlatformApiStub());
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
		start(port);
		System.out.println("Platform API stand-in listening on 127.0.0.1:" + port);
	}

	@Override
	public synchronized void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().substring(1);
		String query = exchange.getRequestURI().getRawQuery();
		System.out.println(path + "?" + query);
		Map<String, String> p = parse(query);
		JSONObject answer;
		if (!p.containsKey("timestamp") || !p.containsKey("sign")) {
			answer = answer(3, "有参数为空或格式错误!", null);
		} else {
			answer = answer(path, p);
		}
		if (answer == null) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		byte[] body = answer.toJSONString().getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	private JSONObject answer(String path, Map<String, String> p) {
		JSONObject data = new JSONObject();
		switch (path) {
		case "user/getuserid.go":
			data.put("userid", userId(p.get("username")));
			break;
		case "gm/setgmpriviege.go":
		case "gm/cancelgmprivilege.go":
			data.put("targetuserid", Long.valueOf(p.get("targetuserid")));
			break;
		case "activity/generateactivitycodes.go":
			activityLabels.put(++lastActivityId, p.get("giftgamelabel"));
			data.put("activityid", lastActivityId);
			break;
		case "activity/generateactivitygift.go":
			giftNames.put(p.get("giftgamelabel"), p.get("giftname"));
			data.put("giftid", ++lastGiftId);
			break;
		case "activity/sendactivitycode.go":
			Long activityId = Long.valueOf(p.get("activityid"));
			if (!activityLabels.containsKey(activityId)) {
				return answer(3010, "平台活动不存在!", null);
			}
			String code = UUID.randomUUID().toString().replace("-", "").substring(0, 12).toUpperCase();
			activityCodes.put(code, activityId);
			data.put("activitycode", code);
			break;
		case "activity/sendmarkgift.go":
			data.put("platformgiftid", giveGift(p, p.get("giftgamelabel")).get("platformgiftid"));
			break;
		case "activity/useactivitycode.go":
			Long usedActivityId = activityCodes.remove(p.get("activitycode"));
			if (usedActivityId == null) {
				return answer(3014, "该激活码不存在!", null);
			}
			JSONArray granted = new JSONArray();
			granted.add(giveGift(p, activityLabels.get(usedActivityId)));
			return answer(0, "成功!", granted);
		case "activity/queryusergifts.go":
			JSONArray gifts = userGifts.get(p.get("userid") + "/" + p.get("roleid"));
			return answer(0, "成功!", gifts == null ? new JSONArray() : gifts);
		case "pay/iosrecharge.go":
			data.put("checkresult", 1);
			data.put("orderid", ++lastOrderId);
			data.put("transactionid", p.get("transactionid"));
			break;
		case "pay/queryrechargepackage.go":
			data.put("rechargepackage", RECHARGE_PACKAGES);
			break;
		case "user/singlemodify.go":
		case "user/multiplemodify.go":
			String userName = p.get("username");
			long userId = userId(userName);
			String newName = p.get("musername");
			if (newName != null && !newName.isEmpty()) {
				userIds.put(newName, userIds.remove(userName));
				userName = newName;
			}
			data.put("userid", userId);
			data.put("username", userName);
			data.put("token", UUID.randomUUID().toString().replace("-", ""));
			break;
		case "user/banuser.go":
		case "user/unbanuser.go":
		case "push/notifyall1.go":
		case "push/notifywithroleid1.go":
		case "push/notifywithtag1.go":
			data = null;
			break;
		default:
			return null;
		}
		return answer(0, "成功!", data);
	}

	private JSONObject giveGift(Map<String, String> p, String label) {
		JSONObject gift = new JSONObject();
		gift.put("platformgiftid", ++lastGiftId);
		gift.put("userid", Long.valueOf(p.get("userid")));
		gift.put("roleid", p.get("roleid"));
		gift.put("giftgamelabel", label);
		gift.put("giftname", giftNames.get(label));
		String key = p.get("userid") + "/" + p.get("roleid");
		if (!userGifts.containsKey(key)) {
			userGifts.put(key, new JSONArray());
		}
		userGifts.get(key).add(gift);
		return gift;
	}

	private long userId(String userName) {
		Long id = userIds.get(userName);
		if (id == null) {
			id = ++lastUserId;
			userIds.put(userName, id);
		}
		return id;
	}

	private static JSONObject answer(int code, String msg, Object data) {
		JSONObject answer = new JSONObject();
		answer.put("code", code);
		answer.put("msg", msg);
		answer.put("data", data);
		return answer;
	}

	private static Map<String, String> parse(String query) throws UnsupportedEncodingException {
		Map<String, String> params = new HashMap<String, String>();
		if (query != null) {
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
		}
		return params;
	}
}
