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

	/**
	 * The activity's video field is used both as the request id and as the file name under the app
	 * files directory. Emits true when the file was written and false when writing failed.
	 */
	public final Single<Boolean> saveVideo(ActivityDefinition paramActivityDefinition)
	{
		String str = paramActivityDefinition.video;
		VideoRequest localVideoRequest = new VideoRequest(str);
		return videoDownloader.execute(localVideoRequest).map(new FileSaveFunc(paramActivityDefinition));
	}

	private final class FileSaveFunc
		implements Func1<VideoResponse, Boolean>
	{
		private ActivityDefinition activityDefinition;

		@Override
		public final Boolean call(VideoResponse paramVideoResponse)
		{
			Crashlytics.log("Store Next : " + activityDefinition.name);
			return writeToFile(paramVideoResponse);
		}

		public FileSaveFunc(ActivityDefinition paramActivityDefinition)
		{
			activityDefinition = paramActivityDefinition;
		}

		private boolean writeToFile(VideoResponse paramVideoResponse)
		{
			boolean bool = false;
			FileOutputStream localFileOutputStream = null;
			try
			{
				File filesDir = context.getFilesDir();
				// The name comes from the definition, so a value like "../x" would resolve outside
				// filesDir; such names are rejected and end as a false result.
				File localFile = new File(filesDir, activityDefinition.video);
				if (!isInsideDirectory(filesDir, localFile)) {
					throw new IOException("Video file is outside the files directory: " + activityDefinition.video);
				}
				// Copies in 16 KB chunks until read returns -1 at end of stream.
				BufferedInputStream localBufferedInputStream = new BufferedInputStream(paramVideoResponse.body2.byteStream(), 16384);
				localFileOutputStream = new FileOutputStream(localFile);
				byte[] arrayOfByte = new byte[16384];
				for (;;)
				{
					int i = localBufferedInputStream.read(arrayOfByte);
					if (i == -1) {
						break;
					}
					localFileOutputStream.write(arrayOfByte, 0, i);
				}
				localFileOutputStream.flush();
				localFileOutputStream.close();
				localBufferedInputStream.close();
				// The body arrives open from the downloader, so it is closed here once the copy is
				// done.
				paramVideoResponse.body2.close();
				return true;
			}
			catch (IOException localIOException)
			{
				// Any I/O error, including a rejected path, is logged and gives false rather than
				// an error on the stream.
				Logger.logException(localIOException);
			}
			finally
			{
				closeQuietly(localFileOutputStream);
				closeQuietly(paramVideoResponse.body2);
			}
			return bool;
		}

		private void closeQuietly(Closeable closeable)
		{
			if (closeable == null) {
				return;
			}
			try
			{
				closeable.close();
			}
			catch (IOException localIOException)
			{
				Logger.logException(localIOException);
			}
		}

		/**
		 * Canonical paths resolve ".." and symlinks before comparing. The added trailing separator
		 * keeps a sibling such as "/data/files2/v" from matching "/data/files".
		 */
		private boolean isInsideDirectory(File directory, File file) throws IOException
		{
			String directoryPath = directory.getCanonicalPath();
			if (!directoryPath.endsWith(File.separator)) {
				directoryPath = directoryPath + File.separator;
			}
			return file.getCanonicalPath().startsWith(directoryPath);
		}
	}
}
