/*
 * Reads the kick time from "time" and the reason from "msg" on top of the common fields. checkSign
 * is overridden so that the kick time is signed as well; the reason is decoded but not signed.
 */
package com.elsabex.platform.gm.servlet.param;

import com.elsabex.platform.core.exception.ParamException;
import com.elsabex.platform.core.exception.SignException;
import com.elsabex.platform.gm.servlet.PlatformGmServlet;

import java.net.URLDecoder;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * 踢出参数
 * 
 */
public class KickParam extends AbstractRequestParam {

	/**
	 * 踢出时间
	 */
	private int kickTime;
	/**
	 * 踢出原因
	 */
	private String reason;

	@Override
	public void init(HttpServletRequest request) throws ParamException {
		// A bad number or a msg that cannot be decoded is caught here and reported as one
		// ParamException.
		try {
			super.init(request);
			this.kickTime = Integer.valueOf(request.getParameter("time"));
			String reasonParam = request.getParameter("msg");
			this.reason = URLDecoder.decode(reasonParam);
		} catch (Exception e) {
			throw new ParamException("参数错误");
		}
	}

	@Override
	public boolean checkSign() throws SignException {
		StringBuilder countStr = new StringBuilder();
		countStr.append(this.timestamp);
		countStr.append(this.areaId);
		countStr.append(this.serverId);
		countStr.append(this.passportId);
		countStr.append(this.roleId);
		// The kick time goes after roleId and before the key: with role 7 and time 10 the string
		// ends "...710" plus the key, and the sender must match this order.
		countStr.append(this.kickTime);
		countStr.append(PlatformGmServlet.gameKey);

		// md5Hex gives lowercase hex, so the match is case-sensitive, and a null sign fails.
		if (DigestUtils.md5Hex(countStr.toString()).equals(this.sign)) {
			return true;
		} else {
			return false;
		}
	}

	public int getKickTime() {
		return kickTime;
	}

	public String getReason() {
		return reason;
	}
}
