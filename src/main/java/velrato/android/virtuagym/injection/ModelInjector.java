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

/**
 * Member-injection entry points for domain and loader objects rather than screens. Each method
 * fills the injected fields of the single instance passed in, so that instance must already exist.
 */
public interface ModelInjector {
    /**
     * The argument is a CoachClientSaver whatever its parameter name says. The same holds for the
     * other parameter names in this interface.
     */
    void injectCoachClientSaver(CoachClientSaver memberDataHandler);

    void injectReplaceMedicalInfo(ReplaceMedicalInfo medicalInfoReplaceConflictResolver);

    void injectSaveMedicalInfo(SaveMedicalInfo membermedicalinfodb);

    void injectUpdateMedicalInfoByGuid(UpdateMedicalInfoByGuid medicalInfoUpdateConflictResolver);

    void injectStoreMemberNote(StoreMemberNote membernotedb);

    void injectStoreFitgroup(StoreFitgroup fitGroupModelDb);

    void injectSaveNotificationAction(SaveNotificationAction db);

    void injectSaveSocialUpdateAction(SaveSocialUpdateAction db);

    void injectActivityInstanceCopier(ActivityInstanceCopier activityInstanceDataSource);

    void injectActivityInstanceUpdater(ActivityInstanceUpdater activityInstanceDataSource);

    /**
     * The three workout loaders come from the presentation package, but they are injected here
     * with the models, not with the screens.
     */
    void injectWorkoutScheduleLoader(WorkoutScheduleLoader loader);

    void injectWorkoutPlanLoader(WorkoutPlanLoader loader);

    /**
     * Takes a WeeklyScheduleLoader. The parameter name does not change which type is injected.
     */
    void injectWeeklyScheduleLoader(WeeklyScheduleLoader planModelReader);
}
