package com.lormetra.api.jsonutil;

import net.sf.json.JSONObject;

public class JSONUtil {
	
	public static <T> T readObject(String data, Class<T> clazz) {
		JSONObject json = JSONObject.fromObject(data);

		try {
			return (T) JSONObject.toBean(json, clazz);
		} catch (Exception e) {
			return null;
		} finally {
			json = null;
		}
	}

}
