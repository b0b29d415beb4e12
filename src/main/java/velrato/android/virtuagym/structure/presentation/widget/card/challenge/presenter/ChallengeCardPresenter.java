/*
 * Fills the challenges card with up to two joined challenges. bind stores the card and, when the
 * club has challenges enabled, shows what the local database holds. If the network is available,
 * loadChallenges requests the joined challenges for the current user and primary club and sends
 * the parsed result through the same showChallenges path. showChallenges sets a counted title,
 * chooses between the regular card, the no-content view and the promotion, and keeps the first two
 * challenge ids for openChallenge1 and openChallenge2. bind must run first, because showChallenges
 * writes to the card it stores.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter;

import android.database.Cursor;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.inject.DataStore;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.ChallengeInfo;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.loader.ChallengeLoader;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.view.ChallengeCard;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;
import velrato.android.virtuagym.tasks.ChallengeListTask;

import java.util.List;

public final class ChallengeCardPresenter {
    private ChallengeCard card;
    ChallengeLoader loader;
    ClubFeatures club;
    /**
     * Stays zero until a non-empty list is shown. An empty list does not reset it, so it keeps the
     * id from the last list that had one. challenge2Id follows the same rule for lists of two or
     * more.
     */
    private int challenge1Id;
    private int challenge2Id;
    DataStore network;
    Navigator tracker;
    ResourceProvider resources;
    UserProfile session;

    public final void bind(ChallengeCard challengeCard) {
        this.card = challengeCard;
        if (this.club.isChallengesEnabled()) {
            // The local copy is shown straight away, without waiting for the network.
            showChallenges(ChallengeLoader.parseChallenges(Virtuagym.database.getChallenges()));
        } else {
            // GONE, so the card takes no space when challenges are disabled for the club.
            this.card.setVisibility(View.GONE);
        }
    }

    public final void loadChallenges() {
        // Nothing is requested when challenges are disabled or no network is reported, so the card
        // keeps whatever bind showed.
        if (this.club.isChallengesEnabled() && this.network.isAvailable()) {
            final ChallengeLoader.Callback callback = new ChallengeLoader.Callback() {
                @Override
                public final void onChallengesLoaded(List<ChallengeInfo> list) {
                    ChallengeCardPresenter.this.showChallenges(list);
                }
            };
            // Joined challenges, requested on behalf of the current user and club
            String url = AppBase.component.buildUrl("challenge/joined", 0, new String[0]) + "&act_as_user="
                    + this.loader.session.getUserId();
            // Example: user 42 in primary club 7 gives a URL ending in
            // "&act_as_user=42&act_as_club=7".
            String clubUrl = url + "&act_as_club=" + AppBase.prefs.getPrimaryClubId();
            // The task hands back a cursor. parseChallenges filters and closes it, and the
            // callback above passes the resulting list to showChallenges.
            new ChallengeListTask(clubUrl, true, false, new ChallengeListTask.ChallengeListCallback() {
                @Override
                public final void onChallengesLoaded(Cursor cursor) {
                    callback.onChallengesLoaded(ChallengeLoader.parseChallenges(cursor));
                }
            }).execute(new Void[0]);
        }
    }

    final void showChallenges(List<ChallengeInfo> list) {
        String countText;
        boolean hasChallenges = false;
        // Example: three challenges give the title "<title> (3)". An empty list gives the title
        // followed by one trailing space, because the space is added even when countText is empty.
        int size = list.size();
        if (size > 0) {
            countText = "(" + size + ")";
        } else {
            countText = "";
        }
        this.card.setCardTitle(this.resources.getString(R.string.challenges_card_title) + " " + countText);
        if (list.isEmpty()) {
            // For an empty list, users with coaching features get the no-content view and others
            // get the promotion. Slot one is hidden here, and slot two is hidden further down.
            if (this.session.hasCoachingFeatures()) {
                ((NoContentView) this.card.findViewById(R.id.no_content)).setVisibility(View.VISIBLE);
            } else {
                this.card.showPromotion();
            }
            this.card.hideChallenge1();
        } else {
            hasChallenges = true;
        }
        if (hasChallenges) {
            this.card.showRegularCard();
            ((NoContentView) this.card.findViewById(R.id.no_content)).setVisibility(View.GONE);
            if (list.size() > 0) {
                ChallengeInfo challengeInfo = list.get(0);
                this.card.setChallenge1Name(challengeInfo.challengeName);
                this.card.setChallenge1Progress(challengeInfo.progressPercent);
                this.challenge1Id = challengeInfo.challengeId;
                View cardView = this.card;
                ((TextView) cardView.findViewById(R.id.challenge_1_name)).setVisibility(View.VISIBLE);
                ((TextView) cardView.findViewById(R.id.challenge_1_progress_text)).setVisibility(View.VISIBLE);
                ((ProgressBar) cardView.findViewById(R.id.challenge_1_progress_bar)).setVisibility(View.VISIBLE);
            } else {
                this.card.hideChallenge1();
            }
            // With two or more challenges, slot two is filled and the method returns early,
            // skipping the code that hides slot two. A list of five shows only the first two, with
            // the title "(5)".
            if (list.size() > 1) {
                ChallengeInfo challengeInfo2 = list.get(1);
                this.card.setChallenge2Name(challengeInfo2.challengeName);
                this.card.setChallenge2Progress(challengeInfo2.progressPercent);
                this.challenge2Id = challengeInfo2.challengeId;
                View cardView = this.card;
                ((TextView) cardView.findViewById(R.id.challenge_2_name)).setVisibility(View.VISIBLE);
                ((TextView) cardView.findViewById(R.id.challenge_2_progress_text)).setVisibility(View.VISIBLE);
                ((ProgressBar) cardView.findViewById(R.id.challenge_2_progress_bar)).setVisibility(View.VISIBLE);
                this.card.onCardClick();
                return;
            }
        }
        // Reached only with zero or one challenge, so slot two is hidden before the final
        // onCardClick, matching the early-return path.
        View cardView = this.card;
        ((TextView) cardView.findViewById(R.id.challenge_2_name)).setVisibility(View.GONE);
        ((TextView) cardView.findViewById(R.id.challenge_2_progress_text)).setVisibility(View.GONE);
        ((ProgressBar) cardView.findViewById(R.id.challenge_2_progress_bar)).setVisibility(View.GONE);
        this.card.onCardClick();
    }

    /**
     * Makes the same navigator call as openChallengeOverview.
     */
    public final void openChallengeList() {
        this.tracker.openChallengeOverview();
    }

    /**
     * Uses the id kept by the last shown list with at least two entries, or zero if there has been
     * none.
     */
    public final void openChallenge2() {
        this.tracker.openChallengeDetail(this.challenge2Id);
    }

    /**
     * Uses the id kept by the last non-empty list shown, or zero if there has been none.
     */
    public final void openChallenge1() {
        this.tracker.openChallengeDetail(this.challenge1Id);
    }

    public final void openChallengeOverview() {
        this.tracker.openChallengeOverview();
    }
}
