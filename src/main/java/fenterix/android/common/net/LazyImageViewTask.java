/*
 * Downloads an image in the background and shows it in an ImageView. doInBackground fetches the
 * URL given as the first parameter and hands the response stream to the shared cache under
 * cacheId; onPostExecute then reads the bitmap back from that cache and sets it only if the view
 * still exists and its tag still equals cacheId.
 */
package fenterix.android.common.net;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import fenterix.android.common.utils.Cache;
import fenterix.android.common.utils.Log;

public class LazyImageViewTask extends AsyncTask<String, Void, Void>{

	private static final String LOGTAG = "LazyImageViewTask";
	
    private final WeakReference<ImageView> imageViewReference;
    private Cache<String, Bitmap> imageCache;
    private String cacheId;

    public LazyImageViewTask(ImageView imageView, Cache<String, Bitmap> imageCache, String cacheId) {
        // Use a WeakReference to ensure the ImageView can be garbage collected
        imageViewReference = new WeakReference<ImageView>(imageView);
        this.imageCache = imageCache;
        this.cacheId = cacheId;
    }

    // Once complete, see if ImageView is still around and set bitmap.
    @Override
    protected void onPostExecute(Void dummy) {
        if (isCancelled()) {
        	return;
        }
        
        if (imageViewReference != null) {
            ImageView imageView = imageViewReference.get();
            if (imageView != null) {
            	// Only set the imageview if the tag matches
            	if(cacheId.equals(imageView.getTag()) && imageCache != null){
            		imageView.setImageBitmap(imageCache.get(cacheId));
            	}                
            }
        }
    }

	@Override
	protected Void doInBackground(String... params) {
		InputStream stream = null;
		
		HttpURLConnection connection = null;

		try {
			final URL url = new URL(params[0]);

			connection = (HttpURLConnection) url.openConnection();

			connection.setRequestMethod("GET");
			// Caches are bypassed so the server copy is fetched; a non-200 status is only logged
			// and nothing is stored.
			connection.setUseCaches(false);
			connection.setRequestProperty("Connection", "Keep-Alive");
			int responseCode = connection.getResponseCode();

			if (responseCode != HttpURLConnection.HTTP_OK) {

				Log.w(LOGTAG, "downloadBitmap: Error " + responseCode
						+ " while retrieving bitmap from " + url);

			} else {

				stream = connection.getInputStream();
				imageCache.put(cacheId, stream);
			}
		} catch (final Exception e) {
			Log.w(LOGTAG, "Error while retrieving bitmap from "+params[0], e);
		} finally {
			// The stream is closed as soon as put returns, so the cache must finish reading it
			// inside put.
			if (stream != null) {
				try {
					stream.close();
				} catch (final IOException ignored) {
				}
			}
			if (connection != null) {
				connection.disconnect();
			}
		}
		return null;
	}
}
