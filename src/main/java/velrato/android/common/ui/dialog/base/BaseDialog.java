/*
 * Builds a dialog from two layouts: onCreate inflates the base layout named by getBaseLayout,
 * inflates the subclass's getContentLayout into its dialog_content frame, sets the result as the
 * window content, then calls setupTitle and setupViews in that order. The setTitle overrides only
 * store the title, and setupTitle applies it later. Below API level M, setupTitle hides the
 * layout's title view and leaves the title to the window; from M on, it shows the title in that
 * view.
 */
package velrato.android.common.ui.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import javax.inject.Inject;

import velrato.android.common.R;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.common.structure.component.AppComponentHolder;

/**
 * Base class for dialogs. Subclasses provide the contents through the abstract methods.
 */
public abstract class BaseDialog extends Dialog {

    /**
     * The inflated content layout; null until onCreate has run, and assigned before setupViews so
     * subclasses can look up their views in it.
     */
    protected View content;

    /**
     * Package-private because BaseDialogMembersInjector assigns this field and dimensions directly
     * from its providers.
     */
    @Inject AccentColor colors;
    @Inject DpConverter dimensions;

    private CharSequence title;

    public BaseDialog(Context context) {
        super(context);
        // Runs in the constructor so the injected fields are in place before onCreate, setupTitle
        // or getAccentColor read them.
        AppComponentHolder.createComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Base layout.
        View container = getLayoutInflater().inflate(getBaseLayout(), null, false);
        RelativeLayout contentFrame = (RelativeLayout) container.findViewById(R.id.dialog_content);
        // The frame is passed only to resolve the layout's attributes; the view is attached by
        // addView below with its own parameters.
        content = LayoutInflater.from(getContext()).inflate(getContentLayout(), contentFrame, false);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        contentFrame.addView(content, params);

        // Hide the default title when there is no title on older platforms.
        if (TextUtils.isEmpty(title) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        super.setContentView(container);
        super.onCreate(savedInstanceState);

        // setupTitle runs before setupViews, so work a subclass does in a setupTitle override is
        // finished when setupViews starts; OkCancelDialog finds its buttons there.
        setupTitle();
        setupViews();
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show so the size replaces the width the dialog theme gave the
        // window.
        getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setTitle(CharSequence title) {
        // Only stored; setupTitle reads it during onCreate, so a title set after the dialog was
        // created does not reach its views.
        this.title = title;
    }

    @Override
    public void setTitle(int titleId) {
        this.title = getContext().getText(titleId);
    }

    protected final int getAccentColor() {
        return colors.getColor();
    }

    /**
     * This layout should contain a RelativeLayout with id "dialog_content", in which we can add the contents of
     * {@link #getContentLayout()}. It should also contain a TextView with id "title".
     */
    public int getBaseLayout() {
        return R.layout.dialog_base;
    }

    /** Add your dialog's content to the dialog_content view. */
    protected abstract int getContentLayout();

    protected abstract void applyButtonColors();

    protected abstract void setupViews();

    public void setupTitle() {
        TextView titleTextView = (TextView) findViewById(R.id.title);

        if (TextUtils.isEmpty(title)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                titleTextView.setVisibility(View.GONE);
            } else {
                titleTextView.setVisibility(View.GONE);

                // Add margins around the content when there is no title.
                RelativeLayout contentFrame = (RelativeLayout) findViewById(R.id.dialog_content);
                // The cast requires dialog_content's parent in the base layout to be a
                // LinearLayout; any other parent type throws ClassCastException here.
                LinearLayout.LayoutParams contentFrameParams
                        = (LinearLayout.LayoutParams) contentFrame.getLayoutParams();
                int padding = dimensions.dpToPx(24f);
                contentFrameParams.setMargins(padding, padding, padding, padding);
                contentFrame.setLayoutParams(contentFrameParams);
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                titleTextView.setVisibility(View.GONE);
            } else {
                titleTextView.setText(title);
            }
            // Below M this window title is the only visible one, since the title TextView was
            // hidden just above.
            super.setTitle(title);
        }
    }

}
