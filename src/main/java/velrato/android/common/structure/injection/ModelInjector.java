/*
 * Declares a single inject entry point, taking a PlanInstanceLoader; it holds no state.
 */
package velrato.android.common.structure.injection;

import velrato.android.common.structure.domain.model.activityinstance.PlanInstanceLoader;

public interface ModelInjector {
    void inject(PlanInstanceLoader planInstanceLoader);
}
