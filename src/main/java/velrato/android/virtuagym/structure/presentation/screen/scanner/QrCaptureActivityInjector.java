/*
 * Fills the dependency fields of a QrCaptureActivity. The AppCompatActivity members injector runs
 * on the same instance first. Then the activity definition source, the plan query and the
 * analytics logger are each taken from their provider and assigned to the activity's fields.
 * Instances come only from the static create method, whose private constructor asserts that each
 * argument is non-null.
 */
package velrato.android.virtuagym.structure.presentation.screen.scanner;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;

import javax.inject.Provider;

public final class QrCaptureActivityInjector implements MembersInjector<QrCaptureActivity> {
    private final MembersInjector<AppCompatActivity> activityInjector;
    private final Provider<ActivityDefinitionProvider> dataProvider;
    private final Provider<PlanQuery> repositoryProvider;
    private final Provider<AnalyticsLogger> analyticsProvider;

    @Override
    public final void injectMembers(QrCaptureActivity instance) {
        // A null activity raises NullPointerException before the base injector or any provider is
        // touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Base-class members are injected first. Each of the three providers below is asked
            // again on every call, so whether activities share these objects depends on the
            // providers.
            this.activityInjector.injectMembers(instance);
            instance.activityDefinitionRepository = this.dataProvider.get();
            instance.workoutPlanRepository = this.repositoryProvider.get();
            instance.analytics = this.analyticsProvider.get();
        }
    }

    public static MembersInjector<QrCaptureActivity> create(MembersInjector<AppCompatActivity> activityInjector, Provider<ActivityDefinitionProvider> dataProvider, Provider<PlanQuery> repositoryProvider, Provider<AnalyticsLogger> analyticsProvider) {
        return new QrCaptureActivityInjector(activityInjector, dataProvider, repositoryProvider, analyticsProvider);
    }

    private QrCaptureActivityInjector(MembersInjector<AppCompatActivity> activityInjector, Provider<ActivityDefinitionProvider> dataProvider, Provider<PlanQuery> repositoryProvider, Provider<AnalyticsLogger> analyticsProvider) {
        // These asserts only fire when assertions are enabled at runtime. Otherwise a null
        // provider surfaces later, as a NullPointerException inside injectMembers.
        assert activityInjector != null;

        this.activityInjector = activityInjector;
        assert dataProvider != null;

        this.dataProvider = dataProvider;
        assert repositoryProvider != null;

        this.repositoryProvider = repositoryProvider;
        assert analyticsProvider != null;

        this.analyticsProvider = analyticsProvider;
    }
}
