/*
 * Lists the ways a coach can contact a client. Each constant carries the string resource id of its
 * label, and ClientLoadedAction picks the ones that apply to a given client.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.model;

import velrato.android.virtuagym.pro.anc.R;

public enum ContactOption {
    CALL(R.string.call),
    EMAIL(R.string.email_capitalized),
    TEXT(R.string.message_option_text),
    WHATSAPP(R.string.message_option_whatsapp);

    private final int mNameResId;

    private ContactOption(final int mNameResId) {
        this.mNameResId = mNameResId;
    }

    public final int getNameResId() {
        return this.mNameResId;
    }
}
