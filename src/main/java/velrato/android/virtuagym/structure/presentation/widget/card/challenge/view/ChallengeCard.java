/*
 * A card view that shows up to two challenges with progress bars and routes every tap to its
 * presenter. In onViewReady it injects its presenter and user profile, hides itself, inflates the
 * challenge layout and wires the click listeners. It then tints both progress bars with the accent
 * color and finally binds itself to the presenter. After that, the presenter fills the card
 * through the public setters, hide methods and promotion methods. Injection must come before
 * anything reads userDetails or mPresenter, because both are null until then.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.challenge.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;
import velrato.android.virtuagym.structure.presentation.widget.card.challenge.presenter.ChallengeCardPresenter;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

public final class ChallengeCard extends BaseCard {
    /**
     * Filled by ChallengeCardMembersInjector during onViewReady. It is read only to choose the
     * bottom action label.
     */
    public UserProfile userDetails;

    /**
     * Filled by the injector. Every click listener and refreshChallenges delegate to this
     * presenter, so it must be set before any tap or refresh.
     */
    public ChallengeCardPresenter mPresenter;

    public ChallengeCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChallengeCard(Context context) {
        super(context);
    }

    public ChallengeCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewReady() {
        // This must run first, because userDetails is dereferenced a few lines below and the
        // listeners call mPresenter. Both fields are null until injection.
        VirtuagymComponents.createViewComponent(this).inject(this);

        // The card starts hidden. In this class, only onCardClick calls showCard.
        hideCard();

        View contentView = View.inflate(getContext(), R.layout.widget_challenge_card, null);
        setContentView(contentView);

        // One listener is shared by the bottom action and the title, so both open the challenge
        // list.
        View.OnClickListener openChallenges = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.openChallengeList();
            }
        };

        // Users with coaching features see the "show all challenges" label and other users see
        // "join". Both labels run the same openChallenges listener.
        int bottomActionResId = userDetails.hasCoachingFeatures() ? R.string.card_challenge_show_all_challenges : R.string.challenge_join;
        setBottomAction(getResources().getString(bottomActionResId), openChallenges);
        setTitleClickListener(openChallenges);

        ((RelativeLayout) findViewById(R.id.challenge_2_wrapper)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole challenge_2_wrapper row is the touch target for the second challenge.
                // The first row is wired the same way just below.
                mPresenter.openChallenge2();
            }
        });

        ((RelativeLayout) findViewById(R.id.challenge_1_wrapper)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.openChallenge1();
            }
        });

        ((NoContentView) findViewById(R.id.no_content)).hideImage();
        ((NoContentView) findViewById(R.id.no_content)).setText(R.string.challenges_card_no_challenges);

        ((ProgressBar) findViewById(R.id.challenge_1_progress_bar)).getProgressDrawable().setColorFilter(getMAccentColor().getColor(), PorterDuff.Mode.SRC_IN);
        ((ProgressBar) findViewById(R.id.challenge_2_progress_bar)).getProgressDrawable().setColorFilter(getMAccentColor().getColor(), PorterDuff.Mode.SRC_IN);

        // Binding comes last, so the presenter gets a view that is already inflated, wired and
        // tinted.
        mPresenter.bind(this);
    }

    public void onCardClick() {
        showCard();
    }

    public void setCardTitle(String title) {
        setTitle(title);
    }

    public void setChallenge1Name(String name) {
        ((TextView) findViewById(R.id.challenge_1_name)).setText(name);
    }

    /**
     * The same value goes to the bar and to the label, for example 42 gives "42%". ProgressBar
     * clamps the bar to its range, but the text is not clamped.
     */
    public void setChallenge1Progress(int percentage) {
        ((ProgressBar) findViewById(R.id.challenge_1_progress_bar)).setProgress(percentage);
        ((TextView) findViewById(R.id.challenge_1_progress_text)).setText(String.valueOf(percentage) + "%");
    }

    public void setChallenge2Name(String name) {
        ((TextView) findViewById(R.id.challenge_2_name)).setText(name);
    }

    public void setChallenge2Progress(int percentage) {
        ((ProgressBar) findViewById(R.id.challenge_2_progress_bar)).setProgress(percentage);
        ((TextView) findViewById(R.id.challenge_2_progress_text)).setText(String.valueOf(percentage) + "%");
    }

    /**
     * The refresh is delegated entirely to the presenter's loadChallenges.
     */
    public void refreshChallenges() {
        mPresenter.loadChallenges();
    }

    /**
     * Only the name, the percentage text and the bar are hidden. challenge_1_wrapper and its click
     * listener stay as they are.
     */
    public void hideChallenge1() {
        ((TextView) findViewById(R.id.challenge_1_name)).setVisibility(GONE);
        ((TextView) findViewById(R.id.challenge_1_progress_text)).setVisibility(GONE);
        ((ProgressBar) findViewById(R.id.challenge_1_progress_bar)).setVisibility(GONE);
    }

    public void showRegularCard() {
        hidePromotion();
    }

    /**
     * Passes an icon, a message, a button label and a listener to the BaseCard overload. Here the
     * button opens the challenge overview, not the list.
     */
    public void showPromotion() {
        showPromotion(R.drawable.ic_challenges_promotion,
                R.string.challenge_card_promotion,
                R.string.challenge_join,
                new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.openChallengeOverview();
                    }
                });
    }

    public ChallengeCardPresenter getMPresenter() {
        return mPresenter;
    }

    /**
     * The setters allow assignment without the injector. A later onViewReady overwrites both
     * fields when it injects.
     */
    public void setMPresenter(ChallengeCardPresenter presenter) {
        mPresenter = presenter;
    }

    public UserProfile getUserDetails() {
        return userDetails;
    }

    public void setUserDetails(UserProfile userDetails) {
        this.userDetails = userDetails;
    }
}
