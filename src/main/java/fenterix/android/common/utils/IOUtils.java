/*
 * Static helpers for copying streams and files, closing resources, deleting directory trees and
 * finding app directories on external storage. Every copy overload ends in the four-argument form,
 * which fills one buffer and writes each chunk as it is read. The file-to-file copy opens both
 * streams and closes them itself. The external cache and files directories come from one private
 * builder that checks the mount state and creates the directory if needed.
 */
package fenterix.android.common.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

/**
 * Abstract with a private constructor, so it cannot be instantiated or extended from outside;
 * every member is static.
 */
public abstract class IOUtils {
	
	private static final String LOGTAG = "IOTools";

	/**
	 * Receives the running byte total, not a fraction: after two full 4096-byte reads it gets
	 * 8192.0.
	 */
	public static interface ProgressListener {
		void progress(float progress);
	}

	/**
	 * True only for a read-write mount; read-only storage returns false here, although
	 * getExternalAppDir accepts it.
	 */
	public static boolean canWriteToExternalStorage() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static void close(final Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				android.util.Log.e(LOGTAG, "closeStream: ", e);
			}
		}
	}

	/**
	 * IOException is swallowed silently, while a RuntimeException is caught only to be rethrown
	 * unchanged, so it still reaches the caller.
	 */
	public static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				// ignore
			} catch (RuntimeException rethrown) {
				throw rethrown;
			} 
		}
	}
	
	public static void copy(InputStream input, OutputStream output) throws IOException {
		copy(input, output, DEFAULT_BUFFER_SIZE);
	}

	/**
	 * The input opens before the try, so if that fails there is nothing to close; if the output
	 * fails to open, finally still closes the input. close() logs instead of throwing, so a close
	 * error never hides a copy exception.
	 */
	public static void copy(File source, File destination) throws IOException {
        InputStream in = new FileInputStream(source);
        OutputStream out = null;
        try {
            out = new FileOutputStream(destination);
            copy(in, out);
        } finally {
            close(in);
            close(out);
        }
	}

	public static void copy(InputStream input, OutputStream output, int bufferSize) throws IOException {
		copy(input, output, bufferSize, null);
	}

	/**
	 * Writes exactly n bytes each pass, so a short final read never writes the stale tail of the
	 * buffer. The count is kept only when a listener is present.
	 */
	public static void copy(InputStream input, OutputStream output, int bufferSize, ProgressListener progressListener) throws IOException {
		int n = 0;
		long count = 0;
		final byte[] buffer = new byte[bufferSize];
		while ((n = input.read(buffer)) != -1) {
			output.write(buffer, 0, n);
			if (progressListener != null) {
				count += n;
				progressListener.progress(count);
			}
		}
	}

	/**
	 * True if a .nomedia file already exists in the directory or was just created; an IOException,
	 * such as a missing directory, gives false.
	 */
	public static boolean createNoMediaMarker(File file) {
		boolean result = false;
		try {
			File noMedia = new File(file, NOMEDIA);
			if (noMedia.exists() || noMedia.createNewFile()) {
				result = true;
			}
		} catch (IOException e) {
		}
		return result;
	}
	
	public static boolean createNoMediaMarker(String dirpath) {
		boolean result = false;
		try {
			File noMedia = new File(dirpath, NOMEDIA);
			if (noMedia.exists() || noMedia.createNewFile()) {
				result = true;
			}
		} catch (IOException e) {
		}
		return result;
	}

	/**
	 * Deletes depth-first, because File.delete only removes empty directories. Stops at the first
	 * failure and returns false, and children already deleted stay deleted. Null, a plain file or
	 * an unlistable directory returns false.
	 */
	public static boolean deleteDir(File dir) {
	    if (dir != null && dir.isDirectory()) {
	        File[] children = dir.listFiles();
	        if (children == null) {
	            return false;
	        }
	        for (File child: children) {
	            boolean success = child.isDirectory() ? deleteDir(child) : child.delete();
	            if (!success) {
	                return false;
	            }
	        }
	        return dir.delete();
	    } else {
	    	return false;
	    }
	}

	public static void disconnectQuietly(HttpURLConnection conn) {
		if (conn != null) {
			conn.disconnect();
		} 
	}

	/**
	 * instanceof is false for null, so null and non-HTTP connections are ignored.
	 */
	public static void disconnectQuietly(URLConnection conn) {
		if (conn instanceof HttpURLConnection) {
			((HttpURLConnection) conn).disconnect();
		} 
	}

	public static File getExternalCacheDir(Context context) {
		return getExternalAppDir(context, ExternalType.CACHE);
	}

	public static File getExternalFilesDir(Context context) {
		return getExternalAppDir(context, ExternalType.FILES);
		
	}
	/**
	 * type becomes the folder name under the app's data directory; null returns the app folder
	 * itself.
	 */
	public static File getExternalFilesDir(Context context, String type) {
		return getExternalAppDir(context, type);
		
	}
	
	public static double getFreeSpaceBytes(String dirPath) {		
		StatFs stat = new StatFs(dirPath);
		// The cast to double before multiplying prevents int overflow: 3,000,000 blocks of 4096
		// bytes is 12,288,000,000 bytes, which is beyond int range.
		return stat.getAvailableBlocks() * (double)stat.getBlockSize();
	}

	public static double getFreeSpaceGB(String dirPath) {
		// Dividing by 2^30 turns 12,288,000,000 bytes into about 11.44.
		return getFreeSpaceBytes(dirPath)/GIGABYTES;
	}

	/**
	 * Appends CRLF after every line whatever the source used, so the last line gets a terminator
	 * even if the input had none. Uses the default charset and leaves the stream open.
	 */
	public static void readFully(InputStream in, StringBuilder sb) throws IOException {
	    BufferedReader reader = new BufferedReader(
	            new InputStreamReader(in));
	    String line;
	    while ((line = reader.readLine()) != null)
	        sb.append(line).append("\r\n");		
	}
	
	/**
	 * Builds the external root plus Android/data, the package name and id. Read-only mounts are
	 * accepted, so an existing directory is returned there, but a directory that cannot be created
	 * gives null with a warning. Unmounted storage gives null.
	 */
	private static File getExternalAppDir(Context context, String id) {
		String state = Environment.getExternalStorageState();
		if (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			final String baseDirPath = "/Android/data/"	+ context.getPackageName() + "/";
			final File dir = new File(Environment.getExternalStorageDirectory(), baseDirPath + (id != null ? id : ""));
			if (!dir.exists()) {
				if (!dir.mkdirs()) {
					android.util.Log.w(LOGTAG, "getExternalAppDir: could not create " + dir);
					return null;
				}
			}
			return dir;
		}
		return null;
	}

	private static class ExternalType {
		public static final String CACHE = "cache";
		public static final String FILES = "files";
	}
	
	private static final String NOMEDIA = ".nomedia";
	
	private static final int DEFAULT_BUFFER_SIZE = 1024 * 4;
	private static final double GIGABYTES = Math.pow(2,30);

	
	private IOUtils() {
	}
}
