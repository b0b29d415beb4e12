package velrato.android.common.structure.domain.cleanup;

import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;

import rx.j;

/**
 * Observable of a Long count, so that cleanups can be collected and summed by
 * CleanupTaskOnSubscribe.
 */
public final class CleanupCountObservable
	extends j<Long>
{
	public CleanupCountObservable(CleanupCountOnSubscribe paramCleanupCountOnSubscribe)
	{
		super(paramCleanupCountOnSubscribe);
	}
}
