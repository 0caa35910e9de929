package com.elsabex.platform.gm.handler;

import com.elsabex.platform.gm.service.IPlatformGmService;
import com.elsabex.platform.gm.servlet.param.IRequestParam;
import com.elsabex.platform.gm.servlet.result.IRequestResult;

import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 请求处理器
 */
public interface IRequestHandler {

    /**
     * 执行入口
     * @param request servlet请求
     * @param response servlet响应
     */
    void execute(HttpServletRequest request, HttpServletResponse response);

    /**
     * 初始化参数并检测参数
     * @param request servlet请求
     */
    void initRequestParam(HttpServletRequest request, IRequestResult result);

    /**
     * 发送结果
     * @param pw 响应输出
     * @param result 处理结果
     */
    void sendResult(PrintWriter pw, IRequestResult result);

    /**
     * 游戏操作
     */
    void gameOperation();

    /**
     * 获取请求结果
     * @return 请求结果
     */
    IRequestResult getRequestResult();

    /**
     * 获取请求参数
     * @return 请求参数
     */
    IRequestParam getRequestParam();

    /**
     * 设置游戏服务
     * @param service 游戏服务
     */
    void setPlatformGmService(IPlatformGmService service);
}
