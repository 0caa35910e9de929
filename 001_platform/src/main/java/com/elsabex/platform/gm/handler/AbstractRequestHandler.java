/*
 * Runs the common lifecycle of a GM HTTP request, with subclasses supplying the param object, the
 * result object and the game operation. The param is parsed and checked first, which writes a fail
 * or OK type into the result. Only an OK result reaches gameOperation, which in every subclass
 * calls the injected service, so setPlatformGmService must run before execute. The result is then
 * written to the response, and begin and end log lines are tied together by a UUID.
 */
package com.elsabex.platform.gm.handler;

import com.elsabex.platform.core.exception.ParamException;
import com.elsabex.platform.core.exception.SignException;
import com.elsabex.platform.core.exception.TimestampException;
import com.elsabex.platform.core.log.Loggers;
import com.elsabex.platform.core.type.FailType;
import com.elsabex.platform.core.type.OkType;
import com.elsabex.platform.gm.service.IPlatformGmService;
import com.elsabex.platform.gm.servlet.param.IRequestParam;
import com.elsabex.platform.gm.servlet.result.IRequestResult;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 抽象请求处理器
 */
public abstract class AbstractRequestHandler implements IRequestHandler {

    /** 业务服务 */
    protected IPlatformGmService service;

    @Override
    public void execute(HttpServletRequest request, HttpServletResponse response) {
        // A random UUID tags the begin and end log lines so that lines from concurrent requests
        // can be paired.
        String uuid = UUID.randomUUID().toString();
        long t1 = System.currentTimeMillis();
        Loggers.getGmLogger().info("#COM.IMOP.PLATFORM.GM.REQUEST.EXECUTE.BEGIN:" + uuid);
        IRequestResult result = this.getRequestResult();
        PrintWriter pw;
        this.initRequestParam(request, result);
        // A failed check skips the game operation, but the result is still sent so the caller sees
        // the fail type.
        if (result.isOK()) {
            this.gameOperation();
        }
        try {
            pw = response.getWriter();
            this.sendResult(pw, result);
        } catch (IOException e) {
            Loggers.getGmLogger().error("#COM.IMOP.PLATFORM.GM.REQUEST.EXECUTE.ERROR:", e);
        } finally {
            // This runs even when the writer fails, so every request logs its end line and elapsed
            // time; for example, t1=1000 and t2=1042 log USE:42.
            long t2 = System.currentTimeMillis();
            Loggers.getGmLogger().info(
                    "#COM.IMOP.PLATFORM.GM.REQUEST.EXECUTE.END:" + uuid + "\tRESULT:" + result + "\tUSE:"
                            + (t2 - t1));

        }

    }

    @Override
    public void initRequestParam(HttpServletRequest request, IRequestResult result) {
        try {
            IRequestParam requestParam = this.getRequestParam();
            requestParam.init(request);
            // The timestamp is checked before the signature, so a request that fails both reports
            // TimestampFail.
            if (!requestParam.checkTimestamp()) {
                result.setFailType(FailType.TimestampFail);
            } else if (!requestParam.checkSign()) {
                result.setFailType(FailType.SignFail);
            } else {
                result.setOkType(OkType.OK);
            }
        } catch (ParamException e) {
            result.setFailType(FailType.ParamFail);
            Loggers.getGmLogger().error("#COM.IMOP.PLATFORM.GM.REQUEST.INIT.ERROR:", e);
        } catch (TimestampException e) {
            result.setFailType(FailType.TimestampFail);
            Loggers.getGmLogger().error("#COM.IMOP.PLATFORM.GM.REQUEST.INIT.ERROR:", e);
        } catch (SignException e) {
            result.setFailType(FailType.SignFail);
            Loggers.getGmLogger().error("#COM.IMOP.PLATFORM.GM.REQUEST.INIT.ERROR:", e);
        }
    }

    /**
     * By default the response body is just the result's string form; subclasses may override this
     * to format it differently.
     */
    @Override
    public void sendResult(PrintWriter pw, IRequestResult result) {
        pw.print(result);
    }

    @Override
    public void setPlatformGmService(IPlatformGmService service) {
        this.service = service;
    }

}
