/*
 * Carries the fields of one gold or currency income event for a character and reports them under
 * the GAME_INCOME category and DATA_GAME_INCOME version. The deprecated constructors fill missing
 * values with empty strings and delegate down to the 20-argument form. The 21-argument constructor
 * also takes a sub-channel and joins it into chargeChannel. Every constructor sets
 * isStoreToLocalLog, so ScribeDataReportManager writes each report to the finance log as well as
 * queuing it. The remaining methods are plain accessors over the fields.
 */
package com.elsabex.platform.collector.reporter.data;

import com.elsabex.platform.collector.data.enums.DataReportCategoryName;
import com.elsabex.platform.collector.data.enums.ReportVersion;
import com.elsabex.platform.collector.reporter.data.constant.ScribeConstantUser;

/**
 * 金币产出日志<br/>
 * <br>
 * 场景：用户在系统和玩家直接产出金币的方式
 */
public class ScribeGameIncomeReport extends AbstractGameDataReport
{

	private String logClientIp;		// 日志客户端IP

	private String accountId;		// 账号ID

	private String accountName;		// 账号名称

	private String charId;			// 角色ID

	private String charName;		// 角色名称

	private long charLevel;			// 角色等级

	private long charVip;			//角色VIP等级

	private String device;			//角色登录设备

	private String deviceType;		// 设备类型

	private String deviceVersion;	// 设备操作系统版本

	private String deviceGUID;		// 设备唯一标识

	private int reasonId;			//原因ID

	private String reasonName;		//原因名称

	private String chargeType;		//充值类型

	private String orderId;			// 订单ID

	/**
	 * This is a double here, while the ScribeConstantUser constructor takes a long and widens it.
	 */
	private double chargeAmount;	//充值额度

	private long goldGet;			//本次得到货币数量

	private long goldCurrent;		//角色拥有的货币数量

	private String chargeChannel;	// 充值渠道 (charge_channel)

	private String chargeCurrency;	// 充值货币

	/**
	 * Leaves every field at null or 0; the caller must fill them through the setters.
	 */
	@Deprecated
	public ScribeGameIncomeReport()
	{
		super();

		this.isStoreToLocalLog = true;
	}

	/**
	 * Delegates with orderId set to "", then on to the 20-argument form.
	 */
	@Deprecated
	public ScribeGameIncomeReport (String logClientIp, String accountId, String accountName, String charId, String charName, long charLevel, long charVip,
								   String device, String deviceType, String deviceVersion,  String deviceGUID, int reasonId, String reasonName, String chargeType,  double chargeAmount,
								   long goldGet, long goldCurrent)
	{
		this (logClientIp, accountId, accountName, charId, charName, charLevel, charVip,
				device, deviceType, deviceVersion, deviceGUID, reasonId, reasonName,
				chargeType, "", chargeAmount, goldGet, goldCurrent);
	}

	/**
	 * Delegates with chargeChannel and chargeCurrency both set to "".
	 */
	@Deprecated
	public ScribeGameIncomeReport (String logClientIp, String accountId, String accountName, String charId, String charName,
								   long charLevel, long charVip, String device,  String deviceType, String deviceVersion,
								   String deviceGUID, int reasonId, String reasonName, String chargeType, String orderId, double chargeAmount,
								   long goldGet, long goldCurrent)
	{
		this (logClientIp, accountId, accountName, charId, charName, charLevel, charVip,
				device, deviceType, deviceVersion, deviceGUID, reasonId, reasonName, chargeType, orderId, chargeAmount, goldGet , goldCurrent , "" , "" );
	}

	/**
	 * Same as the 21-argument constructor except that there is no sub-channel, so chargeChannel is
	 * stored unchanged.
	 */
	@Deprecated
	public ScribeGameIncomeReport(String logClientIp, String accountId, String accountName, String charId, String charName,
								  long charLevel, long charVip, String device, String deviceType, String deviceVersion,
								  String deviceGUID, int reasonId, String reasonName, String chargeType, String orderId, double chargeAmount,
								  long goldGet, long goldCurrent,String chargeChannel,String chargeCurrency)
	{
		// Every constructor that sets fields passes "" to the superclass; the no-argument one
		// calls super() instead.
		super("");

		this.logClientIp = logClientIp;
		this.accountId = accountId;
		this.accountName = accountName;
		this.charId = charId;
		this.charName = charName;
		this.charLevel = charLevel;
		this.charVip = charVip;
		this.device = device;
		this.deviceType = deviceType;
		this.deviceVersion = deviceVersion;
		this.deviceGUID = deviceGUID;
		this.reasonId = reasonId;
		this.reasonName = reasonName;
		this.chargeType = chargeType;
		this.orderId = orderId;
		this.chargeAmount = chargeAmount;
		this.goldGet = goldGet;
		this.goldCurrent = goldCurrent;

		this.isStoreToLocalLog = true;

		this.chargeChannel = chargeChannel;
		this.chargeCurrency = chargeCurrency;
	}

