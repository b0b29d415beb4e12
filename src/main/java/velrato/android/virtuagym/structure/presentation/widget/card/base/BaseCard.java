package velrato.android.virtuagym.structure.presentation.widget.card.base;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.widget.text.BrandAwareTextView;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;

/**
 * View object for a RelativeLayout to provide a card.
 * You can access the CardView through R.id.card
 */
public class BaseCard extends RelativeLayout {

    /**
     * which is the index into the items array passed to setOverflowMenu.
     */
    public interface OverflowMenuListener {
        void onItemSelected(int which);
    }

    public BaseCard(Context context) {
        super(context);
        initViews(context);
    }

    public BaseCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public BaseCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final AccentColor getMAccentColor() {
        return accentColor;
    }

    public final void setMAccentColor(AccentColor accentColor) {
        this.accentColor = accentColor;
    }

    /**
     * Injected in initViews, so it is set before onViewReady runs.
     */
    public AccentColor accentColor;

    private void initViews(Context context) {
        // The layout is merged into this view first, so findViewById works for injection and for
        // onViewReady.
        LayoutInflater.from(context).inflate(R.layout.widget_base_card, this, true);
        VirtuagymComponents.createViewComponent(this).inject(this);

        // This runs from the constructor, so field initializers of a subclass have not run yet
        // when an override executes.
        onViewReady();
    }

    // Override this instead of the constructor, to do special initialization work.
    protected void onViewReady() {

    }

    /**
     * Sets a bottom action. You can for example use this to display a "show more" textview.
     *
     * @param text          is the text below the card
     * @param clickListener is the listener to let other classes react on a click
     */
    protected final void setBottomAction(String text, OnClickListener clickListener) {
        ((BrandAwareTextView) findViewById(R.id.action_left_text)).setText(text);
        // The whole bar is the click target, not only the text.
        findViewById(R.id.bottom_action_bar).setOnClickListener(clickListener);
        findViewById(R.id.bottom_action_bar).setVisibility(VISIBLE);
    }

    /**
     * Set a card title click listener
     */
    protected final void setTitleClickListener(OnClickListener clickListener) {
        ((TextView) findViewById(R.id.card_title)).setOnClickListener(clickListener);
    }

    /**
     * Show display Card as promotion
     *
     * @param icon        icon of the upsell
     * @param message     text of the upsell
     * @param actionText  ctaText of the upsell
     * @param clickAction click event of the upsell
     */
    protected final void showPromotion(int icon, int message, int actionText, OnClickListener clickAction) {
        ((ImageView) findViewById(R.id.promotion_content_image)).setImageDrawable(getResources().getDrawable(icon));
        ((TextView) findViewById(R.id.promotion_content_text)).setText(message);
        ((TextView) findViewById(R.id.promotion_content_action)).setText(actionText);
        ((TextView) findViewById(R.id.promotion_content_action)).setOnClickListener(clickAction);
        ((TextView) findViewById(R.id.promotion_content_action)).setTextColor(accentColor.getColor());
        // The whole promotion area and the action text share the same click handler.
        findViewById(R.id.promotion_content).setOnClickListener(clickAction);
        findViewById(R.id.promotion_content).setVisibility(View.VISIBLE);
        // The promotion replaces the content and the bottom bar, and hidePromotion reverses all
        // three.
        findViewById(R.id.content).setVisibility(View.GONE);
        findViewById(R.id.bottom_action_bar).setVisibility(View.GONE);
    }

    /**
     * Hides the promotion
     */
    protected final void hidePromotion() {
        findViewById(R.id.promotion_content).setVisibility(View.GONE);
        findViewById(R.id.content).setVisibility(View.VISIBLE);
        // The bottom bar is shown even when setBottomAction was never called.
        findViewById(R.id.bottom_action_bar).setVisibility(View.VISIBLE);
    }

    /**
     * Hides the cardview from the base card
     */
    public void hideCard() {
        // Only the card child is hidden; this layout itself stays visible.
        findViewById(R.id.card).setVisibility(GONE);
    }

    /**
     * Shows the cardview from the base card
     */
    public void showCard() {
        findViewById(R.id.card).setVisibility(VISIBLE);
    }

    /**
     * Sets an overflow menu. You can add different items which appear as options in a context menu.
     *
     * @param items    is a String array with the items
     * @param listener will let other classes react on a click
     */
    protected final void setOverflowMenu(String[] items, OverflowMenuListener listener) {
        // A null or empty array hides the menu icon as INVISIBLE, so it keeps its space in the
        // layout.
        if (items != null && items.length > 0) {
            findViewById(R.id.overflow_menu).setVisibility(View.VISIBLE);
            // The listener keeps the array itself, so later changes to its entries show up in the
            // next dialog.
            findViewById(R.id.overflow_menu).setOnClickListener(new OverflowMenuClickListener(items, listener));
        } else {
            findViewById(R.id.overflow_menu).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets the card title
     *
     * @param title is the text which will be displayed as the card title
     */
    protected final void setTitle(String title) {
        ((TextView) findViewById(R.id.card_title)).setText(title);
    }

    /**
     * Inserts a new content view to the card
     *
     * @param view is the view you want to insert
     */
    protected final void setContentView(View view) {
        ((FrameLayout) findViewById(R.id.content)).removeAllViews();
        ((FrameLayout) findViewById(R.id.content)).addView(view);
    }

    private final class OverflowMenuClickListener implements View.OnClickListener {

        private final String[] items;

        private final OverflowMenuListener listener;

        public OverflowMenuClickListener(String[] items, OverflowMenuListener listener) {
            this.items = items;
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            // A new dialog is built on every click.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

            builder.setItems(this.items, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog is dismissed before the listener runs.
                    dialog.dismiss();

                    listener.onItemSelected(which);
                }
            });

            builder.show();
        }
    }
}
