package velrato.android.common.structure.domain.cleanup.count.impl;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.clubfeature.ClubAssetStore;
import velrato.android.common.structure.domain.db.clubfeature.store.ClubFeatureClearer;

import rx.b.f;
import rx.k;

public final class CleanupFeatureCount
	extends CleanupCountOnSubscribe
{
	ClubAssetStore featureCountRepository;

	@Override
	public final void call(k<? super Long> subscriber)
	{
		ClubFeatureClearer localClubFeatureClearer = new ClubFeatureClearer();
		// The clearer yields an Integer, but cleanup steps must report a Long.
		f<Integer, Long> countToLong = new f<Integer, Long>()
		{
			@Override
			public final Long call(Integer count)
			{
				return count.longValue();
			}
		};
		localClubFeatureClearer.execute().b(countToLong).a(subscriber);
		// Feature preferences share the "feature." key prefix and are cleared together with the
		// stored features.
		AppBase.prefs.clearWithPrefix("feature.");
	}
}
