/*
 * Reads the FAQ feedback title, content and url on top of the common fields. It keeps the
 * inherited checkSign, so only the common fields are signed.
 */
package com.elsabex.platform.gm.servlet.param;

import com.elsabex.platform.core.exception.ParamException;

import java.net.URLDecoder;

import javax.servlet.http.HttpServletRequest;

/**
 * FAQ反馈参数
 * 
 */
public class FaqFeedbackParam extends AbstractRequestParam {

	/**
	 * FAQ反馈标题
	 */
	private String title;
	/**
	 * FAQ反馈内容
	 */
	private String content;
	/**
	 * FAQ反馈url
	 */
	private String url;

	@Override
	public void init(HttpServletRequest request) throws ParamException {
		// Any failure, whether a bad number in super.init or a missing text value, becomes the
		// same ParamException, so the caller cannot tell which field was wrong.
		try {
			super.init(request);
			String titleParam = request.getParameter("title");
			// URLDecoder turns '+' into a space and %XX sequences into characters, using the
			// platform default charset.
			this.title = URLDecoder.decode(titleParam);

			String contentParam = request.getParameter("content");
			this.content = URLDecoder.decode(contentParam);

			String urlParam = request.getParameter("url");
			this.url = URLDecoder.decode(urlParam);
		} catch (Exception e) {
			throw new ParamException("参数错误");
		}
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getUrl() {
		return url;
	}

}
