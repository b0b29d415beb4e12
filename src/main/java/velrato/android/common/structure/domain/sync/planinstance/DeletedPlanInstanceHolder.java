/*
 * Carries two public fields for DeletedPlanInstanceSync: a members injector and a provider, both
 * unset.
 */
package velrato.android.common.structure.domain.sync.planinstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeletedPlanInstanceHolder {

    public MembersInjector<DeletedPlanInstanceSync> lazyHandler;
    public Provider<DeletedPlanInstanceSync> handlerProvider;

}
