/*
 * Dagger factory for ActivityMetadataPresenter held in a single enum constant. Each get() builds a
 * new presenter, so views never share one.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.metadata;

import dagger.internal.Factory;

public enum ActivityMetadataPresenterFactory implements Factory<ActivityMetadataPresenter> {
    INSTANCE;

    @Override
    public final ActivityMetadataPresenter get() {
        return new ActivityMetadataPresenter();
    }

    public static Factory<ActivityMetadataPresenter> create() {
        return INSTANCE;
    }
}
