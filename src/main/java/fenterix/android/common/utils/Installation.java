/*
 * Gives each installation a random UUID string that stays the same across launches by storing it
 * in a file in the app's private files directory. id() writes the file the first time, reads it
 * back and caches the text in a static field. The method is synchronized, so concurrent first
 * calls cannot both generate an id.
 */
package fenterix.android.common.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class Installation {
	private static String installationId = null;
	private static final String INSTALLATION = "FENTERIX-INSTALLATION";

	public synchronized static String id(Context context) {
		if (installationId == null) {
			File installation = new File(context.getFilesDir(), INSTALLATION);
			try {
				if (!installation.exists()) {
					writeInstallationFile(installation);
				}
				installationId = readInstallationFile(installation);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		return installationId;
	}

	private static String readInstallationFile(File installation) throws IOException {
		RandomAccessFile f = new RandomAccessFile(installation, "r");
		// Reads the whole file as one block; the int cast is ample for the 36 characters of UUID
		// text.
		byte[] bytes = new byte[(int) f.length()];
		f.readFully(bytes);
		f.close();
		return new String(bytes);
	}

	private static void writeInstallationFile(File installation) throws IOException {
		FileOutputStream out = new FileOutputStream(installation);
		String id = UUID.randomUUID().toString();
		out.write(id.getBytes());
		out.close();
	}
}
