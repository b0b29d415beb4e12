/*
 * Dagger members injector that fills a MedicalInfoQuery's rowMapper field from a provider; the
 * factory calls injectMembers right after construction, and the provider is asked again on every
 * injection.
 */
package velrato.android.virtuagym.structure.domain.medicalinfo.repository;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.model.note.MemberNoteMapper;
import javax.inject.Provider;

public final class MedicalInfoQueryMembersInjector implements MembersInjector<MedicalInfoQuery> {
  private final Provider<MemberNoteMapper> rowMapperProvider;

  private MedicalInfoQueryMembersInjector(Provider<MemberNoteMapper> rowMapperProvider) {
    assert rowMapperProvider != null;
    this.rowMapperProvider = rowMapperProvider;
  }

  @Override
  public void injectMembers(MedicalInfoQuery instance) {
    // A null target is rejected with a NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rowMapper = rowMapperProvider.get();
  }

  public static MembersInjector<MedicalInfoQuery> create(Provider<MemberNoteMapper> rowMapperProvider) {  
      return new MedicalInfoQueryMembersInjector(rowMapperProvider);
  }
}
