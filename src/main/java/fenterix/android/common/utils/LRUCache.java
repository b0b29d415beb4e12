/*
 * A map with a size limit, kept in access order, that also records when each key was last put, so
 * entries can be dropped either by count or by age. LinkedHashMap evicts the least recently used
 * entry once the size exceeds maxEntries, and the remove overrides keep the timestamp map in step.
 */
package fenterix.android.common.utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LRUCache<K, V> extends LinkedHashMap<K, V> implements Cache<K, V> {

	private int maxEntries;
	private Map<K,Long> timestamps;
	
	private static final float LOAD_FACTOR = 0.75f;
	
	public LRUCache(int initialCapacity, int maxEntries) {
		// The true flag selects access order, so get moves a key to the newest end.
		super(initialCapacity, LOAD_FACTOR, true);
		this.maxEntries = maxEntries;
		this.timestamps = new HashMap<K, Long>(initialCapacity, LOAD_FACTOR);
	}
	
	@Override
	public V remove(Object key) {
		timestamps.remove(key);
		return super.remove(key);		
	}
	
	@Override
	protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
		// Runs after each insert: with maxEntries 2, a third put makes the size 3 and evicts the
		// eldest entry.
		boolean remove = size() > maxEntries;
		if (remove) {
			timestamps.remove(eldest.getKey());
		}
        return remove;	
	}

	@Override
	public boolean contains(K key) {
		return containsKey(key);
	}

	@Override
	public void put(K key, InputStream is) {
	}

	@Override
	public V put(K key, V value) {
		timestamps.put(key, System.currentTimeMillis());
		return super.put(key, value);
	}
	
	/**
	 * Keys are collected first and removed afterwards, because removing while iterating the keySet
	 * would throw ConcurrentModificationException. Age counts from the last put, not the last get.
	 */
	public int purge(long maxAge) {
		List<K> remove = new ArrayList<K>();
        for (K key : timestamps.keySet()) {
        	if (System.currentTimeMillis() - timestamps.get(key) > maxAge) {
        		remove.add(key);        		
        	}
        }
		for (K key: remove) {
			remove(key);
		}
		return remove.size();
	}
}
