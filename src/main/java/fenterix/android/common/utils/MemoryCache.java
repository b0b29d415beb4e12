/*
 * Keeps bitmaps by URI through weak references, so the cache alone never keeps a bitmap alive, and
 * an entry goes dead once the garbage collector reclaims its bitmap. getImage reads through the
 * reference. refreshCache removes keys whose bitmap is gone, and isCached calls it first so it
 * reports only live entries.
 */
package fenterix.android.common.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import fenterix.android.common.ui.BitmapLoader;

public class MemoryCache {

    public MemoryCache(Context context) {
        // Holds the application context, not the one passed in, so an Activity given here is not
        // retained.
        this.context = context.getApplicationContext();
    }

    @Override
    public String toString() {
        return "Cache size: " + cache.size();
    }
    
	public Bitmap getImage(String uri) {
		WeakReference<Bitmap> weakReference = cache.get(uri);
		Bitmap bitmap =  weakReference == null ? null : weakReference.get();
		if (bitmap == null && bitmap != null) {
			weakReference = new WeakReference<Bitmap>(bitmap);
			cache.put(uri, weakReference);
		}
		return bitmap;
	}

    public boolean isCached(String uri) {
    	refreshCache();
        return cache.containsKey(uri);
    }
    
    public void refreshCache() {
        List<String> remove = new LinkedList<String>();
        // Dead keys are collected and then removed in a second loop, so the map is not changed
        // while it is being iterated.
        for (String key: cache.keySet()) {
        	WeakReference<Bitmap> ref = cache.get(key);
        	if (ref.get() == null) {
        		remove.add(key);
        	}
        }
        for (String key: remove) {
        	cache.remove(key);
        }
    }    
    
	private final Context context;
	private final Map<String, WeakReference<Bitmap>> cache = new HashMap<String, WeakReference<Bitmap>>();
	private final BitmapLoader bitmapLoader = BitmapLoader.newInstance();
}
