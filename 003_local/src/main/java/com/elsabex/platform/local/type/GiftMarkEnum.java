/*
 * Enumerates gift-claim marks, each holding an int code that getValue returns.
 */
package com.elsabex.platform.local.type;

/**    
 * 礼包领取标识 枚举
 */
public enum  GiftMarkEnum {
	/**
	 * 资源服务器领取礼包
	 */
	RES_TWICE_DOWNLOAD(1);
	
	
	private int value;
	
	private GiftMarkEnum(int value) {
        this.value = value;
    }
	
	public int getValue() {
		return value;
	}
}
