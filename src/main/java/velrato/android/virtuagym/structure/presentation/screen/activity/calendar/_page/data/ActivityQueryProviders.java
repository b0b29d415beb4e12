/*
 * Holds an injector and a provider for ActivityQueryMapper as public fields, null until assigned.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityQueryProviders {
  public MembersInjector<ActivityQueryMapper> mapperInjector;
  public Provider<ActivityQueryMapper> mapperProvider;
}
