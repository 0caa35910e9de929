package com.elsabex.platform.gm.servlet.result;

/**
 * FAQ反馈结果
 * 
 */
public class FaqFeedbackResult extends AbstractRequestResult {

}
