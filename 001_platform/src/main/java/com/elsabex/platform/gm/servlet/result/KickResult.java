package com.elsabex.platform.gm.servlet.result;

/**
 * 踢出结果
 * 
 */
public class KickResult extends AbstractRequestResult {
	
}
