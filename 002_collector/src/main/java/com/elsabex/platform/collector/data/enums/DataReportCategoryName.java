/*
 * Maps each Scribe category string to the report class that produces it. Lookups scan all
 * constants in declaration order and compare the string exactly, so a category is found only if it
 * matches a name character for character. Report classes read their own category from here, as
 * ScribeGameIncomeReport.getCategory does with GAME_INCOME.
 */
package com.elsabex.platform.collector.data.enums;

import com.elsabex.platform.collector.reporter.PerformanceReport;
import com.elsabex.platform.collector.reporter.data.AbstractDataReport;
import com.elsabex.platform.collector.reporter.data.ScribeChatDataReport;
import com.elsabex.platform.collector.reporter.data.ScribeGameExchangeReport;
import com.elsabex.platform.collector.reporter.data.ScribeGameGoldRemainReport;
import com.elsabex.platform.collector.reporter.data.ScribeGameIncomeReport;
import com.elsabex.platform.collector.reporter.data.ScribeGamePropBuyReport;
import com.elsabex.platform.collector.reporter.data.ScribeGamePropConsumeReport;
import com.elsabex.platform.collector.reporter.data.game.track.ScribeGameTrackConsumeReporter;
import com.elsabex.platform.collector.reporter.data.game.track.ScribeGameTrackOutputReporter;
import com.elsabex.platform.collector.reporter.data.gm.ScribeGmFixReport;
import com.elsabex.platform.collector.reporter.data.platform.PlatformCreditIncomeReport;
import com.elsabex.platform.collector.reporter.data.platform.PlatformIncomeReport;
import com.elsabex.platform.collector.reporter.data.platform.PlatformIosIncomeReport;
import com.elsabex.platform.collector.reporter.data.platform.PlatformRemainReport;
import com.elsabex.platform.collector.reporter.data.platform.PlatformTransferReport;

public enum DataReportCategoryName {
	CHATDATA("data.chat", ScribeChatDataReport.class), //聊天记录
	/**
	 * PROBE_PERF and PROBE_PERF2 share PerformanceReport, so a class does not identify one
	 * category; lookups go only from name to class.
	 */
	PROBE_PERF("probe.perf", PerformanceReport.class), //系统性能探针
	PROBE_PERF2("probe.perf2", PerformanceReport.class), //系统性能探针2
	/**
	 * The unknown category resolves to the abstract base class rather than to null.
	 */
	UNKNOWNDATA("data.unknown", AbstractDataReport.class), //unknown
	TRACK_OUTPUT("data.track.game.output", ScribeGameTrackOutputReporter.class), //用户行为日志（产出）
	TRACK_CONSUME("data.track.game.consume", ScribeGameTrackConsumeReporter.class), //用户行为日志（消费）
	GAME_INCOME("data.game.income", ScribeGameIncomeReport.class), //数值产出
	GAME_PROP_BUY("data.game.prop.buy", ScribeGamePropBuyReport.class), //消耗一金币购买道具
	GAME_PROP_CONSUME("data.game.prop.consume", ScribeGamePropConsumeReport.class), //消耗金币/道具
	GAME_PROP_EXCHANGE("data.game.prop.exchange", ScribeGameExchangeReport.class), //数值汇率兑换
	GAME_PROP_GOLD_REMAIN("data.game.remain", ScribeGameGoldRemainReport.class), //产出及消耗日志（非报表,消耗所在的功能系统）
	GAME_GM_FIX("data.game.gm.fix", ScribeGmFixReport.class), //Gm日志
	PLATFORM_INCOME("data.platform.income", PlatformIncomeReport.class), //平台充值流水
	PLATFORM_TRANSFER("data.platform.transfer", PlatformTransferReport.class), //平台流转流水
	PLATFORM_REMAIN("data.platform.remain", PlatformRemainReport.class), //平台存量流水
	PLATFORM_CREDIT_INCOME("data.platform.credit.income", PlatformCreditIncomeReport.class), ///游戏币充值流水
	PLATFORM_IOS_INCOME("data.platform.ios.income", PlatformIosIncomeReport.class), ///IOS充值流水
	;

	/**
	 * The category string sent as the Scribe LogEntry category; it is public and final, unlike
	 * Enum.name().
	 */
	public final String name;
	public final Class<?> clazz;

	private DataReportCategoryName(String name, Class<?> clazz) {
		this.name = name;
		this.clazz = clazz;
	}

	/**
	 * A null category gives false, because String.equals(null) is false for every constant.
	 */
	public static boolean hasValue(String category) {
		for (DataReportCategoryName value : values()) {
			if (value.name.equals(category)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * For example, "data.game.income" returns ScribeGameIncomeReport.class, while null or an
	 * unlisted string returns null. This static overload is distinct from Object.getClass().
	 */
	public static Class<?> getClass(String category) {
		if (category == null) {
			return null;
		}

		for (DataReportCategoryName value : values()) {
			if (value.name.equals(category)) {
				return value.clazz;
			}
		}

		return null;
	}
}
