/*
 * Fills an ActivityCursorMapper in two steps. The ActivityListItemDataHelper injector sets the
 * inherited fields, then resources is taken from the ResourceProvider provider. Both collaborators
 * arrive through create, because the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import dagger.MembersInjector;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemDataHelper;

import javax.inject.Provider;

public final class ActivityCursorMapperMembersInjector implements MembersInjector<ActivityCursorMapper> {
  private final MembersInjector<ActivityListItemDataHelper> baseInjector;
  private final Provider<ResourceProvider> stringFormatterProvider;

  @Override
  public final void injectMembers(ActivityCursorMapper instance) {
    // Rejects null before either collaborator is touched, so no instance is left half-injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // ActivityCursorMapper is an ActivityListItemDataHelper, so the base injector can fill the
    // inherited fields.
    baseInjector.injectMembers(instance);
    // getSummary formats the step and kcal texts through this field, so mapping fails if it is
    // left unset.
    instance.resources = stringFormatterProvider.get();
  }

  private ActivityCursorMapperMembersInjector(MembersInjector<ActivityListItemDataHelper> baseInjector, Provider<ResourceProvider> stringFormatterProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert stringFormatterProvider != null;
    this.stringFormatterProvider = stringFormatterProvider;
  }

  public static MembersInjector<ActivityCursorMapper> create(MembersInjector<ActivityListItemDataHelper> baseInjector, Provider<ResourceProvider> stringFormatterProvider) {
    return new ActivityCursorMapperMembersInjector(baseInjector, stringFormatterProvider);    
  }
}
