/*
 * Builds a NoteOverviewAdapter with its no-argument constructor, then runs the given members
 * injector over it before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.overview.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NoteOverviewAdapterFactory implements Factory<NoteOverviewAdapter> {
  private final MembersInjector<NoteOverviewAdapter> adapterProvider;

  private NoteOverviewAdapterFactory(MembersInjector<NoteOverviewAdapter> adapterProvider) {
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public NoteOverviewAdapter get() {
    NoteOverviewAdapter instance = new NoteOverviewAdapter();
    // Injection runs only after the constructor, so the constructor must not rely on injected
    // members.
    adapterProvider.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point; the injector passed in is stored and reused for every get() call.
   */
  public static Factory<NoteOverviewAdapter> create(MembersInjector<NoteOverviewAdapter> adapterProvider) {
    return new NoteOverviewAdapterFactory(adapterProvider);
  }
}
