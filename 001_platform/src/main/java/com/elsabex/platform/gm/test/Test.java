/*
 * Prints one sample signed query string for each of the five GM commands, built from fixed values.
 * Each signature concatenates the fields in the same order as the matching param class, appends
 * key, and hashes the result with MD5. The kick and forbid-talk strings also sign time, and the
 * other three sign only the common fields. The output passes checkSign only when key equals
 * PlatformGmServlet.gameKey.
 */
package com.elsabex.platform.gm.test;

import org.apache.commons.codec.digest.DigestUtils;

public class Test {

	/**
	 * Computed once when the class loads, so the printed strings pass checkTimestamp only within
	 * 300 seconds of that moment.
	 */
	static long timestamp = System.currentTimeMillis() / 1000L;
	static String domain = "s1.game.example";
	static int areaId = 1;
	static int serverId = 100;
	static long passportId = 26922095;
	static int roleId = 1000000;
	/**
	 * Sent as both the kick time and the forbid-talk time, and signed in both.
	 */
	static int time = 10;
	static String type = "online";
	static String title = "title";
	static String content = "content";
	static String url = "url";
	static String reason = "TEST";
	static String key = "GAME_KEY_PLACEHOLDER";

	static void printKickUrl() {
		StringBuilder countStr = new StringBuilder();
		countStr.append(timestamp);
		countStr.append(areaId);
		countStr.append(serverId);
		countStr.append(passportId);
		countStr.append(roleId);
		// The order must match KickParam.checkSign: with role 1000000 and time 10, the text before
		// the key ends "100000010".
		countStr.append(time);
		countStr.append(key);

		String sign = DigestUtils.md5Hex(countStr.toString());

		// Values are inserted unencoded; the fixed values contain no characters that URLDecoder
		// would change.
		String url = "kick?timestamp=%s&domain=%s&areaid=%s&serverid=%s&passportid=%s&roleid=%s&time=%s&msg=%s&sign=%s";
		String out = String.format(url, timestamp, domain, areaId, serverId, passportId, roleId, time, reason, sign);
		System.out.println(out);
	}

	static void printForbidTalkUrl() {
		StringBuilder countStr = new StringBuilder();
		countStr.append(timestamp);
		countStr.append(areaId);
		countStr.append(serverId);
		countStr.append(passportId);
		countStr.append(roleId);
		countStr.append(time);
		countStr.append(key);

		String sign = DigestUtils.md5Hex(countStr.toString());

		String url = "forbidTalk?timestamp=%s&domain=%s&areaid=%s&serverid=%s&passportid=%s&roleid=%s&time=%s&msg=%s&sign=%s";
		String out = String.format(url, timestamp, domain, areaId, serverId, passportId, roleId, time, reason, sign);
		System.out.println(out);
	}

	static void printTalkUrl() {
		StringBuilder countStr = new StringBuilder();
		countStr.append(timestamp);
		countStr.append(areaId);
		countStr.append(serverId);
		countStr.append(passportId);
		countStr.append(roleId);
		// No time here, matching the inherited checkSign that TalkParam uses; msg is sent but not
		// signed.
		countStr.append(key);

		String sign = DigestUtils.md5Hex(countStr.toString());

		String url = "talk?timestamp=%s&domain=%s&areaid=%s&serverid=%s&passportid=%s&roleid=%s&msg=%s&sign=%s";
		String out = String.format(url, timestamp, domain, areaId, serverId, passportId, roleId, reason, sign);
		System.out.println(out);
	}

	static void printQueryInfoUrl() {
		StringBuilder countStr = new StringBuilder();
		countStr.append(timestamp);
		countStr.append(areaId);
		countStr.append(serverId);
		countStr.append(passportId);
		countStr.append(roleId);
		// The type is sent but not signed, matching QueryInfoParam.
		countStr.append(key);

		String sign = DigestUtils.md5Hex(countStr.toString());

		String url = "queryInfo?timestamp=%s&domain=%s&areaid=%s&serverid=%s&passportid=%s&roleid=%s&type=%s&sign=%s";
		String out = String.format(url, timestamp, domain, areaId, serverId, passportId, roleId, type, sign);
		System.out.println(out);
	}

	static void printFaqFeedbackUrl() {
		StringBuilder countStr = new StringBuilder();
		countStr.append(timestamp);
		countStr.append(areaId);
		countStr.append(serverId);
		countStr.append(passportId);
		countStr.append(roleId);
		countStr.append(key);

		String sign = DigestUtils.md5Hex(countStr.toString());

		String url = "faqFeedback?timestamp=%s&domain=%s&areaid=%s&serverid=%s&passportid=%s&roleid=%s&title=%s&content=%s&url=%s&sign=%s";
		// Test.url is qualified because the local variable url, the format string, hides the
		// static field of the same name.
		String out = String.format(url, timestamp, domain, areaId, serverId, passportId, roleId, title, content,
				Test.url, sign);
		System.out.println(out);
	}

	/**
	 * Prints the five strings in order: kick, forbidTalk, talk, queryInfo, faqFeedback.
	 */
	public static void main(String[] args) {
		printKickUrl();
		printForbidTalkUrl();
		printTalkUrl();
		printQueryInfoUrl();
		printFaqFeedbackUrl();
	}

}
