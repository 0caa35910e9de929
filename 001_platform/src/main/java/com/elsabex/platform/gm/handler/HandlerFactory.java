/*
 * Maps a page name to a newly built handler by comparing it against the IConstants page names
 * without regard to case, so each call yields fresh param and result state.
 */
package com.elsabex.platform.gm.handler;

import com.elsabex.platform.gm.IConstants;

/**
 * 处理器工厂
 */
public class HandlerFactory {

    /**
     * 创建请求处理器
     * @param page 页面标识
     * @return 请求处理器
     */
    public static IRequestHandler createHandler(String page) {
        // The handler stays null for an unknown or null page, because equalsIgnoreCase returns
        // false for a null argument, so callers must check the return value.
        IRequestHandler handler = null;
        if (IConstants.PAGE_KICK.equalsIgnoreCase(page)) {
            handler = new KickHandler();
        } else if (IConstants.PAGE_FORBIDTALK.equalsIgnoreCase(page)) {
            handler = new ForbidTalkHandler();
        } else if (IConstants.PAGE_TALK.equalsIgnoreCase(page)) {
            handler = new TalkHandler();
        } else if (IConstants.PAGE_QUERYINFO.equalsIgnoreCase(page)) {
            handler = new QueryInfoHandler();
        } else if (IConstants.PAGE_FAQFEEDBACK.equalsIgnoreCase(page)) {
            handler = new FaqFeedbackHandler();
        }
        return handler;
    }

}
