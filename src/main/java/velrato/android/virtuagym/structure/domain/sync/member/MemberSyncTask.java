package velrato.android.virtuagym.structure.domain.sync.member;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.sync.TimedSyncAction;

import rx.functions.Func2;
import rx.functions.FuncN;
import rx.SingleSubscriber;

/**
 * Sync task for one data type of one member. When it completes, the current time is stored as
 * the last sync of that member and data type.
 */
public final class MemberSyncTask extends TimedSyncAction implements Func2, FuncN
{
    /**
     * Together with memberId this selects the preferences key that the completion time is stored
     * under.
     */
    private final MemberSyncPrefs.SyncDataType syncType;
    private int memberId = 0;

    /**
     * @param subscriber The subscriber handed to the sync action
     * @param syncTaskName The name of the sync task
     * @param memberId The ID of the member you want to sync for
     * @param syncType The SyncType you want to execute
     */
    public MemberSyncTask(SingleSubscriber subscriber, String syncTaskName, int memberId, MemberSyncPrefs.SyncDataType syncType)
    {
        super(subscriber, syncTaskName);

        this.memberId = memberId;
        this.syncType = syncType;
    }

    /**
     * Completes the task right away.
     *
     * @param args ignored
     * @return 0
     */
    @Override
    public Object call(Object... args)
    {
        // Both entry points finish the task at once and never read their arguments, so the stored
        // sync time is the moment this runs.
        complete();
        return 0;
    }

    @Override
    public Object call(Object objectFromPreviousStep, Object emptyObject)
    {
        complete();
        return 0;
    }

    // OVERRIDDEN METHODS /////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void complete()
    {
        // Save the current Datetime in SharedPrefs in order to track what the last sync was.
        MemberSyncPrefs.saveLastSync(syncType, memberId, DateTime.now());

        // The last sync time is saved before the parent's completion runs.
        super.complete();
    }

    // END OF OVERRIDDEN METHODS //////////////////////////////////////////////////////////////////////////////////////
}
