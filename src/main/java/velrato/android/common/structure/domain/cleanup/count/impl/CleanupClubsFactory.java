package velrato.android.common.structure.domain.cleanup.count.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new CleanupClubs on each get() and injects clubRepository before the instance is
 * returned.
 */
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

	private CleanupClubsFactory(MembersInjector<CleanupClubs> paramMembersInjector)
	{
		assert (paramMembersInjector != null);
		membersInjector = paramMembersInjector;
	}

	public static Factory<CleanupClubs> create(MembersInjector<CleanupClubs> paramMembersInjector)
	{
		return new CleanupClubsFactory(paramMembersInjector);
	}
}
