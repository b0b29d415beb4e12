/*
 * Sets up WorkoutListFragmentMine for dependency injection. injectMembers rejects a null fragment,
 * runs the WorkoutListFragment supertype injector, then sets the four personal-list fields,
 * calling each provider's get on every injection, so sharing depends on each provider's scope.
 * onCreateView and onAddButtonClicked read these fields after the fragment's onCreate injection.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter.WorkoutPersonalListPresenter;

import javax.inject.Provider;

/**
 * Fills the personal list fragment's presenter, adapter, accentColor and dialogs after the
 * WorkoutListFragment fields.
 */
public final class WorkoutListFragmentMine_MembersInjector implements MembersInjector<WorkoutListFragmentMine> {
  private final MembersInjector<WorkoutListFragment> supertypeInjector;
  private final Provider<WorkoutPersonalListPresenter> presenterProvider;
  private final Provider<WorkoutListAdapter> adapterProvider;
  private final Provider<AccentColor> accentColorProvider;
  private final Provider<DialogFactory> dialogsProvider;

  private WorkoutListFragmentMine_MembersInjector(MembersInjector<WorkoutListFragment> supertypeInjector, Provider<WorkoutPersonalListPresenter> presenterProvider, Provider<WorkoutListAdapter> adapterProvider, Provider<AccentColor> accentColorProvider, Provider<DialogFactory> dialogsProvider) {  
    // These asserts only act when Java assertions are enabled; otherwise a null provider is
    // stored.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;
    assert dialogsProvider != null;
    this.dialogsProvider = dialogsProvider;
  }

  @Override
  public void injectMembers(WorkoutListFragmentMine instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.accentColor = accentColorProvider.get();
    // onAddButtonClicked uses dialogs, through the presenter's view, to build the become-pro
    // message.
    instance.dialogs = dialogsProvider.get();
  }

  /**
   * The constructor is private, so create is the only entry point.
   */
  public static MembersInjector<WorkoutListFragmentMine> create(MembersInjector<WorkoutListFragment> supertypeInjector, Provider<WorkoutPersonalListPresenter> presenterProvider, Provider<WorkoutListAdapter> adapterProvider, Provider<AccentColor> accentColorProvider, Provider<DialogFactory> dialogsProvider) {    return new WorkoutListFragmentMine_MembersInjector(supertypeInjector, presenterProvider, adapterProvider, accentColorProvider, dialogsProvider);
  }


}
