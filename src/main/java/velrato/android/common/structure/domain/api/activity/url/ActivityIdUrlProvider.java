/*
 * Builds the path that addresses one stored activity by the serverId of the given ExerciseEntry,
 * adding the primary club id as act_as_club. The path is computed each time getPath is called, so
 * it reflects the entry and preferences at that moment; serverId 42 with club 7 gives
 * activity/42?act_as_club=7.
 */
package velrato.android.common.structure.domain.api.activity.url;

import android.net.Uri;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.api.request.BaseApiUrlProvider;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;

public final class ActivityIdUrlProvider extends BaseApiUrlProvider {
    private ExerciseEntry activity;

    public ActivityIdUrlProvider(ExerciseEntry activity) {
        this.activity = activity;
    }

    @SuppressWarnings("SpellCheckingInspection")
    @Override
    protected String getPath() {
        Uri.Builder builder = Uri.parse("activity")
                .buildUpon();
        builder.appendPath(String.valueOf(activity.serverId));
        builder.appendQueryParameter("act_as_club", String.valueOf(AppBase.prefs.getPrimaryClubId()));
        return builder.build().toString();
    }
}
