/*
 * Groups the client IP, account, character and device details of the user behind a report. Every
 * field is set once in the constructor and only read afterwards. Nothing is checked, so nulls and
 * empty strings are kept exactly as given.
 */
package com.elsabex.platform.collector.reporter.data.constant;

/**
 * 上报中的操作用户
 */
public class ScribeConstantUser
{

	private String clientIp;		// 客户端IP

	private String accountId;		// 账号ID

	private String accountName;		// 账号名称

	private String charId;			// 角色ID

	private String charName;		// 角色名称

	private String device;			// 角色登录设备

	private String deviceType;		// 设备类型

	private String deviceVersion;	// 设备操作系统版本

	private String deviceGUID;		// 设备唯一标识

	/**
	 * All nine parameters are strings, so swapped arguments still compile but land in the wrong
	 * fields; keep to the listed order.
	 */
	public ScribeConstantUser(String clientIp, String accountId, String accountName, String charId, String charName,
							  String device, String deviceType, String deviceVersion, String deviceGUID)
	{
		this.clientIp = clientIp;
		this.accountId = accountId;
		this.accountName = accountName;
		this.charId = charId;
		this.charName = charName;
		this.device = device;
		this.deviceType = deviceType;
		this.deviceVersion = deviceVersion;
		this.deviceGUID = deviceGUID;
	}

	public String getClientIp()
	{
		return clientIp;
	}

	public String getAccountId()
	{
		return accountId;
	}

	public String getAccountName()
	{
		return accountName;
	}

	public String getCharId()
	{
		return charId;
	}

	public String getCharName()
	{
		return charName;
	}

	public String getDevice()
	{
		return device;
	}

	public String getDeviceType()
	{
		return deviceType;
	}

	public String getDeviceVersion()
	{
		return deviceVersion;
	}

	public String getDeviceGUID()
	{
		return deviceGUID;
	}
}
