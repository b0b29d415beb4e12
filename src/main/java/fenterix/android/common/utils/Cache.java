package fenterix.android.common.utils;

import java.io.InputStream;

/**
 * Interface to cache data locally to the app
 */
public interface Cache<K, V> {
	public boolean contains(K key);
	V get(K key);
	V put(K key, V data);
	public void put(K key, InputStream data);
	public void clear();
}
