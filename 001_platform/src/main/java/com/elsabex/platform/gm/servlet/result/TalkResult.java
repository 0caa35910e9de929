package com.elsabex.platform.gm.servlet.result;

/**
 * 公告结果
 * 
 */
public class TalkResult extends AbstractRequestResult {

}
