/*
 * Enumerates the result codes a response can report, each pairing a distinct int code with a
 * Chinese message text. The constructor sets both values, and getCode and getInfo read them. Codes
 * fall into ranges by area: 0 to 8 plus 999 for general checks, 1001 to 1017 for GM, bans and
 * feedback, 2001 to 2015 for registration and account edits, 3001 to 3022 for gifts and activation
 * codes, 4001 to 4008 for coins, payment and orders, and 5001 to 5003 for push.
 */
package com.elsabex.platform.local.type;

public enum MessageCodeEnum {
	SUCCESS(0, "成功!"), 
	SIGN_VALIDATE_ERROR(1, "签名验证失败!"), 
	TIMESTAMP_TIMEOUT_ERROR(2, "时间戳过期!"), 
	PARAM_NULL_OR_ERROR_FORMAT(3, "有参数为空或格式错误!"), 
	USERNAME_PWD_VALIDATE_ERROR(4, "账号密码验证失败或用户不存在!"), 
	USER_UNEXIST(5, "该用户不存在!"),
	GAME_CODE_UNEXIST(6, "该游戏编码不存在!"), 
	GAME_SERVER_UNEXIST(7, "该游戏服务器不存在!"), 
	THIRD_CHANNEL_UNEXIST(8, "该第三方渠道不存在!"), 
	/**
	 * 999 stands apart from the 0 to 8 block as the catch-all for internal failures.
	 */
	EX_SYSTEM_INNER_ERROR(999, "异常，系统内部错误!"), 
	
	ISNOT_GM_LOGIN_ERROR(1001, "不是GM，登录失败"),
	BAN_GM_LOGIN_ERROR(1002, "GM用户处于封停状态，禁止登录！"),
	BAN_USER_NOT_EXIST(1003, "被封用户不存在！"),
	BAN_USER_SUC(1004,"封停用户成功！" ),
	UNBAN_USER_NOT_EXIST(1005,"解封用户不存在！" ),
	UNBAN_USER_SUC(1006,"解封成功！" ),
	USER_AUTHORITY_LIMIT(1007,"用户非GM，权限不足!" ),
	TARGET_USER_UNEXIST(1008, "要设置权限的用户不存在!"),
	TARGET_USER_AUTHORITY_LIMIT(1009, "要设置权限的用户已经是GM，无法设置!"),
	USER_BAN_SETGM(1010, "该用户已经被封禁，无法设置GM!"),
	TARGET_USER_BAN_SETGM(1011, "要设置权限的用户已经被封禁，无法设置GM!"),
	SET_SELF_GM_ERROR(1012,"不允许设置用户自己的GM权限!"),
	TARGET_USER_NOT_GM(1013, "要设置权限的用户并非GM，无需移除GM!"),
	CANCEL_SELF_GM_ERROR(1014,"不允许移除用户自己的GM权限!"),
	USER_BAN_TRANSFER(1015, "该用户已经被封禁，无法进行兑换!"),
	USER_FEEDBACK_UNEXIST(1016, "该用户反馈不存在!"),
	USER_FEEDBACK_CLOSED(1017, "该用户反馈已关闭!"),
	
	REGISTER_SUC(2001,"注册：注册成功"), 
	REGISTER_FAILED_EXIST(2002, "注册：注册失败，用户名已存在"), 
	REGISTER_FAILED_NAME_ERROR(2003, "注册：注册失败，用户名格式错误"), 
	REGISTER_FAILED_PWD_ERROR(2004, "注册：注册失败，密码格式错误"), 
	UNSUPPORT_LOGIN_TYPE(2005, "此接口不支持的登录方式!"),
	BAN_LOGIN_ERROR(2006, "用户处于封停状态，禁止登录！"),
	VERIFY_CAN_REGISTER(2007,"验证用户名：可以注册"), 
	VERIFY_CANNOT_REGISTER(2008, "验证用户名：用户名格式错误"), 
	VERIFY_ALREADY_REGISTERED(2009, "验证用户名：用户名已经注册"), 		
	PHONE_ERROR(2010, "手机格式不对"),
	EMAIL_ERROR(2011, "邮箱格式不对"),
	USERNAME_ERROR(2012, "用户名格式不对"),
	USERNMAE_MODIFY_EXIST(2013, "修改后的用户已存在"),
	PWD_ERROR(2014, "密码格式不对"),
	ERROR_MODIFY_TYPE(2015, "修改类型错误"),
	
