/*
 * Joins or leaves a challenge for the current user through a PUT request on a background thread.
 * The body holds join as 1 or 0, and users with coaching features act for a user and their primary
 * club through extra query parameters. The callback, set on the public field before execute, is
 * told only when the request succeeds.
 */
package velrato.android.virtuagym.tasks;

import android.os.AsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

import velrato.android.common.AppBase;
import velrato.android.common.vitalence.VitalenceRequester;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.UserProfile;

public final class ChallengeMembershipTask extends AsyncTask<Void, Void, VitalenceRequester.Response> {
    public MembershipCallback callback;
    private int challengeId;
    private boolean join;

    @Override
    protected final VitalenceRequester.Response doInBackground(Void... params) {
        return sendMembershipRequest();
    }

    @Override
    protected final void onPostExecute(VitalenceRequester.Response response) {
        if (callback != null) {
            // Failed requests produce no callback at all.
            if (response.isSuccess()) {
                callback.onMembershipChanged();
            }
        }
    }

    public ChallengeMembershipTask(int challengeId, boolean join) {
        this.challengeId = challengeId;
        this.join = join;
    }

    private VitalenceRequester.Response sendMembershipRequest() {
        JSONObject body = new JSONObject();
        try {
            // true sends 1 and false sends 0.
            body.put("join", join ? 1 : 0);
        } catch (JSONException e) {
            Logger.logException(e);
        }
        VitalenceRequester requester = AppBase.component;
        String url = AppBase.component.buildUrl("/challenge/" + challengeId + "/join", 0);
        UserProfile profile = new UserProfile();
        // Adds act_as_user with the profile's user id and act_as_club with the primary club id,
        // both joined with "&" to the query from buildUrl.
        if (profile.hasCoachingFeatures()) {
            url += "&act_as_user=" + profile.getUserId();
            url += "&act_as_club=" + AppBase.prefs.getPrimaryClubId();
        }
        VitalenceRequester.Response response = requester.put(url, body.toString());
        return response;
    }

    public interface MembershipCallback {
        void onMembershipChanged();
    }
}
