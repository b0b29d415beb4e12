/*
 * Maps an emitted club value to one Single covering four club sync actions: activity definitions,
 * plan definitions, banners and app settings. The club argument is not read.
 */
package velrato.android.common.structure.domain.sync.club;

import velrato.android.common.structure.data.ListSizeSubscribe;

import java.util.ArrayList;
import java.util.List;

import rx.Single;
import rx.functions.Func1;

final class ClubSyncCombiner implements Func1 {
  ClubActivityDefinitionSyncAction activityDefinitionSync;
  ClubPlanDefinitionSyncAction planDefinitionSync;
  ClubBannerSyncAction bannerSync;
  ClubAppSettingsSyncAction clubSettingsSync;

  @Override
  public final Object call(Object club) {
    // The actions are added in a fixed order and passed together to ListSizeSubscribe, so changing
    // this list changes which syncs a club run starts.
    List actions = new ArrayList();
    actions.add(Single.create(activityDefinitionSync));
    actions.add(Single.create(planDefinitionSync));
    actions.add(Single.create(bannerSync));
    actions.add(Single.create(clubSettingsSync));

    return Single.create(new ListSizeSubscribe(actions));
  }

  public ClubSyncCombiner() {
  }
}
