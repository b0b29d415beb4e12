/*
 * A one-argument Kotlin lambda that takes a list and updates the presenter's view: when the list
 * has at most one entry and the club picker is disabled in the presenter's club features, it
 * clears the view; in every other case it hides the view's message. It reads the presenter's
 * clubFeatures and view, and throws if either is unset.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.presenter;

import velrato.android.common.structure.domain.model.club.ClubFeatures;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClubFeaturesCheck extends Lambda implements Function1 {
    public ClubFeaturesCheck(HomeNavigationPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        // Function1's generic entry point casts the argument to a List, delegates, and returns
        // Unit as the Kotlin contract requires.
        this.invoke((List) value);
        return Unit.INSTANCE;
    }

    public final void invoke(List v) {
        // Sizes 0 and 1 with the picker off lead to clear(); size 2 or more goes straight to
        // hideMessage() without reading clubFeatures.
        if (v.size() <= 1) {
            ClubFeatures clubFeatures = this.presenter.clubFeatures;
            if (clubFeatures == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clubFeatures");
            }

            boolean clubPickerEnabled = clubFeatures.isClubPickerEnabled();
            if (!clubPickerEnabled) {
                HomeNavigationPresenter.getView(this.presenter).clear();
                return;
            }
        }

        HomeNavigationPresenter.getView(this.presenter).hideMessage();
    }

    final HomeNavigationPresenter presenter;
}
