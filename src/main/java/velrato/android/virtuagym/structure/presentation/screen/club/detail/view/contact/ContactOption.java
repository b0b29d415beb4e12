/*
 * Lists the four contact actions a club can offer. Each one carries a string resource that the
 * card uses as its label in the options dialog.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact;

import android.support.annotation.StringRes;

import velrato.android.virtuagym.pro.anc.R;

public enum ContactOption {
    CALL(R.string.call),
    EMAIL(R.string.email_capitalized),
    WEBSITE(R.string.website),
    FACEBOOK(R.string.facebook);

    private final int nameResId;

    ContactOption(@StringRes int nameResId) {
        this.nameResId = nameResId;
    }

    public final int getNameResId() {
        return this.nameResId;
    }
}
