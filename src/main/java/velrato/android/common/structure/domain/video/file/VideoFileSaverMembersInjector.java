package velrato.android.common.structure.domain.video.file;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.video.VideoDownloader;

/**
 * Fills VideoFileSaver's package-private fields directly. No superclass members are injected, so
 * unlike the other injectors there is no delegate.
 */
public final class VideoFileSaverMembersInjector
	implements MembersInjector<VideoFileSaver>
{
	private final Provider<VideoDownloader> videoDownloaderProvider;
	private final Provider<Context> contextProvider;

	@Override
	public final void injectMembers(VideoFileSaver paramVideoFileSaver)
	{
		if (paramVideoFileSaver == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Each injection takes a value from the providers, so whether instances are shared depends
		// on the providers, not on this class.
		paramVideoFileSaver.videoDownloader = videoDownloaderProvider.get();
		paramVideoFileSaver.context = contextProvider.get();
	}

	private VideoFileSaverMembersInjector(Provider<VideoDownloader> paramProvider, Provider<Context> paramContextProvider)
	{
		assert (paramProvider != null);
		videoDownloaderProvider = paramProvider;
		assert (paramContextProvider != null);
		contextProvider = paramContextProvider;
	}

	public static MembersInjector<VideoFileSaver> create(Provider<VideoDownloader> paramProvider, Provider<Context> paramContextProvider)
	{
		return new VideoFileSaverMembersInjector(paramProvider, paramContextProvider);
	}
}
