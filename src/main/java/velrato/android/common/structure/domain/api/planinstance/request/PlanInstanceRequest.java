package velrato.android.common.structure.domain.api.planinstance.request;

import android.net.Uri;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.api.request.BaseApiUrlProvider;
import velrato.android.common.structure.domain.model.planinstance.PlanInstance;

public final class PlanInstanceRequest extends BaseApiUrlProvider {

    private PlanInstance planInstance;

    public PlanInstanceRequest(PlanInstance planInstance) {
        this.planInstance = planInstance;
    }

    /**
     * act_as_club carries the primary club id, read on every call, so the URL reflects its current
     * value. For id 42 and club 7: "plan/instance/42?act_as_club=7".
     */
    @Override
    protected final String getPath() {
        return Uri.parse("plan/instance").buildUpon()
                .appendPath(String.valueOf(planInstance.planInstanceId))
                .appendQueryParameter("act_as_club", String.valueOf(AppBase.prefs.getPrimaryClubId()))
                .build().toString();
    }
}