	GENERATE_CODE_NUM_OUT_AREA(3001, "激活码生成数量超出范围!"), 
	GIFT_NUM_ERROR(3002, "传入礼包数量不符!"), 
	GIFT_GAME_CODE_ERROR(3003, "礼包对应游戏与活动对应游戏不符!"), 
	GIFT_UNEXIST(3004, "礼包对象不存在!"),
	ACTIVITY_CODE_VALIDATE_DATE_ERROR(3005, "激活码失效时间无效!"),
	ACTIVITY_GAME_UNEXIST(3006, "活动对应游戏不存在!"), 
	ACTIVITY_SERVER_UNEXIST(3007, "活动对应游戏服务器不存在!"),
	GIFT_LABEL_SAME_GAME_REPEAT(3008,"礼包标识在同一游戏下重复(已存在)!"),
	GIFT_GAME_UNEXIST(3009, "礼包所属游戏不存在!"),
	ACTIVITY_UNEXIST(3010, "平台活动不存在!"),
	ACTIVITY_CODE_OUT_VALIDATE_DATE(3011, "活动激活码已过有效时间!"),
	NONE_ACTIVITY_CODE_VALID(3012, "没有可用的激活码!"),
	ACTIVITY_CHANNEL_ERROR(3013, "活动对应渠道与传入不符!"),
	ACTIVITY_CODE_UNEXIST(3014, "该激活码不存在!"),
	ACTIVITY_CODE_USED(3015, "该激活码已经被使用!"),
	ACTIVITY_CODE_THIS_GAME_UNABLE(3016, "该激活码不能在该游戏使用!"),
	ACTIVITY_CODE_THIS_AREA_UNABLE(3017, "该激活码不能在该大区使用!"),
	ACTIVITY_CODE_THIS_SERVER_UNABLE(3018, "该激活码不能在该服务器使用!"),
	SAME_TYPE_ACTIVITY_CODE_USED(3019, "已经使用过同类激活码，不能再使用!"),
	ACTIVITY_CODE_GIFT_UNEXIST(3020,"该激活码对应礼包不存在!"),
	GIFT_MARK_REPEAT(3021, "已领取过相同标识的礼包!"),
	GIFT_MARK_UNEXIST(3022, "礼包标识不存在!"),
	
	USER_PLATFORMCOIN_NOT_ENOUGH(4001, "该用户平台币余额不足，无法进行兑换!"),
	IOS_TOKEN_ERROR(4002, "该支付信息apple验证失败!"),
	PAYMENT_PRODUCT_UNEXIST(4003, "该充值套餐不存在!"),
	USER_ORDER_UNEXIST(4004, "该订单号对应订单不存在!"),
	USER_ORDER_ROLE_ERROR(4005, "该订单对应角色ID不符!"),
	USER_ORDER_GAME_SERVER_ERROR(4006, "该订单对应游戏服务器信息不符!"),
	USER_ORDER_STATE_VALIDATE_ERROR(4007, "该订单订单状态并非已验证状态!"),
	CHANNEL_91_APPID_ERROR(4008,"91渠道appid错误!"),
	
	PUSH_RESULT_NOT_RECEIVED(5001, "未收到推送返回结果"),
	PUSH_FAIL(5002, "推送失败"), 
	PUSH_APP_KEY_NOT_EXIST(5003,"推送appkey不存在"), 
	/**
	 * The lone semicolon closes the constant list after the trailing comma; without it the fields
	 * and constructor below would not compile.
	 */
	;

	/**
	 * Not final, but nothing outside the constructor writes it, so each constant keeps its code
	 * and text.
	 */
	private int code;
	private String info;

	private MessageCodeEnum(int code, String info) {
		this.code = code;
		this.info = info;
	}

	/**
	 * Returns the declared code, not ordinal(): EX_SYSTEM_INNER_ERROR has ordinal 9 but code 999,
	 * and ISNOT_GM_LOGIN_ERROR has ordinal 10 but code 1001, so reordering the constants leaves
	 * their codes unchanged.
	 */
	public int getCode() {
		return code;
	}

	public String getInfo() {
		return info;
	}
}
