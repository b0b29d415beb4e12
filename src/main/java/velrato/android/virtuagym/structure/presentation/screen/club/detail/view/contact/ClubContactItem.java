/*
 * Holds one club's contact details and works out, at construction, which contact actions the club
 * offers. A null imageUrl or name becomes an empty string; the other strings are stored unchanged.
 * contactOptions has one entry for each non-empty field, always in the order CALL, EMAIL, WEBSITE,
 * FACEBOOK. ClubContactCard uses these entries to build its dialog and to decide what a tap does.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ClubContactItem {
    final List<ContactOption> contactOptions;
    public final String imageUrl;
    public final String name;
    final String phoneNumber;
    final String website;
    final String facebook;
    public final int clubId;
    public final boolean highlighted;
    final String email;

    public ClubContactItem(String imageUrl, String name, int clubId, String email, String website, String phoneNumber, String facebook, boolean highlighted) {
        this.clubId = clubId;
        this.email = email;
        this.website = website;
        this.phoneNumber = phoneNumber;
        this.facebook = facebook;
        this.highlighted = highlighted;

        // Only these two fields are given defaults. email, website, phoneNumber and facebook can
        // stay null, and the has methods treat null and "" alike.
        this.imageUrl = imageUrl == null ? "" : imageUrl;
        this.name = name == null ? "" : name;

        // The has checks read the fields assigned above, so those assignments must come first. For
        // example, a phone number of "123", a null email, a website of "" and a facebook value of
        // "x" give [CALL, FACEBOOK].
        List<ContactOption> contactOptions = new ArrayList<>();
        if (hasPhoneNumber()) {
            contactOptions.add(ContactOption.CALL);
        }

        if (hasEmail()) {
            contactOptions.add(ContactOption.EMAIL);
        }

        if (hasWebsite()) {
            contactOptions.add(ContactOption.WEBSITE);
        }

        if (hasFacebook()) {
            contactOptions.add(ContactOption.FACEBOOK);
        }

        this.contactOptions = contactOptions;
    }

    public final boolean hasEmail() {
        return !TextUtils.isEmpty(email);
    }

    public final boolean hasWebsite() {
        return !TextUtils.isEmpty(website);
    }

    public final boolean hasPhoneNumber() {
        return !TextUtils.isEmpty(phoneNumber);
    }

    public final boolean hasFacebook() {
        return !TextUtils.isEmpty(facebook);
    }
}
