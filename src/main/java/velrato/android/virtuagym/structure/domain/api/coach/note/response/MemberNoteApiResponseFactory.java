/*
 * Dagger factory that produces a new MemberNoteApiResponseTypeProvider on every get, after its
 * members injector has run on it.
 */
package velrato.android.virtuagym.structure.domain.api.coach.note.response;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MemberNoteApiResponseFactory implements Factory<MemberNoteApiResponseTypeProvider> {
  private final MembersInjector<MemberNoteApiResponseTypeProvider> membersInjector;

  @Override
  public final MemberNoteApiResponseTypeProvider get() {
    MemberNoteApiResponseTypeProvider instance = new MemberNoteApiResponseTypeProvider();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private MemberNoteApiResponseFactory(MembersInjector<MemberNoteApiResponseTypeProvider> membersInjector) {
    // The assert is checked only when assertions are enabled. Otherwise a null injector shows up
    // as a NullPointerException on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<MemberNoteApiResponseTypeProvider> create(MembersInjector<MemberNoteApiResponseTypeProvider> membersInjector) {
    return new MemberNoteApiResponseFactory(membersInjector);
  }
}
