/*
 * Dagger factory that creates a new VideoFileSaver on each get() and runs its member injector
 * first, so videoDownloader and context are set before saveVideo.
 */
package velrato.android.common.structure.domain.video.file;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VideoFileSaverFactory
	implements Factory<VideoFileSaver>
{
	private final MembersInjector<VideoFileSaver> membersInjector;

	@Override
	public final VideoFileSaver get()
	{
		VideoFileSaver instance = new VideoFileSaver();
		membersInjector.injectMembers(instance);
		return instance;
	}

	/**
	 * The assert checks only with assertions enabled; otherwise a null injector fails later in
	 * get().
	 */
	private VideoFileSaverFactory(MembersInjector<VideoFileSaver> membersInjector)
	{
		assert (membersInjector != null);
		this.membersInjector = membersInjector;
	}

	public static Factory<VideoFileSaver> create(MembersInjector<VideoFileSaver> membersInjector)
	{
		return new VideoFileSaverFactory(membersInjector);
	}
}
