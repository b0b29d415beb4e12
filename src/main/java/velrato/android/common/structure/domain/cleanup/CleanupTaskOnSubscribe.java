package velrato.android.common.structure.domain.cleanup;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.sync.TimedSyncAction;

import java.util.ArrayList;
import java.util.List;

import rx.internal.util.ScalarSynchronousSingle;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class CleanupTaskOnSubscribe
	implements Single.OnSubscribe
{
	List<CleanupCountObservable> cleanups;

	public CleanupTaskOnSubscribe(List<CleanupCountObservable> cleanups)
	{
		this.cleanups = cleanups;
	}

	@Override
	public final void call(Object subscriberObject)
	{
		SingleSubscriber subscriber = (SingleSubscriber)subscriberObject;
		// With an empty cleanup list the result is simply 0.
		Single countObservable = ScalarSynchronousSingle.create(Integer.valueOf(0));
		if (!cleanups.isEmpty())
		{
			// A cleanup may deliver more than one result (WipeCoachClients shares one subscriber among three
			// deletes): its first result counts and the rest are dropped.
			List<Single<Long>> firstResults = new ArrayList<>();
			for (CleanupCountObservable cleanup : cleanups) {
				firstResults.add(cleanup.toObservable().take(1).toSingle());
			}
			// adds up the counts of all cleanups
			countObservable = Single.zip(firstResults, args -> {
				int total = 0;
				for (Object count : args) {
					// For example, counts 3 and 5 give a total of 8; each Long is narrowed to int
					// before it is added.
					total += ((Long) count).intValue();
				}
				return total;
			});
		}
		TimedSyncAction syncAction = new TimedSyncAction<>(subscriber, "total clean");
		// Failures are logged through ErrorAction and then passed on to the subscriber.
		countObservable.subscribeOn(Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(syncAction, new Action1<Throwable>() {
			@Override
			public void call(Throwable throwable) {
				new ErrorAction().call(throwable);
				subscriber.onError(throwable);
			}
		});
	}
}
