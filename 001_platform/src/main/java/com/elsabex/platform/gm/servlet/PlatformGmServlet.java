/*
 * Receives GM calls by GET or POST and routes each one by the last segment of its request path.
 * init stores the game key in the static gameKey, so every instance in the JVM shares it. It also
 * builds the game's IPlatformGmService by reflection from the class named in the REFLECT
 * parameter. That one service object then serves every request. doPost asks HandlerFactory for the
 * page's handler and answers 404 when there is none; otherwise it gives the handler the service
 * and lets it write the response.
 */
package com.elsabex.platform.gm.servlet;

import com.elsabex.platform.gm.IConstants;
import com.elsabex.platform.gm.handler.HandlerFactory;
import com.elsabex.platform.gm.handler.IRequestHandler;
import com.elsabex.platform.gm.service.IPlatformGmService;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 平台GM请求入口<br>
 * 请求路径的最后一段为页面标识，由HandlerFactory选出处理器。
 * 
 */
public class PlatformGmServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * 游戏密钥，参数签名验证用
	 */
	public static String gameKey;

	/**
	 * 游戏实现的GM业务服务
	 */
	private IPlatformGmService service;

	@Override
	public void init() throws ServletException {
		gameKey = getInitParameter(IConstants.GAMEKEY);
		try {
			// The named class needs a public no-argument constructor and must implement
			// IPlatformGmService. Any failure, including a missing parameter, becomes a
			// ServletException, so the servlet does not start.
			service = (IPlatformGmService) Class.forName(getInitParameter(IConstants.REFLECT)).newInstance();
		} catch (Exception e) {
			throw new ServletException("GM服务创建失败", e);
		}
	}

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doPost(request, response);
	}

	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String uri = request.getRequestURI();
		// For /two/kick the page is kick, because getRequestURI leaves out the query string; a
		// path ending in '/' gives an empty page.
		String page = uri.substring(uri.lastIndexOf('/') + 1);
		IRequestHandler handler = HandlerFactory.createHandler(page);
		if (handler == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		handler.setPlatformGmService(service);
		handler.execute(request, response);
	}
}
