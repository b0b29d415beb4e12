/*
 * Downloads a URL into a file with configurable connect and read timeouts and copy buffer size.
 * doDownload checks the reported content length against free space in the target directory,
 * streams the body through IOUtils.copy with an optional progress listener, and returns either the
 * HTTP status code or one of the negative codes below.
 */
package fenterix.android.common.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import fenterix.android.common.utils.IOUtils;
import fenterix.android.common.utils.Log;

public class HttpDownloader {

	private static final String LOGTAG = "HttpDownloader";
	
	public static final int BUFFER_SIZE = 16384;
	
	/**
	 * Negative so they cannot clash with the HTTP status codes that doDownload also returns.
	 */
	public static final int NO_RESPONSE_CODE = -1;
	public static final int INSUFFICIENT_STORAGE_SPACE = -2;
	public static final int NO_STORAGE_AVAILABLE = -3;

	private int connectTimeout;
	private int readTimeout;
	private int bufferSize;
	
	public HttpDownloader(int connectTimeout, int readTimeout) {
		this(connectTimeout,readTimeout,BUFFER_SIZE);
	}
	
	public HttpDownloader(int connectTimeout, int readTimeout, int bufferSize) {
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
		this.bufferSize = bufferSize;
	}
	
	public int doDownload(String srcUrl, File destFile, IOUtils.ProgressListener listener) {
		InputStream input = null;
		FileOutputStream output = null;
		URL url;
		HttpURLConnection conn = null;
		if (destFile != null) {
			long contentLength;
			int responseCode = NO_RESPONSE_CODE;
			
			try {
				url = new URL(srcUrl);
				conn = (HttpURLConnection) url.openConnection();
				
				conn.setConnectTimeout(connectTimeout);
				conn.setReadTimeout(readTimeout);
				
				contentLength = conn.getContentLength();
				// Compared against the parent directory's free space before the file is created,
				// so a refusal leaves no file behind.
				if(IOUtils.getFreeSpaceBytes(destFile.getParent())<contentLength){
					conn.disconnect();
					return INSUFFICIENT_STORAGE_SPACE;
				}else{
					output = new FileOutputStream(destFile);
					input = conn.getInputStream();
					IOUtils.copy(input, output, bufferSize,listener);
					responseCode = conn.getResponseCode();
					input.close();
				}
				
			} catch (IOException e) {
				// On failure any status the server sent is returned, else NO_RESPONSE_CODE; the
				// partial file is deleted first.
				if(conn != null)
					try{responseCode = conn.getResponseCode();}catch(IOException ex){}
				Log.e(LOGTAG,destFile + ": error during download: " + responseCode
						+ ":" + e.getMessage());
				if(!destFile.delete())
					Log.w(LOGTAG,destFile + " : could not delete failed download");
				return responseCode;
			} finally {
				if(input!=null)
					try{input.close();}catch(IOException ex){}
				if(output!=null)
					try{output.close();}catch(IOException ex){}
			}
			
			return responseCode;
		}
		// A null destination file ends up here without any network access.
		Log.e(LOGTAG, "storage not available!");
		return NO_STORAGE_AVAILABLE;
	}
	
}
