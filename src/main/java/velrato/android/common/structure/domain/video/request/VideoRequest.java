/*
 * Describes a GET request with no body for a video on a fixed static host, at the path "videos/"
 * followed by the id.
 */
package velrato.android.common.structure.domain.video.request;

import velrato.android.common.structure.data.http.BaseRequest;

import java.util.Locale;

import okhttp3.RequestBody;

public final class VideoRequest
	extends BaseRequest
{
	private String videoId;

	public VideoRequest(String videoId)
	{
		this.videoId = videoId;
	}

	@Override
	protected final void addBody()
	{
		setMethodAndBody("GET", (RequestBody) null);
	}

	@Override
	protected final void addHeaders() {}

	@Override
	protected final String getBaseUrl()
	{
		return "https://static.fitapp.example/";
	}

	@Override
	protected final String getPath()
	{
		// For the id "intro.mp4" the path is "videos/intro.mp4"; the id is inserted as-is, without
		// encoding.
		return String.format(Locale.ENGLISH, "videos/%s", new Object[] { videoId });
	}
}
