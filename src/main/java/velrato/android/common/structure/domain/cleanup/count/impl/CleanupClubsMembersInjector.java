/*
 * Dagger member injector for CleanupClubs. The base CleanupCountOnSubscribe injector runs first,
 * then clubRepository is taken from the ClubState provider. The constructor is private, so
 * create() is the only way to build one.
 */
package velrato.android.common.structure.domain.cleanup.count.impl;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.club.ClubState;

public final class CleanupClubsMembersInjector
	implements MembersInjector<CleanupClubs>
{
	private final MembersInjector<CleanupCountOnSubscribe> membersInjector;
	private final Provider<ClubState> clubStateProvider;

	@Override
	public final void injectMembers(CleanupClubs instance)
	{
		// Rejects a null instance before the delegate can touch it.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		membersInjector.injectMembers(instance);
		// The provider is asked again on each injection; whether instances are shared depends on
		// how the provider is bound.
		instance.clubRepository = clubStateProvider.get();
	}

	private CleanupClubsMembersInjector(MembersInjector<CleanupCountOnSubscribe> membersInjector, Provider<ClubState> clubStateProvider)
	{
		assert (membersInjector != null);
		this.membersInjector = membersInjector;
		assert (clubStateProvider != null);
		this.clubStateProvider = clubStateProvider;
	}

	public static MembersInjector<CleanupClubs> create(MembersInjector<CleanupCountOnSubscribe> membersInjector, Provider<ClubState> clubStateProvider)
	{
		return new CleanupClubsMembersInjector(membersInjector, clubStateProvider);
	}
}
