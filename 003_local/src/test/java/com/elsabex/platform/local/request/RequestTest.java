/*
 * Runs the platform request classes against PlatformApiStub, started once on a free local port,
 * and checks that each answer carries the success code and the data the stub derives from what was
 * sent. All tests share one config and one stub, and the stub's memory of users, activities, gifts
 * and codes lasts between tests. So each test first builds the state it reads through the helpers
 * at the bottom, which go through the generic send: setParams, send, assert success, cast.
 */
package com.elsabex.platform.local.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.response.BanUserResponse;
import com.elsabex.platform.local.response.CancelGmStateResponse;
import com.elsabex.platform.local.response.GenerateActivityCodesResponse;
import com.elsabex.platform.local.response.GenerateActivityGiftResponse;
import com.elsabex.platform.local.response.GetUserIdResponse;
import com.elsabex.platform.local.response.IResponse;
import com.elsabex.platform.local.response.IosRechargeResponse;
import com.elsabex.platform.local.response.MultipleModifyUserResponse;
import com.elsabex.platform.local.response.NotifyAllResponse;
import com.elsabex.platform.local.response.NotifyWithRoleIdResponse;
import com.elsabex.platform.local.response.NotifyWithTagResponse;
import com.elsabex.platform.local.response.QueryRechargePackageResponse;
import com.elsabex.platform.local.response.QueryUserGiftsResponse;
import com.elsabex.platform.local.response.SendActivityCodeResponse;
import com.elsabex.platform.local.response.SendMarkGiftResponse;
import com.elsabex.platform.local.response.SetGmStateResponse;
import com.elsabex.platform.local.response.SingleModifyUserResponse;
import com.elsabex.platform.local.response.UnBanUserResponse;
import com.elsabex.platform.local.response.UseActivityCodeResponse;
import com.elsabex.platform.local.ro.UserGiftInfo;
import com.elsabex.platform.local.type.MessageCodeEnum;
import com.elsabex.platform.stubs.PlatformApiStub;
import com.sun.net.httpserver.HttpServer;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each request sent to the platform stand-in, and what its response holds.
 */
public class RequestTest {

	private static final String IP = "127.0.0.1";

	private static HttpServer platform;
	private static IConfig config;

	@BeforeClass
	public static void startPlatform() throws Exception {
		// Port 0 lets the system choose a free port. The base URL ends in "/" because pages such
		// as "user/getuserid.go?..." are appended without one.
		platform = PlatformApiStub.start(0);
		final String baseUrl = "http://127.0.0.1:" + platform.getAddress().getPort() + "/";
		config = new IConfig() {
			public String getGamecode() { return "demo"; }
			public int getAreaId() { return 1; }
			public int getServerId() { return 100; }
			public String getDomain() { return "s1.game.example"; }
			public String getBaseUrl() { return baseUrl; }
			// Must equal the literal key in signIsMd5OfSignedValuesByNameThenKey, which recomputes
			// the sign by hand.
			public String getSignKey() { return "SIGN_KEY"; }
		};
	}

	@AfterClass
	public static void stopPlatform() {
		platform.stop(0);
	}

	@Test
	public void banUser() throws Exception {
		send(BanUserResponse.class, new BanUserRequest(config), 1001, IP, 1002, 3600);
	}

	@Test
	public void unBanUser() throws Exception {
		send(UnBanUserResponse.class, new UnBanUserRequest(config), 1001, IP, 1002);
	}

	@Test
	public void getUserId() throws Exception {
		// The stub hands out an id on a name's first lookup and keeps it. Repeating "ann" gives
		// the same id, and "ann two", a name with a space, gives another.
		long ann = userId("ann");
		assertEquals(ann, userId("ann"));
		assertNotEquals(ann, userId("ann two"));
	}

	@Test
	public void setGmState() throws Exception {
		assertEquals(2002, send(SetGmStateResponse.class, new SetGmStateRequest(config), 1001, 2002, IP).getTargetUserId());
	}

	@Test
	public void cancelGmState() throws Exception {
		assertEquals(2003, send(CancelGmStateResponse.class, new CancelGmStateRequest(config), 1001, 2003, IP).getTargetUserId());
	}

