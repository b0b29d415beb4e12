/*
 * Creates a new UploadImageUseCase on each get() call and runs the supplied members injector on it
 * before returning it. The use case declares no fields of its own, so only inherited fields can be
 * filled.
 */
package velrato.android.common.structure.domain.api.image;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UploadImageUseCaseFactory implements Factory {
  private final MembersInjector<UploadImageUseCase> membersInjector;
  @Override
  public final Object get() {
    final UploadImageUseCase instance = new UploadImageUseCase();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private UploadImageUseCaseFactory(final MembersInjector<UploadImageUseCase> m) {
    assert m != null;
    this.membersInjector = m;
  }

  public static Factory<UploadImageUseCase> create(final MembersInjector<UploadImageUseCase> m) {
    return new UploadImageUseCaseFactory(m);
  }
}
