package com.elsabex.platform.gm.service;

import com.elsabex.platform.gm.servlet.param.FaqFeedbackParam;
import com.elsabex.platform.gm.servlet.param.ForbidTalkParam;
import com.elsabex.platform.gm.servlet.param.KickParam;
import com.elsabex.platform.gm.servlet.param.QueryInfoParam;
import com.elsabex.platform.gm.servlet.param.TalkParam;
import com.elsabex.platform.gm.servlet.result.FaqFeedbackResult;
import com.elsabex.platform.gm.servlet.result.ForbidTalkResult;
import com.elsabex.platform.gm.servlet.result.KickResult;
import com.elsabex.platform.gm.servlet.result.QueryInfoResult;
import com.elsabex.platform.gm.servlet.result.TalkResult;

/**
 * 平台GM指令业务接口
 */
public interface IPlatformGmService {

	/**
	 * 踢出指令
	 * 
	 * @param param
	 * @param result
	 */
	void kick(KickParam param, KickResult result);

	/**
	 * 禁言指令
	 * 
	 * @param param
	 * @param result
	 */
	void forbidTalk(ForbidTalkParam param, ForbidTalkResult result);

	/**
	 * 公告指令
	 * 
	 * @param param
	 * @param result
	 */
	void talk(TalkParam param, TalkResult result);

	/**
	 * 查询指令
	 * 
	 * @param param
	 * @param result
	 */
	void queryInfo(QueryInfoParam param, QueryInfoResult result);

	/**
	 * FAQ反馈指令
	 * 
	 * @param param
	 * @param result
	 */
	void faqFeedback(FaqFeedbackParam param, FaqFeedbackResult result);

}
