/*
 * Injects CoachClientInfoFragment's three non-view dependencies: create() stores a base Fragment
 * injector and three providers, and injectMembers runs the base injector before setting
 * syncController, userManager and syncScheduler from their providers.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.info;

import android.support.v4.app.Fragment;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncServiceStarter;

/**
 * Raw MembersInjector, so the target type is only enforced by the cast in injectMembers.
 */
public final class CoachClientInfoFragmentMembersInjector implements MembersInjector {
	private final MembersInjector<Fragment> fragmentMembersInjector;
	private final Provider<SyncEventBus> syncControllerProvider;
	private final Provider<DpConverter> userManagerProvider;
	private final Provider<SyncServiceStarter> syncSchedulerProvider;

	@Override
	public final void injectMembers(Object instance) {
		// A wrong type throws ClassCastException here; null passes the cast and is caught by the
		// explicit check.
		CoachClientInfoFragment target = (CoachClientInfoFragment) instance;
		if (target == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Base Fragment injection runs first so the subclass fields are set on an already injected
		// base.
		this.fragmentMembersInjector.injectMembers(target);
		target.syncController = syncControllerProvider.get();
		target.userManager = userManagerProvider.get();
		target.syncScheduler = syncSchedulerProvider.get();
	}

	/**
	 * Asserts are only evaluated with assertions enabled; otherwise a null provider is stored and
	 * fails on the first injection.
	 */
	private CoachClientInfoFragmentMembersInjector(MembersInjector<Fragment> fragmentMembersInjector,
			Provider<SyncEventBus> syncControllerProvider,
			Provider<DpConverter> userManagerProvider,
			Provider<SyncServiceStarter> syncSchedulerProvider) {
		assert fragmentMembersInjector != null;
		this.fragmentMembersInjector = fragmentMembersInjector;
		assert syncControllerProvider != null;
		this.syncControllerProvider = syncControllerProvider;
		assert userManagerProvider != null;
		this.userManagerProvider = userManagerProvider;
		assert syncSchedulerProvider != null;
		this.syncSchedulerProvider = syncSchedulerProvider;
	}

	/**
	 * The only way to build this injector, since the constructor is private.
	 */
	public static MembersInjector<CoachClientInfoFragment> create(MembersInjector<Fragment> fragmentMembersInjector,
			Provider<SyncEventBus> syncControllerProvider,
			Provider<DpConverter> userManagerProvider,
			Provider<SyncServiceStarter> syncSchedulerProvider) {
		return new CoachClientInfoFragmentMembersInjector(fragmentMembersInjector, syncControllerProvider,
				userManagerProvider, syncSchedulerProvider);
	}
}
