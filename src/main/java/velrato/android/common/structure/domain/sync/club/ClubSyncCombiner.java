package velrato.android.common.structure.domain.sync.club;

import velrato.android.common.structure.data.ListSizeSubscribe;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class ClubSyncCombiner implements Func1 {
  ClubActivityDefinitionSyncAction activityDefinitionSync;
  ClubPlanDefinitionSyncAction planDefinitionSync;
  ClubBannerSyncAction bannerSync;
  ClubAppSettingsSyncAction clubSettingsSync;

  @Override
  public final Object call(Object club) {
    List actions = new ArrayList();
    actions.add(Observable.a(activityDefinitionSync));
    actions.add(Observable.a(planDefinitionSync));
    actions.add(Observable.a(bannerSync));
    actions.add(Observable.a(clubSettingsSync));

    return Observable.a(new ListSizeSubscribe(actions));
  }

  public ClubSyncCombiner() {
  }
}
