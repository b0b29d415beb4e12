/*
 * Supplies a CheckInBarcodeQuery's injected fields: DbBase's members through superInjector first,
 * then mapper from mapperProvider. create() is the only way to obtain one, and injectMembers
 * throws NullPointerException for a null target before either step.
 */
package velrato.android.common.structure.domain.db.checkin;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.domain.model.setting.SettingMapper;

import javax.inject.Provider;

public final class CheckInBarcodeQueryMembersInjector implements MembersInjector<CheckInBarcodeQuery> {
  /**
   * Handles the fields inherited from DbBase. It runs before mapper is assigned so the base part
   * is ready first.
   */
  private final MembersInjector<DbBase> superInjector;
  private final Provider<SettingMapper> mapperProvider;

  @Override
  public final void injectMembers(CheckInBarcodeQuery instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    instance.mapper = mapperProvider.get();
  }

  private CheckInBarcodeQueryMembersInjector(MembersInjector<DbBase> superInjector,
      Provider<SettingMapper> mapperProvider) {
    // Checked only when assertions are enabled. A null dependency would otherwise fail later,
    // inside injectMembers.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<CheckInBarcodeQuery> create(
      MembersInjector<DbBase> superInjector,
      Provider<SettingMapper> mapperProvider) {  
      return new CheckInBarcodeQueryMembersInjector(superInjector, mapperProvider);
  }
}
