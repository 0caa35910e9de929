/*
 * Holds the common fields of a signed GM request and checks whether the request may run. init
 * fills the timestamp, domain, area, server, passport and role ids, sign and client address from
 * the HTTP request. checkTimestamp and checkSign are then used to accept or reject the request.
 * Subclasses call super.init first, and override checkSign when their own fields must be signed
 * too.
 */
package com.elsabex.platform.gm.servlet.param;

import com.elsabex.platform.core.exception.ParamException;
import com.elsabex.platform.core.exception.SignException;
import com.elsabex.platform.core.exception.TimestampException;
import com.elsabex.platform.gm.servlet.PlatformGmServlet;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * 请求参数基类。<br>
 * 处理了基础参数的初始化,以及签名检测的步骤。</br>
 */
public abstract class AbstractRequestParam implements IRequestParam {

	/**
	 * 时间戳有效期（秒），与服务器时间相差更多的请求无效
	 */
	protected static final long TIMESTAMP_VALID_SECONDS = 300;

	/**
	 * 时间戳（秒），有效期内有效
	 */
	protected long timestamp;
	/**
	 * 域名，请求域所在域名
	 */
	protected String domain;
	/**
	 * 大区id
	 */
	protected int areaId;
	/**
	 * 服务器id
	 */
	protected int serverId;
	/**
	 * 通行证id
	 */
	protected long passportId;
	/**
	 * 角色id
	 */
	protected long roleId;
	/**
	 * 签名，签名验证有效
	 */
	protected String sign;
	/**
	 * 客户端ip
	 */
	protected String remoteAddr;

	@Override
	public void init(HttpServletRequest request) throws ParamException {
		// A missing or non-numeric value throws NumberFormatException from valueOf, which this
		// method does not catch; every subclass init shown wraps the call and rethrows it as
		// ParamException.
		this.timestamp = Long.valueOf(request.getParameter("timestamp"));
		this.domain = request.getParameter("domain");
		this.areaId = Integer.valueOf(request.getParameter("areaid"));
		this.serverId = Integer.valueOf(request.getParameter("serverid"));
		this.passportId = Long.valueOf(request.getParameter("passportid"));
		this.roleId = Long.valueOf(request.getParameter("roleid"));
		this.sign = request.getParameter("sign");
		this.remoteAddr = request.getRemoteAddr();
	}

	/**
	 * 时间戳验证<br>
	 * 时间戳与服务器当前时间相差不超过TIMESTAMP_VALID_SECONDS秒时返回true
	 * 
	 * @return
	 */
	@Override
	public boolean checkTimestamp() throws TimestampException {
		// Both sides are in seconds and the bound holds in either direction: with a server clock
		// of 10000, timestamps from 9700 to 10300 pass, and 9699 or 10301 fail.
		return Math.abs(System.currentTimeMillis() / 1000L - this.timestamp) <= TIMESTAMP_VALID_SECONDS;
	}

	@Override
	public boolean checkSign() throws SignException {
		// Fields are joined with no separator and the game key is appended last, so timestamp
		// 1700, area 1, server 100, passport 5 and role 7 give "1700110057" plus the key; domain
		// and remoteAddr are not signed.
		StringBuilder countStr = new StringBuilder();
		countStr.append(this.timestamp);
		countStr.append(this.areaId);
		countStr.append(this.serverId);
		countStr.append(this.passportId);
		countStr.append(this.roleId);
		countStr.append(PlatformGmServlet.gameKey);

		// md5Hex yields lowercase hex, so an uppercase sign fails; a missing sign is null and
		// equals returns false.
		if (DigestUtils.md5Hex(countStr.toString()).equals(this.sign)) {
			return true;
		} else {
			return false;
		}
	}

	public long getTimestamp() {
		return timestamp;
	}

	public String getDomain() {
		return domain;
	}

	public int getAreaId() {
		return areaId;
	}

	public int getServerId() {
		return serverId;
	}

	public long getPassportId() {
		return passportId;
	}

	public long getRoleId() {
		return roleId;
	}

	public String getSign() {
		return sign;
	}

	public String getRemoteAddr() {
		return remoteAddr;
	}
}
