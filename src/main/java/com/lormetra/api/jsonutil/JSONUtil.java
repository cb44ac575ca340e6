/*
 * Turns JSON text into an instance of a given class with json-lib, first telling it the element
 * class of each List field so list entries are bound to that type.
 */
package com.lormetra.api.jsonutil;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

public class JSONUtil {
	
	public static <T> T readObject(String data, Class<T> clazz) {
		// fromObject sits outside the try, so malformed text throws to the caller instead of
		// returning null.
		JSONObject json = JSONObject.fromObject(data);
		//json-lib读不到List的泛型，把每个List字段的元素类型告诉它
		Map<String, Class<?>> classMap = new HashMap<String, Class<?>>();
		for (Field field : clazz.getDeclaredFields()) {
			// Only fields declared exactly as List with a type argument qualify; raw List fields,
			// other collection types and superclass fields are skipped.
			if (List.class.equals(field.getType()) && field.getGenericType() instanceof ParameterizedType) {
				classMap.put(field.getName(), (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0]);
			}
		}

		try {
			return (T) JSONObject.toBean(json, clazz, classMap);
		} catch (Exception e) {
			// Any binding failure yields null, which callers must check.
			return null;
		} finally {
			json = null;
		}
	}

}
