/*
 * Dagger factory that creates a new QrCodeUseCase on each get call and runs the given members
 * injector on it before returning it.
 */
package velrato.android.virtuagym.structure.domain.api.qrcode.usecase;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class QrCodeUseCaseFactory implements Factory<QrCodeUseCase> {
  private final MembersInjector<QrCodeUseCase> membersInjector;

  @Override
  public QrCodeUseCase get() {
    QrCodeUseCase instance = new QrCodeUseCase();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private QrCodeUseCaseFactory(MembersInjector<QrCodeUseCase> membersInjector) {
    // The assert is checked only when assertions are enabled. Otherwise a null injector fails at
    // the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<QrCodeUseCase> create(MembersInjector<QrCodeUseCase> membersInjector) {
    return new QrCodeUseCaseFactory(membersInjector);
  }
}
