/*
 * Base of every report: subclasses name a category and a version, and the manager fills in the oid
 * and serverConfig. toString serializes through fastjson, which reads the getters. That is why
 * category and version appear as JSON fields beside oid and serverConfig.
 */
package com.elsabex.platform.collector.reporter.data;

import com.alibaba.fastjson.JSON;
import com.elsabex.platform.collector.config.GameServerConfig;

/**
 * 上报基类<br/>
 * toString 即发往scribe的消息：上报全部属性组成的一个JSON对象
 */
public abstract class AbstractDataReport
{

	/** 是否同时写本地财务日志 */
	protected boolean isStoreToLocalLog;

	/** 上报序号，0 表示未分配 */
	private long oid;

	/** 上报所在游戏服务器 */
	private GameServerConfig serverConfig;

	public abstract String getCategory();

	public abstract String getVersion();

	public boolean isStoreToLocalLog()
	{
		return isStoreToLocalLog;
	}

	public long getOid()
	{
		return oid;
	}

	public void setOid(long oid)
	{
		this.oid = oid;
	}

	public GameServerConfig getServerConfig()
	{
		return serverConfig;
	}

	public void setServerConfig(GameServerConfig serverConfig)
	{
		this.serverConfig = serverConfig;
	}

	@Override
	public String toString()
	{
		return JSON.toJSONString(this);
	}
}