	@Test
	public void generateActivityCodes() throws Exception {
		// Activity ids come from one counter in the stub that rises by one per registration, so
		// the next call gives first + 1.
		long first = activity("301");
		assertEquals(first + 1, activity("302"));
	}

	@Test
	public void generateActivityGift() throws Exception {
		// Gift ids share the stub's counter with granted gifts, so only growth is asserted.
		long first = gift("401", "gold pack");
		assertTrue(gift("402", "gem pack") > first);
	}

	@Test
	public void iosRecharge() throws Exception {
		IosRechargeResponse response = send(IosRechargeResponse.class, new IosRechargeRequest(config), 1001, "r1", "hero",
				null, "gold60", "tx-42", "token", "iPhone", "17", "dev-1", IP);
		// The stub answers checkresult 1 and a new order id, and echoes the transaction id it was
		// sent.
		assertEquals(1, response.getCheckResult());
		assertTrue(response.getOrderId() > 0);
		assertEquals("tx-42", response.getTransactionId());
	}

	@Test
	public void singleModifyUser() throws Exception {
		// Looking the user up first makes the stub create it, so the modify answer must carry that
		// same id.
		long id = userId("bea");
		SingleModifyUserResponse response = send(SingleModifyUserResponse.class, new SingleModifyUserRequest(config),
				"bea", "pw", IP, 1, 2, "13800000000");
		assertEquals(id, response.getUserId());
		assertEquals("bea", response.getUserName());
		assertTrue(response.getToken().length() > 0);
	}

	@Test
	public void multipleModifyUser() throws Exception {
		long id = userId("cal");
		// The stub moves the id from cal to cal.new, so a later lookup of the new name finds the
		// old id instead of creating a new one.
		MultipleModifyUserResponse response = send(MultipleModifyUserResponse.class, new MultipleModifyUserRequest(config),
				"cal", "pw", IP, 1, "cal.new", "pw2", "13800000001", "cal@example.com");
		assertEquals(id, response.getUserId());
		assertEquals("cal.new", response.getUserName());
		assertEquals(id, userId("cal.new"));
	}

	@Test
	public void notifyAllUsers() throws Exception {
		send(NotifyAllResponse.class, new NotifyAllRequest(config), "title", "content", 600, IP);
	}

	@Test
	public void notifyWithRoleId() throws Exception {
		send(NotifyWithRoleIdResponse.class, new NotifyWithRoleIdRequest(config), "r1", "title", "content", 600, IP);
	}

	@Test
	public void notifyWithTag() throws Exception {
		send(NotifyWithTagResponse.class, new NotifyWithTagRequest(config), "vip", "title", "content", 600, IP);
	}

	@Test
	public void queryRechargePackage() throws Exception {
		String packages = send(QueryRechargePackageResponse.class, new QueryRechargePackageRequest(config), IP).getRechargePackage();
		assertTrue(packages.contains("itemid"));
	}

	@Test
	public void sendMarkGiftThenQueryUserGifts() throws Exception {
		String giftId = send(SendMarkGiftResponse.class, new SendMarkGiftRequest(config), 1005, "r5", 501, 1, IP).getPlatformGiftId();
		// The stub files the granted gift under "1005/r5", which no other test uses, so the
		// query's first entry is that gift. The label 501 comes back as the text "501".
		UserGiftInfo gift = send(QueryUserGiftsResponse.class, new QueryUserGiftsRequest(config), 1005, "r5", IP).getUserGiftInfoList().get(0);
		assertEquals(Long.parseLong(giftId), gift.getPlatformGiftId());
		assertEquals("501", gift.getGiftGameLabel());
		assertEquals(1005, gift.getUserId());
		assertEquals("r5", gift.getRoleId());
	}

	@Test
	public void sendActivityCode() throws Exception {
		// The activity must exist first, since the stub refuses codes for an unknown activity id.
		assertTrue(code(activity("601")).length() > 0);
	}

