/*
 * Dagger member injector for VideoDownloader. The ApiCall<VideoResponse> base injector runs first,
 * then resources comes from the ResourceProvider provider. Only create() can build it, because the
 * constructor is private.
 */
package velrato.android.common.structure.domain.video;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.data.http.ApiCall;
import velrato.android.common.structure.domain.video.response.VideoResponse;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

public final class VideoDownloaderMembersInjector
	implements MembersInjector<VideoDownloader>
{
	private final MembersInjector<ApiCall<VideoResponse>> membersInjector;
	private final Provider<ResourceProvider> resourcesProvider;

	@Override
	public final void injectMembers(VideoDownloader instance)
	{
		// Rejects a null instance before either step runs.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		membersInjector.injectMembers(instance);
		// Queried on each injection. VideoDownloader reads this when a request fails, so it must
		// be set before execute is used.
		instance.resources = this.resourcesProvider.get();
	}

	private VideoDownloaderMembersInjector(MembersInjector<ApiCall<VideoResponse>> membersInjector, Provider<ResourceProvider> resourcesProvider)
	{
		assert (membersInjector != null);
		this.membersInjector = membersInjector;
		assert (resourcesProvider != null);
		this.resourcesProvider = resourcesProvider;
	}

	public static MembersInjector<VideoDownloader> create(MembersInjector<ApiCall<VideoResponse>> membersInjector, Provider<ResourceProvider> resourcesProvider)
	{
		return new VideoDownloaderMembersInjector(membersInjector, resourcesProvider);
	}
}
