/*
 * Shared string constants: the ok and fail result words, the separators used to build response
 * text, and the page names that HandlerFactory matches case-insensitively to pick a handler.
 */
package com.elsabex.platform.gm;

/**
 * 常量接口
 */
public interface IConstants {

    public static final String OK = "ok";

    public static final String FAIL = "fail";

    public static final String COLON = ":";
    
    public static final String EQUAL = "=";
    
    public static final String COMMA = ",";

    public static final String PAGE_KICK = "kick";

    public static final String PAGE_FORBIDTALK = "forbidTalk";

    public static final String PAGE_TALK = "talk";

    public static final String PAGE_QUERYINFO = "queryInfo";

    public static final String PAGE_FAQFEEDBACK = "faqFeedback";

    public static final String REFLECT = "reflect";
    
    public static final String GAMEKEY = "key";
}
