/*
 * Stands in for the GM service. Each of the five commands prints one line to standard output and
 * marks its result OK with OkType.OK. None of the methods reads its param.
 */
package com.elsabex.platform.gm.test;

import com.elsabex.platform.core.type.OkType;
import com.elsabex.platform.gm.service.IPlatformGmService;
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
 * Because every method reports success, a request that passes parsing, the timestamp check and the
 * signature check ends as "ok" plus the OK code.
 */
public class TSPlatformGmService implements IPlatformGmService {

	@Override
	public void faqFeedback(FaqFeedbackParam param, FaqFeedbackResult result) {
		System.out.println("FAQ feedback operate ok!");
		result.setOkType(OkType.OK);
	}

	@Override
	public void forbidTalk(ForbidTalkParam param, ForbidTalkResult result) {
		System.out.println("Forbid talk operate ok!");
		result.setOkType(OkType.OK);
	}

	@Override
	public void kick(KickParam param, KickResult result) {
		System.out.println("Kick operate ok!");
		result.setOkType(OkType.OK);
	}

	/**
	 * Only the status is set; the result list stays at its initial empty list.
	 */
	@Override
	public void queryInfo(QueryInfoParam param, QueryInfoResult result) {
		System.out.println("Query info operate ok!");
		result.setOkType(OkType.OK);
	}

	@Override
	public void talk(TalkParam param, TalkResult result) {
		System.out.println("Talk operate ok!");
		result.setOkType(OkType.OK);
	}
}
