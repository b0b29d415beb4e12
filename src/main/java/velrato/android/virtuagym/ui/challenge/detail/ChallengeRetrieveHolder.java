/*
 * Holds the social update service and the fixed page size the presenter reads for each load.
 */
package velrato.android.virtuagym.ui.challenge.detail;

import velrato.android.common.structure.domain.api.socialupdate.requester.SocialUpdateService;

public final class ChallengeRetrieveHolder
{
    public SocialUpdateService socialUpdateRequester;
    /**
     * Requested page size; every loadPage sends 10.
     */
    final int limit = 10;

    public ChallengeRetrieveHolder() {
    }
}
