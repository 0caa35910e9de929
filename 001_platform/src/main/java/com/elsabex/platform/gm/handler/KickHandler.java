/*
 * Handler for the kick page that keeps one param and one result object per instance. The inherited
 * lifecycle fills them, and both are passed to the service's kick call; a fresh instance comes
 * from HandlerFactory for each call.
 */
package com.elsabex.platform.gm.handler;

import com.elsabex.platform.gm.servlet.param.IRequestParam;
import com.elsabex.platform.gm.servlet.param.KickParam;
import com.elsabex.platform.gm.servlet.result.IRequestResult;
import com.elsabex.platform.gm.servlet.result.KickResult;

/**
 * 踢人请求处理器
 */
public class KickHandler extends AbstractRequestHandler {

    private KickParam param = new KickParam();
    
    private KickResult result = new KickResult();
    
    @Override
    public void gameOperation() {
        service.kick(param, result);
    }

    @Override
    public IRequestResult getRequestResult() {
        return result;
    }

    @Override
    public IRequestParam getRequestParam() {
        return param;
    }

}
