/*
 * A Dagger factory that builds a new ClubSwitcher on every get call and runs the members injector
 * on it before returning it, so each caller gets a separate, injected instance. The click stream
 * itself lives in static state, so all these instances still share it.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubSwitcherFactory implements Factory<ClubSwitcher> {
     private final MembersInjector<ClubSwitcher> membersInjector;

     private ClubSwitcherFactory(MembersInjector<ClubSwitcher> membersInjector) {assert membersInjector != null;
             this.membersInjector = membersInjector;
    }

     @Override
     public final ClubSwitcher get() {
         ClubSwitcher instance = new ClubSwitcher();
                                                     membersInjector.injectMembers(instance);
         return instance;
    }

     public static Factory<ClubSwitcher> create(MembersInjector<ClubSwitcher> membersInjector) {  return new ClubSwitcherFactory(membersInjector);
    }
}
