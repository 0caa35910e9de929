/*
 * Handler for the talk page that keeps one param and one result object per instance. The inherited
 * lifecycle fills them, and both are passed to the service's talk call; a fresh instance comes
 * from HandlerFactory for each call.
 */
package com.elsabex.platform.gm.handler;

import com.elsabex.platform.gm.servlet.param.IRequestParam;
import com.elsabex.platform.gm.servlet.param.TalkParam;
import com.elsabex.platform.gm.servlet.result.IRequestResult;
import com.elsabex.platform.gm.servlet.result.TalkResult;

/**
 * 解除禁言处理器
 */
public class TalkHandler extends AbstractRequestHandler {
    
    private TalkParam param = new TalkParam();
    
    private TalkResult result = new TalkResult();

    @Override
    public void gameOperation() {
        service.talk(param, result);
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
