/*
 * Handler for the faqFeedback page that keeps one param and one result object per instance. The
 * inherited lifecycle fills them, and both are passed to the service's faqFeedback call;
 * HandlerFactory builds a fresh instance for each call.
 */
package com.elsabex.platform.gm.handler;

import com.elsabex.platform.gm.servlet.param.FaqFeedbackParam;
import com.elsabex.platform.gm.servlet.param.IRequestParam;
import com.elsabex.platform.gm.servlet.result.FaqFeedbackResult;
import com.elsabex.platform.gm.servlet.result.IRequestResult;

/**
 * 问题反馈服务器回调服务封装
 */
public class FaqFeedbackHandler extends AbstractRequestHandler {
    
    private FaqFeedbackParam param = new FaqFeedbackParam();
    
    private FaqFeedbackResult result = new FaqFeedbackResult();

    @Override
    public void gameOperation() {
        service.faqFeedback(param, result);
    }

    @Override
    public IRequestParam getRequestParam() {
        return param;
    }

    @Override
    public IRequestResult getRequestResult() {
        return result;
    }

}
