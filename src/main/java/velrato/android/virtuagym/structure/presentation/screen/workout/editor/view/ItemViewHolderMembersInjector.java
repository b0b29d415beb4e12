/*
 * Dagger members injector for ItemViewHolder. injectMembers runs the supertype injector first,
 * then sets the bus, accent colour and dp converter fields from their providers. Each injection
 * calls get() on every provider again, so what a field receives depends on how that provider is
 * scoped.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.WorkoutEditorEvents;
import javax.inject.Provider;

/**
 * Fills the injectable fields of ItemViewHolder from their providers.
 */
public final class ItemViewHolderMembersInjector implements MembersInjector<ItemViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> supertypeInjector;
  private final Provider<WorkoutEditorEvents> busProvider;
  private final Provider<AccentColor> accentColorProvider;
  private final Provider<DpConverter> dimensionConverterProvider;

  private ItemViewHolderMembersInjector(
      MembersInjector<RecyclerView.ViewHolder> supertypeInjector,
      Provider<WorkoutEditorEvents> busProvider,
      Provider<AccentColor> accentColorProvider,
      Provider<DpConverter> dimensionConverterProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and only fails later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert accentColorProvider != null;
    this.accentColorProvider = accentColorProvider;
    assert dimensionConverterProvider != null;
    this.dimensionConverterProvider = dimensionConverterProvider;
  }

  @Override
  public void injectMembers(ItemViewHolder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the holder's own fields, following field injection from
    // base to derived.
    supertypeInjector.injectMembers(instance);
    instance.bus = busProvider.get();
    instance.accentColor = accentColorProvider.get();
    instance.dimensionConverter = dimensionConverterProvider.get();
  }

  /**
   * Static entry point that stands in for the private constructor.
   */
  public static MembersInjector<ItemViewHolder> create(
      MembersInjector<RecyclerView.ViewHolder> supertypeInjector, 
      Provider<WorkoutEditorEvents> busProvider, 
      Provider<AccentColor> accentColorProvider, 
      Provider<DpConverter> dimensionConverterProvider) {  
    return new ItemViewHolderMembersInjector(supertypeInjector, busProvider, accentColorProvider, dimensionConverterProvider);
  }
}
