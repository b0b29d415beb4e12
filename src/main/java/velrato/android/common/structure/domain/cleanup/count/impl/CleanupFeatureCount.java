/*
 * Clears the club feature table and passes its count, widened from Integer to Long, straight to
 * the subscriber. It then removes the preferences keyed with the "feature." prefix.
 */
package velrato.android.common.structure.domain.cleanup.count.impl;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.clubfeature.ClubAssetStore;
import velrato.android.common.structure.domain.db.clubfeature.store.ClubFeatureClearer;

import rx.functions.Func1;
import rx.SingleSubscriber;

public final class CleanupFeatureCount
	extends CleanupCountOnSubscribe
{
	ClubAssetStore clubAssetStore;

	@Override
	public final void call(SingleSubscriber<? super Long> subscriber)
	{
		ClubFeatureClearer localClubFeatureClearer = new ClubFeatureClearer();
		// Converts the clearer's Integer count to the Long that the Single contract needs, e.g. 7
		// becomes 7L.
		Func1<Integer, Long> countToLong = new Func1<Integer, Long>()
		{
			@Override
			public final Long call(Integer count)
			{
				return count.longValue();
			}
		};
		// Errors reach the subscriber directly, without the ErrorAction logging that CleanupClubs
		// adds.
		localClubFeatureClearer.execute().map(countToLong).subscribe(subscriber);
		AppBase.prefs.clearPrefsWithPrefix("feature.");
	}
}
