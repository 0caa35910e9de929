package com.elsabex.platform.local.config;

/**
 * 游戏服务器配置，由使用者实现并传入各请求
 */
public interface IConfig {

	/**
	 * 游戏编码
	 */
	String getGamecode();

	/**
	 * 大区id
	 */
	int getAreaId();

	/**
	 * 服务器id
	 */
	int getServerId();

	/**
	 * 游戏服务器域名
	 */
	String getDomain();

	/**
	 * 平台接口地址，以 / 结尾，如 http://127.0.0.1:8090/
	 */
	String getBaseUrl();

	/**
	 * 签名密钥
	 */
	String getSignKey();
}
