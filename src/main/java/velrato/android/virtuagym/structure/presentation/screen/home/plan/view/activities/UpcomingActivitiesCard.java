/*
 * Renders the upcoming-activities card. onViewReady injects presenter, imageLoader and
 * accentColor, hides the card, sets its title and content layout, and wires click handlers that
 * open the activity diary or activity browser through the presenter's navigator. As the
 * presenter's UpcomingActivitiesView, the card then receives calls that toggle the today row, the
 * future row and a promotion row, load thumbnails through imageLoader, and set texts.
 * refreshLayout is what makes the card visible again. The view methods look up children by id, so
 * they have to run after onViewReady has set the content view; before that, findViewById returns
 * null and they throw.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.plan.view.activities;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;

import kotlin.jvm.internal.Intrinsics;

public final class UpcomingActivitiesCard extends BaseCard implements UpcomingActivitiesPresenter.UpcomingActivitiesView {

    /**
     * Injected in onViewReady. The click handlers read its navigator and firstTimeActivityInFuture
     * fields directly.
     */
    public UpcomingActivitiesPresenter presenter;

    public ImageLoader imageLoader;

    public AccentColor accentColor;

    /**
     * Created on the first showDoneAllActivities call and then kept, so later calls restart the
     * same overlay instead of adding another one.
     */
    public ConfettiView confettiView;

    public final UpcomingActivitiesPresenter getPresenter() {
        UpcomingActivitiesPresenter upcomingActivitiesPresenter = this.presenter;
        if (upcomingActivitiesPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return upcomingActivitiesPresenter;
    }

    public final void setPresenter(UpcomingActivitiesPresenter upcomingActivitiesPresenter) {
        Intrinsics.checkParameterIsNotNull(upcomingActivitiesPresenter, "<set-?>");
        this.presenter = upcomingActivitiesPresenter;
    }

    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        }
        return imageLoader;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        Intrinsics.checkParameterIsNotNull(imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }

    public final AccentColor getAccentColor() {
        AccentColor accentColor = this.accentColor;
        if (accentColor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("accentColor");
        }
        return accentColor;
    }

    public final void setAccentColor(AccentColor accentColor) {
        Intrinsics.checkParameterIsNotNull(accentColor, "<set-?>");
        this.accentColor = accentColor;
    }

    /**
     * Unlike the other getters, this one can return null until showDoneAllActivities has run or a
     * caller sets the field.
     */
    public final ConfettiView getConfettiView() {
        return this.confettiView;
    }

    public final void setConfettiView(ConfettiView confettiView) {
        this.confettiView = confettiView;
    }

    public UpcomingActivitiesCard(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    public UpcomingActivitiesCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attributeSet, "attrs");
    }

    public UpcomingActivitiesCard(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attributeSet, "attrs");
    }

    @Override
    protected final void onViewReady() {
        // Must run before anything reads presenter, imageLoader or accentColor. Every listener
        // registered below calls getPresenter, which throws if this injection was skipped.
        VirtuagymComponents.createViewComponent(this).inject(this);
        // The card starts hidden and only shows again when refreshLayout calls showCard.
        hideCard();
        String string = getResources().getString(R.string.upcoming_activities_card_title);
        Intrinsics.checkExpressionValueIsNotNull((Object) string, "resources.getString(R.st…ng_activities_card_title)");
        setTitle(string);
        // Inflated without a parent. setContentView is called before the lookups below, which
        // search this card for ids from this layout.
        View inflate = View.inflate(getContext(), R.layout.widget_upcoming_activities, null);
        Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "View.inflate(context, R.…pcoming_activities, null)");
        setContentView(inflate);
        // Used for the bottom action. The title click further down calls the same navigateToToday
        // through its own listener.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UpcomingActivitiesCard.this.getPresenter().navigateToToday();
            }
        };
        String string2 = getResources().getString(R.string.card_history_show_activity_calendar);
        Intrinsics.checkExpressionValueIsNotNull((Object) string2, "resources.getString(R.st…y_show_activity_calendar)");
        setBottomAction(string2, onClickListener);
        ((TextView) findViewById(R.id.promotion_text)).setTextColor(getMAccentColor().getColor());
        ((RelativeLayout) findViewById(R.id.today_holder)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Opens the diary at the current time, read when the row is clicked rather than
                // when the listener was set.
                Navigator navigator = UpcomingActivitiesCard.this.getPresenter().navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                }
                navigator.openActivityDiary(DateTime.now());
            }
        });
        ((RelativeLayout) findViewById(R.id.future_holder)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // firstTimeActivityInFuture is read at click time, so it reflects whatever the
                // presenter last stored there.
                UpcomingActivitiesPresenter presenter = UpcomingActivitiesCard.this.getPresenter();
                // Open the diary at the next planned activity, or at today when there is none
                if (presenter.firstTimeActivityInFuture != null) {
                    Navigator navigator = presenter.navigator;
                    if (navigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    }
                    navigator.openActivityDiary(presenter.firstTimeActivityInFuture);
                } else {
                    Navigator navigator = presenter.navigator;
                    if (navigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    }
                    navigator.openActivityDiary(DateTime.now());
                }
            }
        });
        setTitleClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                UpcomingActivitiesCard.this.getPresenter().navigateToToday();
            }
        });
        ((RelativeLayout) findViewById(R.id.today_promotion_holder)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The promotion row opens the activity browser instead of the diary.
                Navigator navigator = UpcomingActivitiesCard.this.getPresenter().navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                }
                navigator.openActivityBrowser(DateTime.now());
            }
        });
    }

    /**
     * Swaps in the empty-state thumbnail and hides the future title and subtitle.
     * setFutureTitleText and setFutureSubText make those visible again.
     */
    @Override
    public final void showEmptyState() {
        ((ImageView) findViewById(R.id.future_thumbnail)).setImageDrawable(getResources().getDrawable(R.drawable.no_activities_done));
        ((TextView) findViewById(R.id.future_title)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.future_subtitle)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.future_no_activities_done)).setVisibility(View.VISIBLE);
    }

    /**
     * Only hides the no-activities message; it shows no progress indicator itself.
     */
    @Override
    public final void showLoading() {
        ((TextView) findViewById(R.id.future_no_activities_done)).setVisibility(View.GONE);
    }

    /**
     * Makes the promotion row visible; showContent is the call that hides it.
     */
    @Override
    public final void hideLoading() {
        ((RelativeLayout) findViewById(R.id.today_promotion_holder)).setVisibility(View.VISIBLE);
    }

    /**
     * Sets the today row to INVISIBLE, so it keeps its space in the layout; hideActivitiesCard
     * makes it visible again.
     */
    @Override
    public final void showActivitiesCard() {
        ((RelativeLayout) findViewById(R.id.today_holder)).setVisibility(View.INVISIBLE);
    }

    @Override
    public final void hideActivitiesCard() {
        ((RelativeLayout) findViewById(R.id.today_holder)).setVisibility(View.VISIBLE);
    }

    /**
     * Removes the promotion row from the layout, which hideLoading undoes.
     */
    @Override
    public final void showContent() {
        ((RelativeLayout) findViewById(R.id.today_promotion_holder)).setVisibility(View.GONE);
    }

    /**
     * The only method here that shows the card again after onViewReady hid it.
     */
    @Override
    public final void refreshLayout() {
        showCard();
    }

    /**
     * Always replaces the today thumbnail with the medal. The first call builds the overlay with
     * both sizes -1, which is MATCH_PARENT, and inserts it at index 0 of the CardView. Every later
     * call reuses the stored overlay and only calls startConfetti again.
     */
    @Override
    public final void showDoneAllActivities() {
        ((ImageView) findViewById(R.id.today_thumbnail)).setImageDrawable(getResources().getDrawable(R.drawable.all_activities_done_medal));
        if (this.confettiView == null) {
            // Create the confetti overlay once and put it behind the card content
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull((Object) context, "context");
            this.confettiView = new ConfettiView(context);
            ConfettiView confettiView = this.confettiView;
            if (confettiView == null) {
                Intrinsics.throwNpe();
            }
            confettiView.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            ConfettiView confettiView2 = this.confettiView;
            if (confettiView2 == null) {
                Intrinsics.throwNpe();
            }
            Intrinsics.checkParameterIsNotNull(confettiView2, "view");
            ((CardView) findViewById(R.id.card)).addView(confettiView2, 0);
            ConfettiView confettiView3 = this.confettiView;
            if (confettiView3 == null) {
                Intrinsics.throwNpe();
            }
            confettiView3.startConfetti();
            return;
        }
        // Reached on the second and later calls, and whenever a caller has already set an overlay
        // through setConfettiView.
        ConfettiView confettiView4 = this.confettiView;
        if (confettiView4 == null) {
            Intrinsics.throwNpe();
        }
        confettiView4.startConfetti();
    }

    /**
     * Sets the text only; unlike setFutureSubText, it doesn't change the view's visibility.
     */
    @Override
    public final void setTodaySubText(String str) {
        Intrinsics.checkParameterIsNotNull(str, "text");
        ((TextView) findViewById(R.id.subtitle)).setText(str);
    }

    /**
     * i is passed to the loader as the placeholder, and the image loaded from str is put into the
     * today thumbnail.
     */
    @Override
    public final void showTodayThumbnail(String str, int i) {
        Intrinsics.checkParameterIsNotNull(str, "url");
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        }
        imageLoader.load(str).placeholder(i).into((ImageView) findViewById(R.id.today_thumbnail));
    }

    /**
     * Makes the subtitle visible on every call, undoing the hiding done by showEmptyState.
     */
    @Override
    public final void setFutureSubText(String str) {
        Intrinsics.checkParameterIsNotNull(str, "string");
        ((TextView) findViewById(R.id.future_subtitle)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.future_subtitle)).setText(str);
    }

    /**
     * The load replaces any empty-state drawable that showEmptyState put into the future
     * thumbnail.
     */
    @Override
    public final void showFutureThumbnail(String str, int i) {
        Intrinsics.checkParameterIsNotNull(str, "url");
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        }
        imageLoader.load(str).placeholder(i).into((ImageView) findViewById(R.id.future_thumbnail));
    }

    /**
     * Like setFutureSubText, this restores visibility that showEmptyState removed.
     */
    @Override
    public final void setFutureTitleText(String str) {
        Intrinsics.checkParameterIsNotNull(str, "title");
        ((TextView) findViewById(R.id.future_title)).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.future_title)).setText(str);
    }

    /**
     * Removes the future row from the layout with GONE, so the row takes no space; showTodayLoaded
     * brings it back.
     */
    @Override
    public final void showTodayPending() {
        ((RelativeLayout) findViewById(R.id.future_holder)).setVisibility(View.GONE);
    }

    @Override
    public final void showTodayLoaded() {
        ((RelativeLayout) findViewById(R.id.future_holder)).setVisibility(View.VISIBLE);
    }
}
