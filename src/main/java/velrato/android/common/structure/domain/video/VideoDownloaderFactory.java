/*
 * Dagger factory that creates a new VideoDownloader on each get() and runs its member injector
 * first, so resources and the base ApiCall members are set.
 */
package velrato.android.common.structure.domain.video;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VideoDownloaderFactory
	implements Factory<VideoDownloader>
{
	private final MembersInjector<VideoDownloader> membersInjector;

	@Override
	public final VideoDownloader get()
	{
		VideoDownloader instance = new VideoDownloader();
		membersInjector.injectMembers(instance);
		return instance;
	}

	/**
	 * The assert checks only with assertions enabled; otherwise a null injector fails later in
	 * get().
	 */
	private VideoDownloaderFactory(MembersInjector<VideoDownloader> membersInjector)
	{
		assert (membersInjector != null);
		this.membersInjector = membersInjector;
	}

	public static Factory<VideoDownloader> create(MembersInjector<VideoDownloader> membersInjector)
	{
		return new VideoDownloaderFactory(membersInjector);
	}
}
