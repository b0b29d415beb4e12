/*
 * Caches values in memory through an LRUCache and, when a cache directory is given, also on disk
 * through a pluggable Persister that maps each key to a file under that directory. Writes go to
 * both tiers, and reads try memory first before falling back to the Persister. A disk hit is
 * returned but not copied into memory. With a null cacheRoot every disk step is skipped, so the
 * class acts as a memory-only cache. BitmapPersister stores String-keyed bitmaps as PNG files.
 */
package fenterix.android.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.FileObserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;

public class PersistentCache<K,V> implements Cache<K, V> {

	private static final String LOGTAG = "PersistentCache";
	
	private LRUCache<K, V> lruCache;
	private Persister<K, V> persister;
	private FileObserver dirMonitor;
	/**
	 * Null disables the disk tier in every method below.
	 */
	private final File cacheRoot;
	
	public PersistentCache(int maxCacheSize, int maxFileSize, File cacheRoot, int cacheSizeMb, Persister<K,V> persister) {
		this.cacheRoot = cacheRoot;
		this.persister = persister;
		
		lruCache = new LRUCache<K, V>(maxCacheSize, maxFileSize);
	}
	
	public boolean contains(final K key) {
		// Memory is checked first, so the directory scan only runs on a memory miss.
		return lruCache.contains(key) || filesystemContains(key);
	}

	public void clear() {
		lruCache.clear();
		if (cacheRoot != null) {
			// Deletion runs on the calling thread, and the empty cache directory is recreated afterwards.
			IOUtils.deleteDir(cacheRoot);
			cacheRoot.mkdirs();
		}
	
	}

	public void clearMemoryCache() {
		lruCache.clear();
	}
	
	/**
	 * A memory miss goes to the Persister, so what a full miss returns depends on it;
	 * BitmapPersister returns null.
	 */
	public V get(K key) {
		V value;
		if (lruCache.contains(key)) {
			// 1. return cached value
			value = lruCache.get(key);
		} else {
			if (cacheRoot == null) {
				value = null;
			} else {
				// 2. search filesystem
				value = persister.get(cacheRoot, key);
			}
		}
		return value;
	}
	
	/**
	 * The disk copy is written before the memory one, and the return value is whatever
	 * LRUCache.put gives back.
	 */
	public V put(K key, V value) {
		// 1. write to filesystem (write-through)
		if (cacheRoot != null) {
			persister.put(cacheRoot, key, value);
		}
		
		// 2. add to memory cache
		return lruCache.put(key, value);
	}

	/**
	 * Stream data goes to disk only, so until a put with a value, get loads this key through the
	 * Persister.
	 */
	public void put(K key, InputStream is) {
		if (cacheRoot != null) {
			persister.put(cacheRoot, key, is);
		}
	}
	
	private boolean filesystemContains(final K key) {
		boolean can = false;
		if (cacheRoot != null) {
			final String filename = persister.keyToFilename(key);
			// Matches the exact name from keyToFilename, so a Persister's naming must agree with
			// where its put methods write.
			String[] matches = cacheRoot.list(new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    return name.equals(filename);
                }
            });
			// list() returns null when the cache directory does not exist
			can = matches != null && matches.length > 0;
		}
		return can;
	}

	public static interface Persister<K,V> {
		void put(File cacheRoot, K key, V value);
		void put(File cacheRoot, K key, InputStream is);		
		V get(File cacheRoot, K key);
		String keyToFilename(K key);
	}
	
	public static class BitmapPersister implements PersistentCache.Persister<String,Bitmap> {
		private static final String LOGTAG = "BitmapPersister";

		/**
		 * Slashes become underscores, so "img/a" gives the flat name "img_a.png", and the key
		 * "img_a" maps to the same file.
		 */
		public String keyToFilename(String key) {
			String filename = key.replaceAll("/", "_") + ".png"; 			
			return filename;
		}
		
		public Bitmap get(File cacheRoot, String key) {
			Bitmap bitmap = null;
			final String filename = keyToFilename(key);
			
            // Load file and create a Bitmap
            File[] files = cacheRoot.listFiles(new FilenameFilter() {
                public boolean accept(File dir, String name) {
                    return name.equals(filename);
                }
            });
            if (files != null && files.length != 0) {
            	if (files.length > 1) {
            		android.util.Log.w(LOGTAG, "get: expected 1 result, but got " + files.length);
            	}
                bitmap = BitmapFactory.decodeFile(files[0].getAbsolutePath());
            }
            
            return bitmap;
		}

		public void put(File cacheRoot, String key, InputStream is) {
			String filename = keyToFilename(key); 			
			File cacheDir = new File(cacheRoot, filename);
			byte[] b = new byte[4096];
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(cacheDir);
				// Copies 4096 bytes at a time until read returns -1; the stream is not closed
				// here, so the caller still owns it.
				for (int rc = is.read(b); rc > 0; rc = is.read(b)) {
					fos.write(b, 0, rc);
				}
			} catch (IOException e) {
				Log.w(LOGTAG, "put: ", e);
			} finally {
				if (fos != null) {
					IOUtils.close(fos);
				}
			}

		}
		
		public void put(File cacheRoot, String key, Bitmap value) {
			String filename = keyToFilename(key); 			
			File cacheDir = new File(cacheRoot, filename);
			FileOutputStream fos = null;
			try {
				fos = new FileOutputStream(cacheDir);
				// PNG is lossless, so the quality argument of 100 has no effect; a failure to open
				// the file is logged and the write is dropped.
				value.compress(Bitmap.CompressFormat.PNG, 100, fos);
			} catch (IOException e) {
				Log.w(LOGTAG, "put: ", e);
			} finally {
				if (fos != null) {
					IOUtils.close(fos);
				}
			}

		}
	}

}
