/*
 * Downloads an activity definition's video and streams the body into the app's files directory
 * under the video name, emitting true on success. saveVideo chains VideoDownloader.execute into
 * FileSaveFunc through map, so HTTP and network errors skip the write and reach the subscriber as
 * errors. FileSaveFunc checks that the target stays inside the files directory and copies in 16 KB
 * chunks. It turns any IOException into a logged false. videoDownloader and context must be
 * injected first.
 */
package velrato.android.common.structure.domain.video.file;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinition;
import velrato.android.common.structure.domain.video.VideoDownloader;
import velrato.android.common.structure.domain.video.request.VideoRequest;
import velrato.android.common.structure.domain.video.response.VideoResponse;

import rx.functions.Func1;
import rx.Single;

public final class VideoFileSaver
{
	VideoDownloader videoDownloader;

	Context context;

	public final Single<Boolean> saveVideo(ActivityDefinition activityDefinition)
	{
		// The same video value names both the remote path and the local file.
		return videoDownloader.execute(new VideoRequest(activityDefinition.video)).map(new FileSaveFunc(activityDefinition));
	}

	private final class FileSaveFunc
		implements Func1<VideoResponse, Boolean>
	{
		private ActivityDefinition activityDefinition;

		@Override
		public final Boolean call(VideoResponse response)
		{
			Crashlytics.log("Store Next : " + activityDefinition.name);
			return writeToFile(response);
		}

		public FileSaveFunc(ActivityDefinition activityDefinition)
		{
			this.activityDefinition = activityDefinition;
		}

		private boolean writeToFile(VideoResponse response)
		{
			boolean bool = false;
			FileOutputStream outputStream = null;
			try
			{
				File filesDir = context.getFilesDir();
				File videoFile = new File(filesDir, activityDefinition.video);
				// A name such as "../x" resolves outside the directory and is rejected; the
				// IOException lands in the catch below and yields false.
				if (!isInsideDirectory(filesDir, videoFile)) {
					throw new IOException("Video file is outside the files directory: " + activityDefinition.video);
				}
				BufferedInputStream inputStream = new BufferedInputStream(response.responseBody.byteStream(), 16384);
				outputStream = new FileOutputStream(videoFile);
				byte[] buffer = new byte[16384];
				for (;;)
				{
					// read returns up to 16384 bytes, or -1 at the end; only the i bytes read are
					// written, so a short last chunk is copied exactly.
					int i = inputStream.read(buffer);
					if (i == -1) {
						break;
					}
					outputStream.write(buffer, 0, i);
				}
				// The finally block closes the output and the body again, logging any IOException
				// instead of throwing it.
				outputStream.flush();
				outputStream.close();
				inputStream.close();
				response.responseBody.close();
				return true;
			}
			catch (IOException e)
			{
				// The error is only logged; the method then returns false, so saveVideo emits
				// false rather than an error.
				Logger.logException(e);
			}
			finally
			{
				closeQuietly(outputStream);
				closeQuietly(response.responseBody);
			}
			return bool;
		}

		/**
		 * Null-safe close that logs instead of throwing, so cleanup cannot replace the result with
		 * an exception.
		 */
		private void closeQuietly(Closeable closeable)
		{
			if (closeable == null) {
				return;
			}
			try
			{
				closeable.close();
			}
			catch (IOException e)
			{
				Logger.logException(e);
			}
		}

		private boolean isInsideDirectory(File directory, File file) throws IOException
		{
			String directoryPath = directory.getCanonicalPath();
			// The trailing separator stops sibling prefixes from matching: with directory
			// /d/files, /d/files2/v is rejected, and so is the directory itself.
			if (!directoryPath.endsWith(File.separator)) {
				directoryPath = directoryPath + File.separator;
			}
			return file.getCanonicalPath().startsWith(directoryPath);
		}
	}
}
