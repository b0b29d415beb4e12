/*
 * A Single<Long> whose subscribe behaviour comes entirely from the given CleanupCountOnSubscribe,
 * so each cleanup's count travels as one type.
 */
package velrato.android.common.structure.domain.cleanup;

import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;

import rx.Single;

public final class CleanupCountObservable
	extends Single<Long>
{
	public CleanupCountObservable(CleanupCountOnSubscribe onSubscribe)
	{
		super(onSubscribe);
	}
}
