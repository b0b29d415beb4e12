/*
 * An HTTP response that keeps the raw OkHttp ResponseBody open for streaming, while the base
 * receives an empty body string.
 */
package velrato.android.common.structure.domain.video.response;

import velrato.android.common.structure.data.http.BaseResponse;

import okhttp3.ResponseBody;

public final class VideoResponse
	extends BaseResponse
{
	public ResponseBody responseBody;

	public VideoResponse(int statusCode, String statusMessage, ResponseBody responseBody, String requestMethod, String requestUrl)
	{
		super(statusCode, statusMessage, "", requestMethod, requestUrl);
		this.responseBody = responseBody;
	}
}
