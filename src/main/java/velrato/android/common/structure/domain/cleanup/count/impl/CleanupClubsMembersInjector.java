package velrato.android.common.structure.domain.cleanup.count.impl;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.club.ClubState;

/**
 * Injects the CleanupCountOnSubscribe base members first, then clubRepository from the ClubState
 * provider.
 */
public final class CleanupClubsMembersInjector
	implements MembersInjector<CleanupClubs>
{
	private final MembersInjector<CleanupCountOnSubscribe> membersInjector;
	private final Provider<ClubState> clubStateProvider;

	@Override
	public final void injectMembers(CleanupClubs paramCleanupClubs)
	{
		// A null target is rejected with an explicit message before the delegate is touched.
		if (paramCleanupClubs == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		membersInjector.injectMembers(paramCleanupClubs);
		paramCleanupClubs.clubRepository = clubStateProvider.get();
	}

	private CleanupClubsMembersInjector(MembersInjector<CleanupCountOnSubscribe> paramMembersInjector, Provider<ClubState> paramProvider)
	{
		assert (paramMembersInjector != null);
		membersInjector = paramMembersInjector;
		assert (paramProvider != null);
		clubStateProvider = paramProvider;
	}

	public static MembersInjector<CleanupClubs> create(MembersInjector<CleanupCountOnSubscribe> paramMembersInjector, Provider<ClubState> paramProvider)
	{
		return new CleanupClubsMembersInjector(paramMembersInjector, paramProvider);
	}
}
