/*
 * Holds a game code, an area id and a server id, fixed at construction; reports carry it under
 * serverConfig in their JSON.
 */
package com.elsabex.platform.collector.config;

/**
 * 上报所在游戏服务器的信息，随每条上报发送
 */
public class GameServerConfig {

	private String gameCode;
	private int areaId;
	private int serverId;

	public GameServerConfig(String gameCode, int areaId, int serverId) {
		this.gameCode = gameCode;
		this.areaId = areaId;
		this.serverId = serverId;
	}

	public String getGameCode() {
		return gameCode;
	}

	public int getAreaId() {
		return areaId;
	}

	public int getServerId() {
		return serverId;
	}
}
