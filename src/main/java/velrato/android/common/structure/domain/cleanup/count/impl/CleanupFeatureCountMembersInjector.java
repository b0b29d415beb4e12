/*
 * Dagger member injector for CleanupFeatureCount, run by CleanupFeatureCountFactory.get() on each
 * new instance. Its private constructor leaves create() as the only way to build one.
 */
package velrato.android.common.structure.domain.cleanup.count.impl;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.clubfeature.ClubAssetStore;

/**
 * Injects the CleanupCountOnSubscribe base members through the delegate first, then
 * clubAssetStore from the ClubAssetStore provider.
 */
public final class CleanupFeatureCountMembersInjector
	implements MembersInjector<CleanupFeatureCount>
{
	private final MembersInjector<CleanupCountOnSubscribe> membersInjector;
	private final Provider<ClubAssetStore> clubAssetStoreProvider;

	@Override
	public final void injectMembers(CleanupFeatureCount instance)
	{
		// Rejects a null target before the delegate is called, so no partial injection happens.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		membersInjector.injectMembers(instance);
		// The provider is queried on every injection; whether the store is shared depends on its
		// binding.
		instance.clubAssetStore = clubAssetStoreProvider.get();
	}

	/**
	 * These asserts check only when assertions are enabled; otherwise a null argument surfaces as
	 * a NullPointerException in injectMembers.
	 */
	private CleanupFeatureCountMembersInjector(MembersInjector<CleanupCountOnSubscribe> membersInjector, Provider<ClubAssetStore> clubAssetStoreProvider)
	{
		assert (membersInjector != null);
		this.membersInjector = membersInjector;
		assert (clubAssetStoreProvider != null);
		this.clubAssetStoreProvider = clubAssetStoreProvider;
	}

	public static MembersInjector<CleanupFeatureCount> create(MembersInjector<CleanupCountOnSubscribe> membersInjector, Provider<ClubAssetStore> clubAssetStoreProvider)
	{
		return new CleanupFeatureCountMembersInjector(membersInjector, clubAssetStoreProvider);
	}
}
