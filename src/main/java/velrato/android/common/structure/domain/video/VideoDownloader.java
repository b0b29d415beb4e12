/*
 * Fetches a video through the ApiCall base and reports a VideoResponse to a Single subscriber.
 * newCallback installs a VideoResponseSubscriber: 2xx responses succeed with the body still
 * unread, other codes run handleError and then fail with ApiException, and transport failures
 * become a synthetic 599 response. resources must be injected before any failure, because only
 * onFailure reads it.
 */
package velrato.android.common.structure.domain.video;

import java.io.IOException;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.http.ApiCall;
import velrato.android.common.structure.data.http.BaseResponse;
import velrato.android.common.structure.domain.video.response.VideoResponse;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import okhttp3.Call;
import okhttp3.Response;

import rx.SingleSubscriber;

public final class VideoDownloader
	extends ApiCall<VideoResponse>
{
	ResourceProvider resources;

	@Override
	protected final ApiCall<VideoResponse>.ResponseCallback newCallback(SingleSubscriber<? super VideoResponse> subscriber)
	{
		return new VideoResponseSubscriber(subscriber);
	}

	final class VideoResponseSubscriber
		extends ApiCall<VideoResponse>.ResponseCallback
	{
		private SingleSubscriber<? super VideoResponse> subscriber;

		public VideoResponseSubscriber(SingleSubscriber<? super VideoResponse> subscriber)
		{
			super(subscriber);
			this.subscriber = subscriber;
		}

		@Override
		public final void onResponse(Call call, Response response)
		{
			// The body is passed on unread, so on success the subscriber owns it and must read and
			// close it.
			VideoResponse videoResponse = new VideoResponse(response.code(), response.message(), response.body(), response.request().method(), response.request().url().toString());
			// OkHttp counts 200–299 as successful: a 206 goes to onSuccess, while a 404 goes to
			// handleError and then ApiException.
			if (response.isSuccessful())
			{
				subscriber.onSuccess(videoResponse);
				return;
			}
			videoResponse.handleError();
			subscriber.onError(new ApiException(videoResponse));
		}

		@Override
		public final void onFailure(Call call, IOException exception)
		{
			super.onFailure(call, exception);
			// Every IOException, timeout or not, is reported as status 599 with the timeout text
			// and an empty body.
			BaseResponse timeoutResponse = new BaseResponse(599, resources.getString(R.string.error_server_timeout), "", call.request().method(), call.request().url().toString());
			subscriber.onError(new ApiException(timeoutResponse));
		}
	}
}
