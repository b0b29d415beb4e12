/*
 * A stateless enum singleton factory; every get call builds a new ClubLocationPresenter, so a
 * presenter is never shared between injections.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.location;

import dagger.internal.Factory;

public enum ClubLocationPresenterFactory implements Factory<ClubLocationPresenter> {
     INSTANCE;

     @Override
     public final ClubLocationPresenter get() {
         return new ClubLocationPresenter();
    }

     public static Factory<ClubLocationPresenter> create() { return INSTANCE;
    }

}
