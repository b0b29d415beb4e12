/*
 * Clears the club table and reports the result through ClearSyncTimestampAction under the club
 * sync key. It then drops every preference whose key starts with "primary_club.". Errors from the
 * clear are logged with ErrorAction and then passed to the same subscriber.
 */
package velrato.android.common.structure.domain.cleanup.count.impl;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.club.ClubState;
import velrato.android.common.structure.domain.db.club.store.ClubTableClearer;
import velrato.android.common.structure.domain.sync.ClearSyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import rx.SingleSubscriber;
import rx.functions.Action1;

public final class CleanupClubs
	extends CleanupCountOnSubscribe
{
	/**
	 * Set by CleanupClubsMembersInjector from the ClubState provider.
	 */
	ClubState clubRepository;

	@Override
	public final void call(final SingleSubscriber<? super Long> subscriber)
	{
		ClearSyncTimestampAction localClearSyncTimestampAction = new ClearSyncTimestampAction(subscriber, "clean clubs", SyncTimestamps.SyncKey.CLUB);
		new ClubTableClearer().execute().subscribe(localClearSyncTimestampAction, new Action1<Throwable>()
		{
			@Override
			public void call(Throwable throwable)
			{
				new ErrorAction().call(throwable);
				subscriber.onError(throwable);
			}
		});
		// Runs as soon as subscribe returns, whether or not the table clear succeeded.
		AppBase.prefs.clearPrefsWithPrefix("primary_club.");
	}
}
