/*
 * Handler for the queryInfo page that passes its param and result to the service's queryInfo call.
 * It overrides output so that a successful result is written as ok: followed by type=result pairs
 * taken from the result list, rather than the result's default string form.
 */
package com.elsabex.platform.gm.handler;

import com.elsabex.platform.gm.IConstants;
import com.elsabex.platform.gm.servlet.param.IRequestParam;
import com.elsabex.platform.gm.servlet.param.QueryInfoParam;
import com.elsabex.platform.gm.servlet.result.IRequestResult;
import com.elsabex.platform.gm.servlet.result.QueryInfo;
import com.elsabex.platform.gm.servlet.result.QueryInfoResult;

import java.io.PrintWriter;
import java.util.List;

/**
 * 查询信息请求处理器
 */
public class QueryInfoHandler extends AbstractRequestHandler {
    
    private QueryInfoParam param = new QueryInfoParam();
    
    private QueryInfoResult result = new QueryInfoResult();

    @Override
    public void gameOperation() {
        service.queryInfo(param, result);
    }

    @Override
    public IRequestParam getRequestParam() {
        return param;
    }

    @Override
    public IRequestResult getRequestResult() {
        return result;
    }
    
    @Override
    public void sendResult(PrintWriter pw, IRequestResult result) {
        StringBuilder builder = new StringBuilder();
        // A non-OK result falls back to its default string form, the same output as the base
        // handler.
        if(!result.isOK()) {
            pw.print(result);
            return;
        } else {
            builder.append(IConstants.OK);
            builder.append(IConstants.COLON);
        }
        // The list is read from this handler's own result field rather than the parameter; when
        // called from execute, both refer to the same object.
        List<QueryInfo> list = this.result.getResultList();
        int count = list.size();
        for(int i = 0; i < count; i++) {
            QueryInfo info = list.get(i);
            builder.append(info.getType());
            builder.append(IConstants.EQUAL);
            builder.append(info.getResult());
            // Commas go only between pairs, so entries (1,a) and (2,b) give ok:1=a,2=b, and an
            // empty list gives just ok:.
            if(i != (count - 1)) {
                builder.append(IConstants.COMMA);
            }
        }
        pw.print(builder.toString());
    }

}
