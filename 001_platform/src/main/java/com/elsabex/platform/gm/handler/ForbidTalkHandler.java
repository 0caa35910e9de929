/*
 * Handler for the forbidTalk page that keeps one param and one result object per instance. The
 * inherited lifecycle fills them, and both are passed to the service's forbidTalk call;
 * HandlerFactory builds a fresh instance for each call.
 */
package com.elsabex.platform.gm.handler;

import com.elsabex.platform.gm.servlet.param.ForbidTalkParam;
import com.elsabex.platform.gm.servlet.param.IRequestParam;
import com.elsabex.platform.gm.servlet.result.ForbidTalkResult;
import com.elsabex.platform.gm.servlet.result.IRequestResult;

/**
 * 禁言请求处理器
 */
public class ForbidTalkHandler extends AbstractRequestHandler {
    
    private ForbidTalkParam param = new ForbidTalkParam();
    
    private ForbidTalkResult result = new ForbidTalkResult();

    @Override
    public void gameOperation() {
        service.forbidTalk(param, result);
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
