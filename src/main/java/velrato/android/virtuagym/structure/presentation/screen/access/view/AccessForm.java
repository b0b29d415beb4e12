package velrato.android.virtuagym.structure.presentation.screen.access.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The email and password form of the access screen (R.id.email_access_form). It is the content
 * that CollapsibleView moves up when the form is expanded.
 */
public class AccessForm extends LinearLayout {

    /**
     * The screen that owns the form.
     */
    public interface Listener {
    }

    private Listener listener;

    public AccessForm(Context context) {
        super(context);
    }

    public AccessForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener() {
        return listener;
    }
}
