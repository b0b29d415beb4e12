/*
 * Fills the injectable fields of a ClubLocationCard. It first fills those declared for its
 * RelativeLayout supertype through the view injector, then sets the presenter field from the
 * provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.location;

import android.widget.RelativeLayout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubLocationCardInjector implements MembersInjector<ClubLocationCard> {
     private final MembersInjector<RelativeLayout> viewInjector;
     private final Provider<ClubLocationPresenter> presenterProvider;

     /**
      * The asserts reject null collaborators only when the JVM runs with assertions enabled;
      * otherwise nulls are stored as given.
      */
     private ClubLocationCardInjector(MembersInjector<RelativeLayout> viewInjector, Provider<ClubLocationPresenter>
             presenterProvider) { assert viewInjector != null;
             this.viewInjector = viewInjector;
             assert presenterProvider != null;
             this.presenterProvider = presenterProvider;
    }

     @Override
     public final void injectMembers(ClubLocationCard instance) {
         if (instance == null) {
             throw new NullPointerException("Cannot inject members into a null reference");
         }
                                                     viewInjector.injectMembers(instance);
                                                     // A value is requested from the provider on every
                                                     // injection, so whether cards share a presenter
                                                     // depends on how the provider is scoped.
                                                     instance.presenter = presenterProvider.get();
    }

     public static MembersInjector<ClubLocationCard> create
                                          (MembersInjector<RelativeLayout> viewInjector, Provider<ClubLocationPresenter> presenterProvider) {  return new ClubLocationCardInjector(viewInjector, presenterProvider);
    }
}
