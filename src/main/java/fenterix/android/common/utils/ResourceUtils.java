/*
 * Fills maps and lists from Android string-array resources, either by splitting each item on
 * commas into a key and its values or by pairing two parallel arrays index by index.
 */
package fenterix.android.common.utils;

import android.content.res.Resources;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResourceUtils {

	/**
	 * Each item "key,v1,v2" puts v1 into maps[0] and v2 into maps[1] under key; an item with more
	 * values than maps throws ArrayIndexOutOfBoundsException, and a non-numeric value throws
	 * NumberFormatException.
	 */
	public static void arrayToFloatMaps(Resources res, int resId, Map<String,Float>... maps) {
		String[] list = res.getStringArray(resId);
		for (String line : list) {
			String[] parts = line.split(",");
			for (int i = 1 ; i < parts.length ; i++) {
				maps[i-1].put(parts[0], Float.parseFloat(parts[i]));
			}
		}
	}

	public static void arrayToStringMaps(Resources res, int resId, Map<String,String>... maps) {
		String[] list = res.getStringArray(resId);
		for (String line : list) {
			String[] parts = line.split(",");
			for (int i = 1 ; i < parts.length ; i++) {
				maps[i-1].put(parts[0], parts[i]);
			}
		}
	}

	/**
	 * Each item needs at least two comma-separated parts, and parts beyond the second are ignored;
	 * either list may be null to skip it.
	 */
	public static void arrayToStringMaps(Resources res, int resId, List<String> keyList, List<String> dataList,
			Map<String,String> map) {
		
		String[] strings = res.getStringArray(resId);
		for (String s : strings) {
			String[] vals = s.split(",");
			if (keyList != null) {
				keyList.add(vals[0]);
			}
			if (dataList != null) {
				dataList.add(vals[1]);
			}
			map.put(vals[0], vals[1]);
		}
	}

	
	/**
	 * A null map is replaced by a new HashMap, which is returned; mismatched array lengths throw
	 * before anything is added.
	 */
	public static Map<String,String> arraysToMap(Resources res, int keysResId, int valuesResId, Map<String,String> map) {

		if (map == null) {
			map = new HashMap<String, String>();
		}
		
        String[] keys = res.getStringArray(keysResId);
        String[] values = res.getStringArray(valuesResId);
        
        if (keys == null || values == null) {
        	throw new IllegalArgumentException("arrays cannot be null");
        }
        if (keys.length != values.length) {
        	throw new IllegalArgumentException("Arrays must be same size (keys: " + keys.length + ", values:" + values.length +")");
        }
        
        for (int i = 0 ; i < keys.length ; i++) {
            map.put(keys[i], values[i]);
        }
        
        return map;
	}

}
