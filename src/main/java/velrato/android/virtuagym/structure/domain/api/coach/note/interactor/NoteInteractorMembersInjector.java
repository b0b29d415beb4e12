/*
 * Supplies a NoteInteractor's dependencies for Dagger. It first injects the fields inherited from
 * ApiCallHelper through the parent injector, then sets responseType and noteConverter from their
 * providers. Each injection calls get on both providers, so whether instances are shared depends
 * on how those providers are scoped.
 */
package velrato.android.virtuagym.structure.domain.api.coach.note.interactor;

import dagger.MembersInjector;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.virtuagym.structure.domain.api.coach.note.response.MemberNoteApiResponseTypeProvider;
import velrato.android.virtuagym.structure.domain.model.note.MemberNoteMapper;

import javax.inject.Provider;

public final class NoteInteractorMembersInjector implements MembersInjector<NoteInteractor> {
  /**
   * Injects the members declared on ApiCallHelper, which this injector does not set itself.
   */
  private final MembersInjector<ApiCallHelper> parentMembersInjector;
  private final Provider<MemberNoteApiResponseTypeProvider> responseTypeProvider;
  private final Provider<MemberNoteMapper> noteConverterProvider;

  @Override
  public final void injectMembers(NoteInteractor instance) {
    // Fails fast with a clear message instead of failing inside the parent injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are injected first, in superclass-before-subclass order.
    parentMembersInjector.injectMembers(instance);
    instance.responseType = responseTypeProvider.get();
    instance.noteConverter = noteConverterProvider.get();
  }

  private NoteInteractorMembersInjector(MembersInjector<ApiCallHelper> parentMembersInjector, Provider<
      MemberNoteApiResponseTypeProvider> responseTypeProvider, Provider<MemberNoteMapper> noteConverterProvider) {
    // These asserts run only when assertions are enabled; create does no other null checking.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert responseTypeProvider != null;
    this.responseTypeProvider = responseTypeProvider;
    assert noteConverterProvider != null;
    this.noteConverterProvider = noteConverterProvider;
  }

  public static MembersInjector<NoteInteractor> create(MembersInjector<ApiCallHelper> parentMembersInjector, Provider<
      MemberNoteApiResponseTypeProvider> responseTypeProvider, Provider<MemberNoteMapper> noteConverterProvider) {
    return new NoteInteractorMembersInjector(parentMembersInjector, responseTypeProvider, noteConverterProvider);
  }
}
