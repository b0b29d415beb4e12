package velrato.android.common.structure.domain.video;

import java.io.IOException;

import velrato.android.common.AppResources;
import velrato.android.common.structure.data.api.error.ApiException;
import velrato.android.common.structure.data.http.ApiCall;
import velrato.android.common.structure.data.http.BaseResponse;
import velrato.android.common.structure.domain.video.response.VideoResponse;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import okhttp3.aa;
import okhttp3.e;

import rx.k;

/**
 * API call whose success value carries the response body object itself; the body is not turned
 * into a string first.
 */
public final class VideoDownloader
	extends ApiCall<VideoResponse>
{
	ResourceProvider resources;

	@Override
	protected final ApiCall<VideoResponse>.ResponseCallback newCallback(k<? super VideoResponse> subscriber)
	{
		return new VideoResponseSubscriber(subscriber);
	}

	final class VideoResponseSubscriber
		extends ApiCall<VideoResponse>.ResponseCallback
	{
		private k<? super VideoResponse> subscriber;

		public VideoResponseSubscriber(k<? super VideoResponse> subscriber)
		{
			super(subscriber);
			this.subscriber = subscriber;
		}

		@Override
		public final void onResponse(aa response)
		{
			// The body object is passed on as is, so the consumer of the VideoResponse has to read
			// and close it.
			VideoResponse localVideoResponse = new VideoResponse(response.c, response.d_3, response.g, response.a.b, response.a.a.toString());
			// Non-success statuses run handleError and are then delivered as an ApiException
			// instead of as a response.
			if (response.a())
			{
				subscriber.a(localVideoResponse);
				return;
			}
			localVideoResponse.handleError();
			subscriber.a(new ApiException(localVideoResponse));
		}

		@Override
		public final void onFailure(e call, IOException exception)
		{
			super.onFailure(call, exception);
			// A network failure has no HTTP status, so a 599 with the server timeout message is
			// built, using the failed call's request method and URL.
			BaseResponse localBaseResponse = new BaseResponse(599, resources.getString2(AppResources.Strings.error_server_timeout), "", call.a().b, call.a().a.toString());
			subscriber.a(new ApiException(localBaseResponse));
		}
	}
}
