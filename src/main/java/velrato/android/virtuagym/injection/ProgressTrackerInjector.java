/*
 * Declares one void inject overload per progress tracker fragment, so a caller passes its fragment
 * and the implementation fills its members in place.
 */
package velrato.android.virtuagym.injection;

import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.ProgressTrackerFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.graph.ProgressGraphFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.summary.SummaryFragment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.BodyCompositionFragment;

/**
 * Members-injection methods for the progress tracker screens and views.
 */
public interface ProgressTrackerInjector {
    /**
     * This overload and the three below it are told apart only by parameter type, and the compiler
     * picks one from the argument's declared type.
     */
    void inject(ProgressTrackerFragment progressTrackerFragment);

    void inject(ProgressGraphFragment progressGraphFragment);

    void inject(SummaryFragment summaryFragment);

    void inject(BodyCompositionFragment bodyCompositionFragment);
}
