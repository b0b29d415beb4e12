/*
 * Fills a HeartRateSessionInsert for dagger in two steps: the parent injector first sets whatever
 * InsertOperation itself takes, then the session field gets a mapper from the provider. Instances
 * come only from create(), as the constructor is private.
 */
package velrato.android.common.structure.domain.db.heartrate2;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSession;
import velrato.android.common.structure.domain.model.heartrate.HeartRateSessionMapper;
import javax.inject.Provider;

public final class HeartRateSessionInsertMembersInjector implements MembersInjector<HeartRateSessionInsert> {
    private final MembersInjector<InsertOperation<HeartRateSession>> parentInjector;
    private final Provider<HeartRateSessionMapper> sessionProvider;

    @Override
    public final void injectMembers(HeartRateSessionInsert instance) {
        // A null target fails at once, before either injection step runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The parent runs first so superclass members are set before the subclass's own field.
            this.parentInjector.injectMembers(instance);
            // The provider is asked once per injected instance.
            instance.session = sessionProvider.get();
        }
    }

    private HeartRateSessionInsertMembersInjector(MembersInjector<InsertOperation<HeartRateSession>> parentInjector, Provider<HeartRateSessionMapper> sessionProvider) {
        // The asserts only check when assertions are enabled; without them a null is stored and
        // surfaces at the first injectMembers call.
        assert parentInjector != null;

        this.parentInjector = parentInjector;

        assert sessionProvider != null;

        this.sessionProvider = sessionProvider;
    }

    public static MembersInjector<HeartRateSessionInsert> create(MembersInjector<InsertOperation<HeartRateSession>> parentInjector, Provider<HeartRateSessionMapper> sessionProvider) {
        return new HeartRateSessionInsertMembersInjector(parentInjector, sessionProvider);
    }
}
