package velrato.android.common.structure.domain.cleanup.count.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new CleanupFeatureCount on each get() and injects it before returning, so
 * clubAssetStore is set before any call.
 */
public final class CleanupFeatureCountFactory
	implements Factory<CleanupFeatureCount>
{
	private final MembersInjector<CleanupFeatureCount> membersInjector;

	@Override
	public final CleanupFeatureCount get()
	{
		CleanupFeatureCount instance = new CleanupFeatureCount();
		membersInjector.injectMembers(instance);
		return instance;
	}

	private CleanupFeatureCountFactory(MembersInjector<CleanupFeatureCount> membersInjector)
	{
		assert (membersInjector != null);
		this.membersInjector = membersInjector;
	}

	public static Factory<CleanupFeatureCount> create(MembersInjector<CleanupFeatureCount> membersInjector)
	{
		return new CleanupFeatureCountFactory(membersInjector);
	}
}