	@Test
	public void useActivityCode() throws Exception {
		// Registering the gift first gives label 701 the name the redeemed gift must carry. The
		// stub removes a code when it is used, so it redeems once.
		gift("701", "starter pack");
		String code = code(activity("701"));
		UserGiftInfo gift = send(UseActivityCodeResponse.class, new UseActivityCodeRequest(config), 1007, "r7", code, IP)
				.getUserGiftInfoList().get(0);
		assertEquals("701", gift.getGiftGameLabel());
		assertEquals("starter pack", gift.getGiftName());
		assertEquals(1007, gift.getUserId());
		assertEquals("r7", gift.getRoleId());
	}

	@Test
	public void signIsMd5OfSignedValuesByNameThenKey() throws Exception {
		SetGmStateRequest request = new SetGmStateRequest(config);
		request.setParams(1001, 2002, IP);
		Map<String, String> params = new HashMap<String, String>();
		// Splits the query into decoded name and value pairs. Because timestamp is read back from
		// the URL, the clock moving on between setParams and here cannot change the expected sign.
		for (String pair : request.getUrl().substring(request.getUrl().indexOf('?') + 1).split("&")) {
			String[] nameValue = pair.split("=");
			params.put(nameValue[0], URLDecoder.decode(nameValue[1], "UTF-8"));
		}
		String signed = params.get("ip") + params.get("targetuserid") + params.get("timestamp") + params.get("userid") + "SIGN_KEY";
		assertEquals(DigestUtils.md5Hex(signed), params.get("sign"));
	}

	@Test
	public void failureAnswerGivesCodeAndMsgWithoutOnSuccess() throws Exception {
		// This subclass sends no timestamp or sign, so the stub answers with its param-error code
		// and message and null data. send then skips onSuccess, and the user id stays -1.
		AbstractRequest unsigned = new AbstractRequest(config) {
			public IResponse getResponse(JSONObject jo) {
				return new GetUserIdResponse(jo);
			}

			public void setParams(Object... objects) {
				page = "user/getuserid.go?username=%s";
				generateUrl(objects);
			}
		};
		unsigned.setParams("ann");
		GetUserIdResponse response = (GetUserIdResponse) unsigned.send();
		assertEquals(MessageCodeEnum.PARAM_NULL_OR_ERROR_FORMAT.getCode(), response.getCode());
		assertEquals(MessageCodeEnum.PARAM_NULL_OR_ERROR_FORMAT.getInfo(), response.getMsg());
		assertEquals(-1, response.getUserId());
	}

	@Test(expected = NumberFormatException.class)
	public void nonNumericNumberParamThrows() {
		// "admin" where SetGmStateRequest expects a number throws from setParams, before any URL
		// is sent.
		new SetGmStateRequest(config).setParams("admin", 2002, IP);
	}

	private static long userId(String userName) throws Exception {
		return send(GetUserIdResponse.class, new GetUserIdRequest(config), 1, userName).getUserId();
	}

	private static long activity(String giftLabel) throws Exception {
		// Registers an activity whose codes grant giftLabel and returns its id. The stub keeps the
		// label so a code for this activity can later be redeemed into that gift.
		return send(GenerateActivityCodesResponse.class, new GenerateActivityCodesRequest(config), 1001, "demo", 1, 100,
				"mutex", 1900000000L, "spring event", 1, giftLabel, "demo", 10, IP).getActivityId();
	}

	private static long gift(String label, String name) throws Exception {
		// Registers name under label in the stub, so gifts later granted with that label carry it.
		return send(GenerateActivityGiftResponse.class, new GenerateActivityGiftRequest(config), 1001, name, "a gift",
				label, "demo", IP).getGiftId();
	}

	private static String code(long activityId) throws Exception {
		return send(SendActivityCodeResponse.class, new SendActivityCodeRequest(config), 1001, activityId, 1, IP).getActivityCode();
	}

	/** Sets the params, sends, checks the answer is a success and gives the response. */
	private static <T extends IResponse> T send(Class<T> type, AbstractRequest request, Object... params) throws Exception {
		// The platform's msg is the assertion message, so a failing code shows why. type.cast
		// throws ClassCastException if getResponse built a different type.
		request.setParams(params);
		IResponse response = request.send();
		assertEquals(response.getMsg(), MessageCodeEnum.SUCCESS.getCode(), response.getCode());
		return type.cast(response);
	}
}
