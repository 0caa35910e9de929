/*
 * Turns a user-gift query reply into a list of UserGiftInfo. onSuccess converts the payload to a
 * JSONArray and copies five fields from each element onto a new UserGiftInfo.
 */
package com.elsabex.platform.local.response;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elsabex.platform.local.ro.UserGiftInfo;

import java.util.ArrayList;
import java.util.List;

public class QueryUserGiftsResponse extends AbstractResponse {

	private List<UserGiftInfo> userGiftInfoList;
	
	public QueryUserGiftsResponse(JSONObject jo) {
		super(jo);
	}

	@Override
	public void onSuccess(Object obj) {
		// A fresh list is made on each call, so an empty array gives an empty list; the field
		// stays null until onSuccess runs.
		userGiftInfoList = new ArrayList<UserGiftInfo>();
		JSONArray jarr = (JSONArray)JSONArray.toJSON(obj);
		for (int i=0;i<jarr.size();i++) {
			// Each element must be a JSON object, or the cast throws ClassCastException; list
			// order follows the array, so two elements give two entries in the same order.
			JSONObject jo = (JSONObject)jarr.get(i);
			UserGiftInfo userGiftInfo = new UserGiftInfo();
			userGiftInfo.setPlatformGiftId(jo.getLong("platformgiftid"));
			userGiftInfo.setUserId(jo.getLong("userid"));
			userGiftInfo.setRoleId(jo.getString("roleid"));
			userGiftInfo.setGiftGameLabel(jo.getString("giftgamelabel"));
			userGiftInfo.setGiftName(jo.getString("giftname"));
			userGiftInfoList.add(userGiftInfo);
		}

	}

	/**
	 * Returns the field itself, so changes made by the caller show up here.
	 */
	public List<UserGiftInfo> getUserGiftInfoList() {
		return userGiftInfoList;
	}


}
