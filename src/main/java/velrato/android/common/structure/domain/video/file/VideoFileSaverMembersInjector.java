/*
 * Dagger member injector for VideoFileSaver. It fills videoDownloader and context from their
 * providers, with no base-class injector to run first. Only create() can build it.
 */
package velrato.android.common.structure.domain.video.file;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.video.VideoDownloader;

public final class VideoFileSaverMembersInjector
	implements MembersInjector<VideoFileSaver>
{
	private final Provider<VideoDownloader> videoDownloaderProvider;
	private final Provider<Context> contextProvider;

	@Override
	public final void injectMembers(VideoFileSaver instance)
	{
		// Rejects a null instance before any field is set.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.videoDownloader = videoDownloaderProvider.get();
		// Both fields must be set before saveVideo, which dereferences each of them.
		instance.context = contextProvider.get();
	}

	/**
	 * These asserts check only with assertions enabled; otherwise a null provider fails later in
	 * injectMembers.
	 */
	private VideoFileSaverMembersInjector(Provider<VideoDownloader> videoDownloaderProvider, Provider<Context> contextProvider)
	{
		assert (videoDownloaderProvider != null);
		this.videoDownloaderProvider = videoDownloaderProvider;
		assert (contextProvider != null);
		this.contextProvider = contextProvider;
	}

	public static MembersInjector<VideoFileSaver> create(Provider<VideoDownloader> videoDownloaderProvider, Provider<Context> contextProvider)
	{
		return new VideoFileSaverMembersInjector(videoDownloaderProvider, contextProvider);
	}
}
