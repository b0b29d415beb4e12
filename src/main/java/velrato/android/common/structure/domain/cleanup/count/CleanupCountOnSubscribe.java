/*
 * Shared base for cleanups that report a Long count; injectors target it.
 */
package velrato.android.common.structure.domain.cleanup.count;

import rx.Single;

public abstract class CleanupCountOnSubscribe
	implements Single.OnSubscribe<Long>
{
}
