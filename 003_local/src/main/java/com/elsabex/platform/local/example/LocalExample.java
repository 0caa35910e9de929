/*
 * Runs four platform calls in a row against the address given as the first argument, acting as its
 * own IConfig with fixed values. Each call builds a request with the config, sets its parameters,
 * sends it and casts the answer to the matching response type. The user id from getuserid feeds
 * the three later calls, so that call must run first. Each result is printed with its code.
 */
package com.elsabex.platform.local.example;

import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.request.GetUserIdRequest;
import com.elsabex.platform.local.request.QueryUserGiftsRequest;
import com.elsabex.platform.local.request.SendMarkGiftRequest;
import com.elsabex.platform.local.request.SetGmStateRequest;
import com.elsabex.platform.local.response.GetUserIdResponse;
import com.elsabex.platform.local.response.QueryUserGiftsResponse;
import com.elsabex.platform.local.response.SendMarkGiftResponse;
import com.elsabex.platform.local.response.SetGmStateResponse;
import com.elsabex.platform.local.ro.UserGiftInfo;
import com.elsabex.platform.local.type.GiftMarkEnum;

import java.io.IOException;

/**
 * 调用示例：平台地址取第一个参数，默认 http://127.0.0.1:8090/
 */
public class LocalExample implements IConfig {

	private final String baseUrl;

	public LocalExample(String baseUrl) {
		this.baseUrl = baseUrl;
	}

	public static void main(String[] args) throws IOException {
		// The default address ends with '/', as IConfig asks of getBaseUrl.
		IConfig config = new LocalExample(args.length > 0 ? args[0] : "http://127.0.0.1:8090/");

		GetUserIdRequest getUserId = new GetUserIdRequest(config);
		getUserId.setParams(1, "player01");
		// The cast throws ClassCastException if send answers with another response type.
		GetUserIdResponse user = (GetUserIdResponse) getUserId.send();
		System.out.println("getuserid: code=" + user.getCode() + " userid=" + user.getUserId());

		SetGmStateRequest setGm = new SetGmStateRequest(config);
		setGm.setParams(user.getUserId(), 20002, "127.0.0.1");
		SetGmStateResponse gm = (SetGmStateResponse) setGm.send();
		System.out.println("setgmpriviege: code=" + gm.getCode() + " targetuserid=" + gm.getTargetUserId());

		SendMarkGiftRequest sendGift = new SendMarkGiftRequest(config);
		// The gift mark is passed as its value taken from GiftMarkEnum.
		sendGift.setParams(user.getUserId(), "role01", 101, GiftMarkEnum.RES_TWICE_DOWNLOAD.getValue(), "127.0.0.1");
		SendMarkGiftResponse gift = (SendMarkGiftResponse) sendGift.send();
		System.out.println("sendmarkgift: code=" + gift.getCode() + " platformgiftid=" + gift.getPlatformGiftId());

		QueryUserGiftsRequest queryGifts = new QueryUserGiftsRequest(config);
		queryGifts.setParams(user.getUserId(), "role01", "127.0.0.1");
		QueryUserGiftsResponse gifts = (QueryUserGiftsResponse) queryGifts.send();
		System.out.println("queryusergifts: code=" + gifts.getCode() + " msg=" + gifts.getMsg());
		// Prints one line for each gift the platform returned.
		for (UserGiftInfo info : gifts.getUserGiftInfoList()) {
			System.out.println("  gift " + info.getPlatformGiftId() + " label=" + info.getGiftGameLabel() + " role=" + info.getRoleId());
		}
	}

	/**
	 * These fixed config values go into every request built with this object.
	 */
	@Override
	public String getGamecode() {
		return "demo";
	}

	@Override
	public int getAreaId() {
		return 1;
	}

	@Override
	public int getServerId() {
		return 100;
	}

	@Override
	public String getDomain() {
		return "s1.game.example";
	}

	@Override
	public String getBaseUrl() {
		return baseUrl;
	}

	@Override
	public String getSignKey() {
		return "SIGN_KEY_PLACEHOLDER";
	}
}
