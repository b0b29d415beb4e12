/*
 * Builds PersonalPlanLoader instances for Dagger. get creates a new loader on each call and runs
 * the stored members injector on it before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PersonalPlanLoaderFactory implements Factory<PersonalPlanLoader> {
  private final MembersInjector<PersonalPlanLoader> membersInjector;

  @Override
  public PersonalPlanLoader get() {
    PersonalPlanLoader instance = new PersonalPlanLoader();
    // Fields are filled only after construction, so until this call returns the loader's injected
    // fields are still null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PersonalPlanLoader> create(
      MembersInjector<PersonalPlanLoader> membersInjector) {
    return new PersonalPlanLoaderFactory(membersInjector);
  }

  /**
   * The assert runs only when assertions are enabled.
   */
  private PersonalPlanLoaderFactory(MembersInjector<PersonalPlanLoader> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
}
