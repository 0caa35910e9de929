/*
 * Holds the version string that each report type declares through getVersion. Every version except
 * JAR_VERSION is its own prefix with JAR_VERSION's string appended.
 */
package com.elsabex.platform.collector.data.enums;

/**
 * 上报版本
 */
public enum ReportVersion {

    JAR_VERSION("--1.6.1.3"),

    DATA_CHAT("1.4" + JAR_VERSION.version),  //聊天
    DATA_GAME_EXCHANGE("1.4.1" + JAR_VERSION.version),  //数值汇率兑换
    DATA_GOLD_REMAIN("1.4" + JAR_VERSION.version),  //产出及消耗日志（非报表,消耗所在的功能系统）
    DATA_GAME_INCOME("1.5.2" + JAR_VERSION.version),  //数值产出
    DATA_GAME_PROP_BUY("1.4" + JAR_VERSION.version),  //数值消耗
    DATA_GAME_PROP_CONSUME("1.4" + JAR_VERSION.version),  //数值消耗
    DATA_GAME_GMFIX("1.4.4" + JAR_VERSION.version),  //GM修改
    PLATFORM_INCOME("1.4.2" + JAR_VERSION.version),  //平台充值流水
    PLATFORM_TRANSFER("1.4.2" + JAR_VERSION.version),  //平台流转流水
    PLATFORM_REMAIN("1.4.2" + JAR_VERSION.version),  //平台存量流水
    PLATFORM_CREDIT_INCOME("1.4.2" + JAR_VERSION.version),  //游戏币充值流水
    PLATFORM_IOS_INCOME("1.4.2" + JAR_VERSION.version),  //IOS充值流水
    TRACK_GAME_OUTPUT("1.4.4" + JAR_VERSION.version),  //用户行为日志
    TRACK_GAME_CONSUME("1.4.4" + JAR_VERSION.version),  //用户行为日志
    PERFORMANCE_REPORT("1.0" + JAR_VERSION.version),  //性能探针
    
    ;

    public final String version;

    private ReportVersion(String version) {
        this.version = version;
    }
}
