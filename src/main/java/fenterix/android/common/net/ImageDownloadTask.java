/*
 * AsyncTask with String parameters and Long progress; its background step returns a null Bitmap.
 */
package fenterix.android.common.net;

import android.graphics.Bitmap;
import android.os.AsyncTask;

public class ImageDownloadTask extends AsyncTask<String, Long, Bitmap> {

	@Override
	protected Bitmap doInBackground(String... params) {
		return null;
	}

}