	/**
	 * This is the only constructor not marked deprecated; it adds chargeSubChannel between
	 * chargeChannel and chargeCurrency.
	 */
	public ScribeGameIncomeReport(String logClientIp, String accountId, String accountName, String charId, String charName,
								  long charLevel, long charVip, String device, String deviceType, String deviceVersion,
								  String deviceGUID, int reasonId, String reasonName, String chargeType, String orderId, double chargeAmount,
								  long goldGet, long goldCurrent,
								  String chargeChannel, String chargeSubChannel,String chargeCurrency)
	{
		super("");

		this.logClientIp = logClientIp;
		this.accountId = accountId;
		this.accountName = accountName;
		this.charId = charId;
		this.charName = charName;
		this.charLevel = charLevel;
		this.charVip = charVip;
		this.device = device;
		this.deviceType = deviceType;
		this.deviceVersion = deviceVersion;
		this.deviceGUID = deviceGUID;
		this.reasonId = reasonId;
		this.reasonName = reasonName;
		this.chargeType = chargeType;
		this.orderId = orderId;
		this.chargeAmount = chargeAmount;
		this.goldGet = goldGet;
		this.goldCurrent = goldCurrent;

		this.isStoreToLocalLog = true;

		// 有子渠道时拼成 "渠道/子渠道"
		if(!"".equals(chargeSubChannel))
		{
			// For example, "store" with sub-channel "google" gives "store/google", and "" leaves
			// "store". A null sub-channel is not equal to "", so it gives "store/null".
			this.chargeChannel = chargeChannel + "/" + chargeSubChannel;
		}
		else
		{
			this.chargeChannel = chargeChannel;
		}

		this.chargeCurrency = chargeCurrency;
	}

	/**
	 * Takes identity and device fields from actor and delegates to the 17-argument form, so
	 * orderId, chargeChannel and chargeCurrency end up as "".
	 */
	@Deprecated
	public ScribeGameIncomeReport(ScribeConstantUser actor, long charLevel, long charVip, int reasonId, String reasonName, String chargeType, long chargeAmount, long goldGet, long goldCurrent) 
	{
		this(actor.getClientIp(), actor.getAccountId(), actor.getAccountName(), actor.getCharId(), actor.getCharName(), charLevel, charVip, 
			actor.getDevice(), actor.getDeviceType(), actor.getDeviceVersion(), actor.getDeviceGUID(), reasonId, reasonName, chargeType, chargeAmount, goldGet, goldCurrent);
	}
	
	/**
	 * Reads the same string that DataReportCategoryName.getClass maps back to this class.
	 */
	@Override
	public String getCategory() 
	{
		return DataReportCategoryName.GAME_INCOME.name;
	}
	
	@Override
	public String getVersion()
	{
		return ReportVersion.DATA_GAME_INCOME.version;
	}

	public String getAccountId()
	{
		return accountId;
	}

	public void setAccountId(String accountId)
	{
		this.accountId = accountId;
	}

	public String getAccountName()
	{
		return accountName;
	}

	public void setAccountName(String accountName)
	{
		this.accountName = accountName;
	}

	public String getCharId()
	{
		return charId;
	}

	public void setCharId(String charId)
	{
		this.charId = charId;
	}

	public String getCharName()
	{
		return charName;
	}

	public void setCharName(String charName)
	{
		this.charName = charName;
	}

	public long getCharLevel()
	{
		return charLevel;
	}

	public void setCharLevel(long charLevel)
	{
		this.charLevel = charLevel;
	}

	public long getCharVip()
	{
		return charVip;
	}

	public void setCharVip(long charVip)
	{
		this.charVip = charVip;
	}

	public String getDevice()
	{
		return device;
	}

	public void setDevice(String device)
	{
		this.device = device;
	}
	
	public String getDeviceType()
	{
		return deviceType;
	}

	public void setDeviceType(String deviceType)
	{
		this.deviceType = deviceType;
	}

	public String getDeviceVersion()
	{
		return deviceVersion;
	}

	public void setDeviceVersion(String deviceVersion)
	{
		this.deviceVersion = deviceVersion;
	}

	public String getDeviceGUID()
	{
		return deviceGUID;
	}

	public void setDeviceGUID(String deviceGUID)
	{
		this.deviceGUID = deviceGUID;
	}

	public int getReasonId()
	{
		return reasonId;
	}

	public void setReasonId(int reasonId)
	{
		this.reasonId = reasonId;
	}

	public String getReasonName() 
	{
		return reasonName;
	}
	
	public void setReasonName(String reasonName) 
	{
		this.reasonName = reasonName;
	}
	
	public String getChargeType()
	{
		return chargeType;
	}

	public void setChargeType(String chargeType)
	{
		this.chargeType = chargeType;
	}

	public double getChargeAmount()
	{
		return chargeAmount;
	}

	public void setChargeAmount(double chargeAmount)
	{
		this.chargeAmount = chargeAmount;
	}

	public long getGoldGet()
	{
		return goldGet;
	}

	public void setGoldGet(long goldGet)
	{
		this.goldGet = goldGet;
	}

	public long getGoldCurrent()
	{
		return goldCurrent;
	}

	public void setGoldCurrent(long goldCurrent)
	{
		this.goldCurrent = goldCurrent;
	}

	public String getLogClientIp()
	{
		return logClientIp;
	}

	public void setLogClientIp(String logClientIp)
	{
		this.logClientIp = logClientIp;
	}

	public String getOrderId()
	{
		return orderId;
	}

	public void setOrderId(String orderId)
	{
		this.orderId = orderId;
	}

	public String getChargeChannel()
	{
		return chargeChannel;
	}

	/**
	 * This stores the value as given; the sub-channel joining happens only in the 21-argument
	 * constructor.
	 */
	public void setChargeChannel(String chargeChannel)
	{
		this.chargeChannel = chargeChannel;
	}

	/**
	 * The lower-case c in this name and in setchargeCurrency differs from the other accessors;
	 * callers must use these names as written.
	 */
	public String getchargeCurrency()
	{
		return chargeCurrency;
	}

	public void setchargeCurrency(String chargeCurrency)
	{
		this.chargeCurrency = chargeCurrency;
	}

}
