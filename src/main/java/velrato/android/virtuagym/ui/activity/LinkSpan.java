/*
 * Makes the first occurrence of a substring in a TextView clickable and forwards taps to a
 * LinkClickListener. addLink attaches a LinkSpan over the match, converting the text to a
 * Spannable when needed. It also makes sure the view uses LinkMovementMethod, so taps reach the
 * span.
 */
package velrato.android.virtuagym.ui.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

public final class LinkSpan extends ClickableSpan {

    private LinkClickListener listener;

    private LinkSpan(LinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // A null listener makes the link inert.
        if (listener != null) {
            listener.onLinkClicked();
        }
    }

    public static void addLink(TextView source, String string, LinkClickListener listener) {
        Spannable text;
        CharSequence sourceText = source.getText();
        String log = sourceText.toString();
        ClickableSpan clickableSpan = new LinkSpan(listener);
        // Only the first match is linked; with no match the method returns before touching the
        // view.
        int start = log.indexOf(string);
        int end = start + string.length();
        if (start == -1) {
            return;
        }
        if (sourceText instanceof Spannable) {
            text = (Spannable) sourceText;
            text.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Plain text is wrapped in a new SpannableString and written back, because a span on
            // the copy would otherwise never reach the view.
            text = SpannableString.valueOf(sourceText);
            text.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            source.setText(text);
        }

        MovementMethod m = source.getMovementMethod();
        // Without LinkMovementMethod, ClickableSpan.onClick is not invoked. An existing
        // LinkMovementMethod is kept.
        if ((m == null) || !(m instanceof LinkMovementMethod)) {
            source.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public interface LinkClickListener {
        void onLinkClicked();
    }
}
