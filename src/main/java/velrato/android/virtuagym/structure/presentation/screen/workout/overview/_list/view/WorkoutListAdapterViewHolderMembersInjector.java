/*
 * Fills the injected fields of a WorkoutListAdapterViewHolder. create builds the injector from a
 * supertype injector and one provider per field. injectMembers first runs the supertype injector
 * for the RecyclerView.ViewHolder part, then assigns resources, durationFormatter, userSettings,
 * colorFilterFactory and imageLoader. get is called on every injection, so whether holders share
 * an instance depends on each provider's scope.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.color.ColorFilterFactory;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.common.structure.presentation.progresstracker.formatting.DurationFormatter;

import javax.inject.Provider;

public final class WorkoutListAdapterViewHolderMembersInjector implements MembersInjector<WorkoutListAdapterViewHolder> {
  private final MembersInjector<RecyclerView.ViewHolder> supertypeInjector;
  private final Provider<ResourceProvider> resourcesProvider;
  private final Provider<DurationFormatter> durationFormatterProvider;
  private final Provider<UserProfile> userSettingsProvider;
  private final Provider<ColorFilterFactory> colorFilterFactoryProvider;
  private final Provider<ImageLoader> imageLoaderProvider;

  private WorkoutListAdapterViewHolderMembersInjector(MembersInjector<RecyclerView.ViewHolder> supertypeInjector, Provider<ResourceProvider> resourcesProvider, Provider<DurationFormatter> durationFormatterProvider, Provider<UserProfile> userSettingsProvider, Provider<ColorFilterFactory> colorFilterFactoryProvider, Provider<ImageLoader> imageLoaderProvider) {  
    // These asserts only act when Java assertions are enabled; otherwise a null argument is stored
    // and fails when injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert durationFormatterProvider != null;
    this.durationFormatterProvider = durationFormatterProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert colorFilterFactoryProvider != null;
    this.colorFilterFactoryProvider = colorFilterFactoryProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public void injectMembers(WorkoutListAdapterViewHolder instance) {
    // A null holder is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype part is filled before any of the five holder fields.
    supertypeInjector.injectMembers(instance);
    instance.resources = resourcesProvider.get();
    instance.durationFormatter = durationFormatterProvider.get();
    instance.userSettings = userSettingsProvider.get();
    instance.colorFilterFactory = colorFilterFactoryProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
  }

  /**
   * The constructor is private, so create is the only way to get an instance.
   */
  public static MembersInjector<WorkoutListAdapterViewHolder> create(MembersInjector<RecyclerView.ViewHolder> supertypeInjector, Provider<ResourceProvider> resourcesProvider, Provider<DurationFormatter> durationFormatterProvider, Provider<UserProfile> userSettingsProvider, Provider<ColorFilterFactory> colorFilterFactoryProvider, Provider<ImageLoader> imageLoaderProvider) {    return new WorkoutListAdapterViewHolderMembersInjector(supertypeInjector, resourcesProvider, durationFormatterProvider, userSettingsProvider, colorFilterFactoryProvider, imageLoaderProvider);
  }


}
