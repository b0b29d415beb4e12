package velrato.android.virtuagym.structure.presentation.widget.nocontent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.anc.R;

/**
 * Placeholder shown instead of missing content. It starts hidden, so callers must make it visible.
 */
public class NoContentView extends RelativeLayout {
    @InjectView(com.facebook.R.id.image) ImageView mImage;
    @InjectView(com.facebook.R.id.text) TextView mText;
    @InjectView(R.id.container) public RelativeLayout mContainer;

    /**
     * Creates a new "no content" view, which can be configured to show the user a clear message why
     * the content is not available.
     */
    public NoContentView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Creates a new "no content" view, which can be configured to show the user a clear message why
     * the content is not available.
     */
    public NoContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Creates a new "no content" view, which can be configured to show the user a clear message why
     * the content is not available.
     */
    public NoContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Every constructor calls this. Inflating with attachToRoot true makes the layout's views
     * children of this view, so they must exist before inject binds the fields.
     */
    private void initView(Context context) {
        setVisibility(GONE);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.widget_no_content, this, true);
        ButterKnife.inject(this, v);
    }

    public void setText(int resourceId) {
        mText.setText(resourceId);
    }

    public void setText(String text) {
        mText.setText(text);
    }

    /**
     * Only hides the image; setImage does not make it visible again.
     */
    public final void hideImage() {
        mImage.setVisibility(GONE);
    }

    public void setImage(int resourceId) {
        mImage.setImageResource(resourceId);
    }
}
