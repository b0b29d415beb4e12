/*
 * Declares void inject overloads that fill the injected members of domain types for coach clients,
 * medical info, member notes, fit groups, notifications, social updates and activity instances,
 * plus three workout detail loaders, each passed in as an existing instance. Every method shares
 * the name inject, so the argument's compile-time type selects which one runs.
 */
package velrato.android.virtuagym.injection;

import velrato.android.virtuagym.structure.domain.db.coach.client.operation.CoachClientSaver;
import velrato.android.virtuagym.structure.domain.medicalinfo.write.ReplaceMedicalInfo;
import velrato.android.virtuagym.structure.domain.medicalinfo.write.SaveMedicalInfo;
import velrato.android.virtuagym.structure.domain.medicalinfo.write.UpdateMedicalInfoByGuid;
import velrato.android.virtuagym.structure.domain.membernote.store.StoreMemberNote;
import velrato.android.virtuagym.structure.domain.fitgroup.store.StoreFitgroup;
import velrato.android.virtuagym.structure.domain.notification.db.SaveNotificationAction;
import velrato.android.virtuagym.structure.domain.socialupdate.db.SaveSocialUpdateAction;
import velrato.android.virtuagym.structure.domain.model.activityinstance.ActivityInstanceCopier;
import velrato.android.virtuagym.structure.domain.model.activityinstance.ActivityInstanceUpdater;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WeeklyScheduleLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutPlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutScheduleLoader;

public interface ModelInjector {
    void inject(CoachClientSaver memberDataHandler);

    /**
     * ReplaceMedicalInfo, SaveMedicalInfo and UpdateMedicalInfoByGuid are distinct types, so each
     * must be passed with its own type to reach its overload.
     */
    void inject(ReplaceMedicalInfo medicalInfoReplaceConflictResolver);

    void inject(SaveMedicalInfo membermedicalinfodb);

    void inject(UpdateMedicalInfoByGuid medicalInfoUpdateConflictResolver);

    void inject(StoreMemberNote membernotedb);

    void inject(StoreFitgroup fitGroupModelDb);

    void inject(SaveNotificationAction db);

    void inject(SaveSocialUpdateAction db);

    void inject(ActivityInstanceCopier activityInstanceDataSource);

    void inject(ActivityInstanceUpdater activityInstanceDataSource);

    /**
     * These loaders come from the presentation layer's workout.detail.items package, yet they are
     * injected through this interface rather than FragmentInjector or ActivityInjector.
     */
    void inject(WorkoutScheduleLoader loader);

    void inject(WorkoutPlanLoader loader);

    void inject(WeeklyScheduleLoader planModelReader);
}
