/*
 * Sets a NoteComposeHolder's model field to a MedicalInfoWriter taken from the provider, after
 * rejecting a null holder. NoteComposeHolder extends no other class, so there is no base injector
 * to call first.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.note.compose.injection;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.medicalinfo.repository.MedicalInfoWriter;
import javax.inject.Provider;

public final class NoteComposeHolderMembersInjector implements MembersInjector<NoteComposeHolder> {
  private final Provider<MedicalInfoWriter> modelProvider;

  @Override
  public final void injectMembers(NoteComposeHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again for each holder, so its scoping decides whether holders share
    // one writer.
    instance.model = modelProvider.get();
  }

  private NoteComposeHolderMembersInjector(Provider<MedicalInfoWriter> modelProvider) {  
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<NoteComposeHolder> create(Provider<MedicalInfoWriter> modelProvider) {  
      return new NoteComposeHolderMembersInjector(modelProvider);
  }
}
