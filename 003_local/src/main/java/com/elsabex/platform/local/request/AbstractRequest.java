/*
 * Builds one platform API call per instance and sends it. The subclass's setParams sets page and
 * calls generateUrl, which URL-encodes each value into page's %s slots and stores the full URL;
 * getSign is there for a signature over the signed values plus the key. send GETs the stored URL,
 * wraps the JSON answer through getResponse and passes its data to onSuccess only on the success
 * code, so setParams must run before send.
 */
package com.elsabex.platform.local.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.config.IConfig;
import com.elsabex.platform.local.response.IResponse;
import com.elsabex.platform.local.type.MessageCodeEnum;
import com.elsabex.platform.local.util.SignMapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * 平台接口请求基类<br>
 * 子类设定page（带 %s 占位的页面），setParams 计算签名并生成url，send 发出请求。
 */
public abstract class AbstractRequest {

	protected IConfig config;

	/**
	 * 页面及参数模板，每个 %s 依次由 generateUrl 的参数填入
	 */
	protected String page;

	private String url;

	public AbstractRequest(IConfig config) {
		this.config = config;
	}

	public abstract IResponse getResponse(JSONObject jo);

	public abstract void setParams(Object... objects);

	/**
	 * 发出 setParams 生成的请求，成功时把应答的data交给onSuccess，返回平台的应答
	 */
	public IResponse send() throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			// An error status, such as the 404 for an unknown page, makes getInputStream throw an
			// IOException, so it never reaches getResponse.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n = in.read(buf); n != -1; n = in.read(buf)) {
				body.write(buf, 0, n);
			}
			JSONObject jo = JSON.parseObject(body.toString("UTF-8"));
			IResponse response = getResponse(jo);
			if (response.getCode() == MessageCodeEnum.SUCCESS.getCode()) {
				response.onSuccess(jo.get("data"));
			}
			return response;
		} finally {
			conn.disconnect();
		}
	}

	public String getUrl() {
		return url;
	}

	/**
	 * 当前时间戳（秒）
	 */
	protected long getTimestamp() {
		return System.currentTimeMillis() / 1000L;
	}

	/**
	 * 当前时间，yyyy-MM-dd HH:mm:ss
	 */
	protected String getDateTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	protected String encodeUrl(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 签名：按参数名排序的各值依次相连，再接签名密钥，取md5
	 */
	protected String getSign(SignMapFactory fac) {
		StringBuilder countStr = new StringBuilder();
		for (Object value : fac.get().values()) {
			countStr.append(value);
		}
		countStr.append(config.getSignKey());
		return DigestUtils.md5Hex(countStr.toString());
	}

	/**
	 * 各值url编码后依次填入page，接在平台地址之后
	 */
	protected void generateUrl(Object... values) {
		Object[] encoded = new Object[values.length];
		for (int i = 0; i < values.length; i++) {
			encoded[i] = encodeUrl(String.valueOf(values[i]));
		}
		// For example, page "user/getuserid.go?username=%s" with "ann two" gives baseUrl +
		// "user/getuserid.go?username=ann+two". A null value becomes the text null, and fewer
		// values than %s slots make String.format throw.
		url = config.getBaseUrl() + String.format(page, encoded);
	}
}
