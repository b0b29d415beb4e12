package velrato.android.common.structure.domain.cleanup;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.sync.TimedSyncAction;

import java.util.List;

import rx.c.e.i;
import rx.j;
import rx.k;
import rx.schedulers.Schedulers;

public final class CleanupTaskOnSubscribe
	implements j.a_2
{
	List<CleanupCountObservable> cleanups;

	public CleanupTaskOnSubscribe(List<CleanupCountObservable> cleanups)
	{
		this.cleanups = cleanups;
	}

	@Override
	public final void call(Object subscriberObject)
	{
		k subscriber = (k)subscriberObject;
		// With an empty cleanup list the result is simply 0.
		j countObservable = i.a(Integer.valueOf(0));
		if (!cleanups.isEmpty())
		{
			// adds up the counts of all cleanups
			countObservable = j.a(cleanups, args -> {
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
		countObservable.b(Schedulers.io()).a(rx.a.b.a_2.a()).a(syncAction, new ErrorAction());
	}
}
