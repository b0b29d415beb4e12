/*
 * Dagger factory that makes a fresh CleanupClubs on each get() and runs its member injector first,
 * so clubRepository is set before the instance is used.
 */
package velrato.android.common.structure.domain.cleanup.count.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanupClubsFactory
	implements Factory<CleanupClubs>
{
	private final MembersInjector<CleanupClubs> membersInjector;

	@Override
	public final CleanupClubs get()
	{
		CleanupClubs instance = new CleanupClubs();
		membersInjector.injectMembers(instance);
		return instance;
	}

	/**
	 * The assert checks only with assertions enabled; otherwise a null injector fails later in
	 * get().
	 */
	private CleanupClubsFactory(MembersInjector<CleanupClubs> membersInjector)
	{
		assert (membersInjector != null);
		this.membersInjector = membersInjector;
	}

	public static Factory<CleanupClubs> create(MembersInjector<CleanupClubs> membersInjector)
	{
		return new CleanupClubsFactory(membersInjector);
	}
}
