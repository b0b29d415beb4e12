package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.WorkoutEditorEvents;
import javax.inject.Provider;

/**
 * Fills the injectable fields of ItemViewHolder from their providers. Note the pairing:
 * trackerProvider feeds preferences and settingsProvider feeds workoutSettings.
 */
public final class ItemViewHolderMembersInjector implements MembersInjector<ItemViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> supertypeInjector;
  private final Provider<WorkoutEditorEvents> busProvider;
  private final Provider<AccentColor> trackerProvider;
  private final Provider<DpConverter> settingsProvider;

  private ItemViewHolderMembersInjector(
      MembersInjector<RecyclerView.ViewHolder> supertypeInjector,
      Provider<WorkoutEditorEvents> busProvider,
      Provider<AccentColor> trackerProvider,
      Provider<DpConverter> settingsProvider) {  
    // These checks only run when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(ItemViewHolder instance) {  
    // A null target is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are injected first, then this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
    instance.accentColor = trackerProvider.get();
    instance.dimensionConverter = settingsProvider.get();
  }

  public static MembersInjector<ItemViewHolder> create(
      MembersInjector<RecyclerView.ViewHolder> supertypeInjector, 
      Provider<WorkoutEditorEvents> busProvider, 
      Provider<AccentColor> trackerProvider, 
      Provider<DpConverter> settingsProvider) {  
    return new ItemViewHolderMembersInjector(supertypeInjector, busProvider, trackerProvider, settingsProvider);
  }
}
