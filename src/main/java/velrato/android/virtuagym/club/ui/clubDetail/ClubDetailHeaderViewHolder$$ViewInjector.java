/*
 * Binds each view field of ClubDetailHeaderViewHolder to the view with the matching id inside the
 * given source, and clears them all again on reset. ButterKnife finds this class by the holder's
 * class name plus the $$ViewInjector suffix when the holder calls ButterKnife.inject, so the two
 * names must stay in step. Each inject call fills all twenty fields at once, and reset nulls the
 * same twenty.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ClubDetailHeaderViewHolder$$ViewInjector<T extends ClubDetailHeaderViewHolder> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView throws when the id is missing from the source and puts the quoted field
     * description in the message, so a layout lacking any of these ids fails at bind time instead
     * of leaving a null field.
     */
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // castView checks the found view against the field type; a view of another class makes it
        // throw with the same description, so each id must map to a view of the declared class.
        target.mAddressContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.club_address_container, "field 'mAddressContainer'"), R.id.club_address_container, "field 'mAddressContainer'");
        target.mAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.club_address, "field 'mAddress'"), R.id.club_address, "field 'mAddress'");
        target.mOpeningHoursContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.club_opening_hours_container, "field 'mOpeningHoursContainer'"), R.id.club_opening_hours_container, "field 'mOpeningHoursContainer'");
        // This id must name a ClubDetailOpeningHours element in the layout, not a plain
        // LinearLayout, or the cast fails.
        target.mOpeningHoursDropDown = (ClubDetailOpeningHours) finder.castView((View) finder.findRequiredView(source, R.id.club_opening_hours_dropdown, "field 'mOpeningHoursDropDown'"), R.id.club_opening_hours_dropdown, "field 'mOpeningHoursDropDown'");
        // There is no castView step here: the field is a plain View, so any view type under this
        // id is accepted.
        target.mOpeningHoursToggleIcon = (View) finder.findRequiredView(source, R.id.club_opening_hours_toggle_icon, "field 'mOpeningHoursToggleIcon'");
        target.mOpeningHoursToday = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.club_opening_hours_today, "field 'mOpeningHoursToday'"), R.id.club_opening_hours_today, "field 'mOpeningHoursToday'");
        target.mContactInfoContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.club_contact_info_container, "field 'mContactInfoContainer'"), R.id.club_contact_info_container, "field 'mContactInfoContainer'");
        // As with the opening-hours icon, the field is a plain View, so no type check is made.
        target.mContactInfoToggleIcon = (View) finder.findRequiredView(source, R.id.club_contact_info_toggle_icon, "field 'mContactInfoToggleIcon'");
        target.mContactInfo = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.club_contact_info, "field 'mContactInfo'"), R.id.club_contact_info, "field 'mContactInfo'");
        target.mPhoneContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.club_phone_container, "field 'mPhoneContainer'"), R.id.club_phone_container, "field 'mPhoneContainer'");
        target.mPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.club_phone, "field 'mPhone'"), R.id.club_phone, "field 'mPhone'");
        target.mWebsiteContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.club_website_container, "field 'mWebsiteContainer'"), R.id.club_website_container, "field 'mWebsiteContainer'");
        target.mWebsite = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.club_website, "field 'mWebsite'"), R.id.club_website, "field 'mWebsite'");
        target.mEmailContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.club_email_container, "field 'mEmailContainer'"), R.id.club_email_container, "field 'mEmailContainer'");
        target.mEmail = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.club_email, "field 'mEmail'"), R.id.club_email, "field 'mEmail'");
        // Only the container is bound for the schedule row, with no inner TextView, as with the
        // Facebook page and club account rows.
        target.mScheduleContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.club_schedule_container, "field 'mScheduleContainer'"), R.id.club_schedule_container, "field 'mScheduleContainer'");
        target.mFacebookPageContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.club_facebook_page_container, "field 'mFacebookPageContainer'"), R.id.club_facebook_page_container, "field 'mFacebookPageContainer'");
        target.mClubAccountContainer = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.club_account_container, "field 'mClubAccountContainer'"), R.id.club_account_container, "field 'mClubAccountContainer'");
        // The add button must be a Button or a subclass of it.
        target.mAddButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.club_detail_add_to_my_clubs, "field 'mAddButton'"), R.id.club_detail_add_to_my_clubs, "field 'mAddButton'");
        target.mServicesHeader = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.club_services_header, "field 'mServicesHeader'"), R.id.club_services_header, "field 'mServicesHeader'");
    }

    /**
     * Clears every field set in inject so the holder stops referencing the views once unbound; a
     * field added to inject needs its matching null here.
     */
    @Override
    public void reset(T target) {
        target.mAddressContainer = null;
        target.mAddress = null;
        target.mOpeningHoursContainer = null;
        target.mOpeningHoursDropDown = null;
        target.mOpeningHoursToggleIcon = null;
        target.mOpeningHoursToday = null;
        target.mContactInfoContainer = null;
        target.mContactInfoToggleIcon = null;
        target.mContactInfo = null;
        target.mPhoneContainer = null;
        target.mPhone = null;
        target.mWebsiteContainer = null;
        target.mWebsite = null;
        target.mEmailContainer = null;
        target.mEmail = null;
        target.mScheduleContainer = null;
        target.mFacebookPageContainer = null;
        target.mClubAccountContainer = null;
        target.mAddButton = null;
        target.mServicesHeader = null;
    }
}
