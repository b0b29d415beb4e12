/*
 * Fills in a CheckInBarcodeInsert's injected fields: the InsertOperation<Setting> members through
 * superInjector first, then mapper from mapperProvider. create() is the only way to obtain one,
 * and injectMembers throws NullPointerException for a null target before either step.
 */
package velrato.android.common.structure.domain.db.checkin.persistence;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.setting.Setting;
import velrato.android.common.structure.domain.model.setting.SettingMapper;

import javax.inject.Provider;

public final class CheckInBarcodeInsertMembersInjector implements MembersInjector<CheckInBarcodeInsert> {
  /**
   * Sets the fields declared on the InsertOperation<Setting> base. It is called before mapper so
   * the base part is ready first.
   */
  private final MembersInjector<InsertOperation<Setting>> superInjector;
  private final Provider<SettingMapper> mapperProvider;

  @Override
  public final void injectMembers(CheckInBarcodeInsert instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    instance.mapper = mapperProvider.get();
  }

  private CheckInBarcodeInsertMembersInjector(
      MembersInjector<InsertOperation<Setting>> superInjector,
      Provider<SettingMapper> mapperProvider) {
    // Checked only when assertions are enabled. A null dependency would otherwise surface as a
    // NullPointerException in injectMembers.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<CheckInBarcodeInsert> create(
      MembersInjector<InsertOperation<Setting>> superInjector,
      Provider<SettingMapper> mapperProvider) {  
      return new CheckInBarcodeInsertMembersInjector(superInjector, mapperProvider);
  }
}
