/*
 * Declares how database write and delete operations are handed over for injection: one void inject
 * overload per operation type, spanning achievements, activities, plans, body metrics, clubs and
 * other stored records. The interface holds no state and sets no call order; what a call does with
 * the object it receives is up to the implementing class.
 */
package velrato.android.common.structure.injection;

import velrato.android.common.structure.domain.db.activityinstance.operation.DeleteActivityInstancesFunction;
import velrato.android.common.structure.domain.db.activityinstance.operation.InsertActivityInstance;
import velrato.android.common.structure.domain.db.activitydefinition.store.ActivityDefinitionSaver;
import velrato.android.common.structure.domain.db.banner.store.BannerInsert;
import velrato.android.common.structure.domain.db.achievementdefinition.operation.StoreDefinitionOperation;
import velrato.android.common.structure.domain.db.bodymetric.persistence.BodyMetricDefinitionInsert;
import velrato.android.common.structure.domain.db.bodymetrics.write.BodyMetricInsert;
import velrato.android.common.structure.domain.db.achievementinstance.operation.StoreInstanceOperation;
import velrato.android.common.structure.domain.db.checkin.persistence.CheckInBarcodeInsert;
import velrato.android.common.structure.domain.db.club.store.ClubInserter;
import velrato.android.common.structure.domain.db.clubfeature.store.ClubFeatureWriter;
import velrato.android.common.structure.domain.db.heartrate2.HeartRateSessionInsert;
import velrato.android.common.structure.domain.db.homescreen.operation.HomeScreenSettingsWriter;
import velrato.android.common.structure.domain.db.navigationitem.operation.NavigationItemInsert;
import velrato.android.common.structure.domain.db.plan.delete.PlanDeleter;
import velrato.android.common.structure.domain.db.plan.store.PlanDefinitionSaveOperation;
import velrato.android.common.structure.domain.db.plan2.InsertPlanInstance;
import velrato.android.common.structure.domain.db.profile2.ProfilePrefsWriter;
import velrato.android.common.structure.domain.db.foodplan.operation.FoodPlanInsert;

/**
 * Each overload is picked at compile time from the argument's static type, so a caller must hold
 * the operation as its own type; passing it through a supertype or Object matches no overload here
 * and fails to compile.
 */
public interface DatabaseInjector {
    void inject(StoreDefinitionOperation storeDefinitionOperation);

    void inject(StoreInstanceOperation storeInstanceOperation);

    void inject(InsertActivityInstance insertActivityInstance);

    void inject(DeleteActivityInstancesFunction deleteActivities);

    void inject(ActivityDefinitionSaver activityDefinitionSaver);

    void inject(HeartRateSessionInsert heartRateSessionInsert);

    void inject(BannerInsert bannerInserter);

    void inject(BodyMetricInsert bodyMetricInserter);

    void inject(BodyMetricDefinitionInsert bodyMetricDefinitionPersistOperation);

    void inject(CheckInBarcodeInsert checkInBarcodeInsert);

    void inject(ClubInserter clubInserter);

    void inject(ClubFeatureWriter clubFeatureWriter);

    void inject(HomeScreenSettingsWriter featuredContentWriter);

    void inject(FoodPlanInsert foodPlanDefinitionOperation);

    void inject(NavigationItemInsert navigationItemInserter);

    void inject(PlanDeleter planDeleteOperation);

    void inject(PlanDefinitionSaveOperation planDefinitionPersistOperation);

    void inject(InsertPlanInstance insertPlanInstance);

    /**
     * Adding a new operation type means adding an overload here, and every class implementing this
     * interface must then implement it as well, since these are abstract methods.
     */
    void inject(ProfilePrefsWriter profilePrefsWriter);
}
