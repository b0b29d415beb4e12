/*
 * Fills the injectable fields of a NoteOverviewFragment from the providers it is built with.
 * injectMembers first runs the injector for the Fragment supertype, then sets the presenter,
 * adapter, image loader and DpConverter fields in that order. Each call asks every provider again,
 * so whether the fragment gets a fresh adapter or presenter depends on how those providers are
 * bound. The private constructor is reached only through create.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.presenter.NoteOverviewPresenter;

import javax.inject.Provider;

public final class NoteOverviewFragmentMembersInjector implements MembersInjector<NoteOverviewFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<NoteOverviewPresenter> presenterProvider;
  private final Provider<NoteOverviewAdapter> adapterProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<DpConverter> domainProvider;

  private NoteOverviewFragmentMembersInjector(MembersInjector<Fragment> supertypeInjector, Provider<NoteOverviewPresenter> presenterProvider, Provider<NoteOverviewAdapter> adapterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<DpConverter> domainProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert imageLoaderProvider != null;
    this.imageLoaderProvider = imageLoaderProvider;
    assert domainProvider != null;
    this.domainProvider = domainProvider;
  }

  @Override
  public void injectMembers(NoteOverviewFragment instance) {
    // A null fragment fails here at once, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled first, so any base-class injection is in place before the
    // fragment's own fields are set.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    // The DpConverter from domainProvider is stored in the field named dimensions.
    instance.dimensions = domainProvider.get();
  }

  public static MembersInjector<NoteOverviewFragment> create(MembersInjector<Fragment> supertypeInjector, Provider<NoteOverviewPresenter> presenterProvider, Provider<NoteOverviewAdapter> adapterProvider, Provider<ImageLoader> imageLoaderProvider, Provider<DpConverter> domainProvider) {
      return new NoteOverviewFragmentMembersInjector(supertypeInjector, presenterProvider, adapterProvider, imageLoaderProvider, domainProvider);
  }
}
