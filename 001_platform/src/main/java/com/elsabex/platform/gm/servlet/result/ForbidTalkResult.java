package com.elsabex.platform.gm.servlet.result;

/**
 * 禁言结果
 * 
 */
public class ForbidTalkResult extends AbstractRequestResult {
	
}
