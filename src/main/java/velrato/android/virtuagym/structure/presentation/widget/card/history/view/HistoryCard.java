/*
 * Card view that shows the activity history as bars, with a title, an overflow menu that switches
 * between seven days and four weeks, and a bottom action that opens the activity calendar.
 * onViewReady injects mPresenter, inflates and wires the content, and then hands the card to the
 * presenter. start, stop and refresh only forward to the presenter, so they must come after
 * onViewReady. Every access to the presenter goes through a check that throws if mPresenter was
 * never set.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;
import velrato.android.virtuagym.structure.presentation.widget.card.history.presenter.HistoryCardPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryCard extends BaseCard {

    /**
     * Set by HistoryCardMembersInjector; it stays null until onViewReady runs the injection.
     */
    public HistoryCardPresenter mPresenter;

    public final HistoryCardPresenter getMPresenter() {
        HistoryCardPresenter presenter = this.mPresenter;
        if (presenter == null) {
            // This call throws UninitializedPropertyAccessException, so a null presenter is never
            // returned.
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }

        return presenter;
    }

    public final void setMPresenter(HistoryCardPresenter presenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "<set-?>");
        this.mPresenter = presenter;
    }

    @Override
    protected final void onViewReady() {
        // Injection must come first, because the end of this method passes this card to
        // mPresenter.
        VirtuagymComponents.createViewComponent((View) this).inject(this);
        View contentView = View.inflate(this.getContext(), R.layout.widget_history_card, null);
        Intrinsics.checkExpressionValueIsNotNull(contentView, "View.inflate(context, R.…idget_history_card, null)");
        this.setContentView(contentView);
        View.OnClickListener bottomActionListener = (View.OnClickListener) (new View.OnClickListener() {
            public final void onClick(View v) {
                HistoryCard.this.getMPresenter().showCalendar();
            }
        });
        String text = this.getResources().getString(R.string.card_history_show_activity_calendar);
        Intrinsics.checkExpressionValueIsNotNull(text, "resources.getString(R.st…y_show_activity_calendar)");
        this.setBottomAction(text, bottomActionListener);
        text = this.getResources().getString(R.string.history);
        Intrinsics.checkExpressionValueIsNotNull(text, "resources.getString(R.string.history)");
        this.setTitle(text);
        // The listener maps menu positions to options: position 0 selects seven days, and any
        // other position selects four weeks.
        this.setOverflowMenu(this.getResources().getStringArray(R.array.history_card_overflow_options), this.getOverflowOptionsOnItemSelectedListener());
        HistoryCardPresenter presenter = this.mPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }

        // The presenter keeps this card so it can find R.id.container when it loads; loading only
        // begins when start is called.
        presenter.setView(this);
    }

    private final BaseCard.OverflowMenuListener getOverflowOptionsOnItemSelectedListener() {
        return (BaseCard.OverflowMenuListener) (new BaseCard.OverflowMenuListener() {
            public final void onItemSelected(int position) {
                HistoryCard.Companion companion = HistoryCard.Companion;
                // Example: position 0 calls selectSevenDays; position 1, or any other position,
                // calls selectFourWeeks.
                if (position == HistoryCard.getSevenDaysOptionIndex()) {
                    HistoryCard.this.getMPresenter().selectSevenDays();
                } else {
                    HistoryCard.this.getMPresenter().selectFourWeeks();
                }
            }
        });
    }

    /**
     * Subscribes to bar taps and runs the first load without animation.
     */
    public final void start() {
        HistoryCardPresenter presenter = this.mPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }

        presenter.onViewReady();
    }

    /**
     * Cancels the tap subscription and any pending load; start can be called again afterwards.
     */
    public final void stop() {
        HistoryCardPresenter presenter = this.mPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }

        presenter.stop();
    }

    public final void refresh() {
        HistoryCardPresenter presenter = this.mPresenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }

        presenter.refresh();
    }

    public HistoryCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both context and attrs are checked and throw when null, in all three constructors that
        // take them.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
    }

    public HistoryCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(attrs, "attrs");
    }

    public HistoryCard(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }


    /**
     * Position of the seven-day entry in history_card_overflow_options.
     */
    private static final int sevenDaysOptionIndex = 0;

    public static final int getSevenDaysOptionIndex() {
        return sevenDaysOptionIndex;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    public static final HistoryCard.Companion Companion = new HistoryCard.Companion((byte) 0);
}
