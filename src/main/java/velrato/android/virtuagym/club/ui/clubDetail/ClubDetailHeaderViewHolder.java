/*
 * View holder for the club detail header: the constructor binds its views through ButterKnife, and
 * its click listener classes turn taps into events posted on the shared EventBus. Each event
 * carries a value read from a ClubDetailModel. Subscribers tell the actions apart by event class,
 * so the class posted, not its name, decides which handler responds; for example, a phone tap
 * posts ClubDetailInfo with the phone number. The event types are inner classes, so every event
 * needs an enclosing holder instance.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.EventBus;
import velrato.android.virtuagym.pro.anc.R;

public class ClubDetailHeaderViewHolder extends ClubDetailBaseViewHolder {
    @InjectView(R.id.club_address)
    TextView mAddress;
    @InjectView(R.id.club_address_container)
    LinearLayout mAddressContainer;
    @InjectView(R.id.club_account_container)
    LinearLayout mClubAccountContainer;
    @InjectView(R.id.club_contact_info)
    TextView mContactInfo;
    @InjectView(R.id.club_contact_info_container)
    LinearLayout mContactInfoContainer;
    @InjectView(R.id.club_contact_info_toggle_icon)
    View mContactInfoToggleIcon;
    @InjectView(R.id.club_email)
    TextView mEmail;
    @InjectView(R.id.club_email_container)
    LinearLayout mEmailContainer;
    @InjectView(R.id.club_facebook_page_container)
    LinearLayout mFacebookPageContainer;
    @InjectView(R.id.club_opening_hours_container)
    LinearLayout mOpeningHoursContainer;
    @InjectView(R.id.club_opening_hours_dropdown)
    ClubDetailOpeningHours mOpeningHoursDropDown;
    @InjectView(R.id.club_opening_hours_today)
    TextView mOpeningHoursToday;
    @InjectView(R.id.club_opening_hours_toggle_icon)
    View mOpeningHoursToggleIcon;
    @InjectView(R.id.club_phone)
    TextView mPhone;
    @InjectView(R.id.club_phone_container)
    LinearLayout mPhoneContainer;
    @InjectView(R.id.club_schedule_container)
    public LinearLayout mScheduleContainer;
    @InjectView(R.id.club_services_header)
    TextView mServicesHeader;
    @InjectView(R.id.club_website)
    TextView mWebsite;
    @InjectView(R.id.club_website_container)
    LinearLayout mWebsiteContainer;
    @InjectView(R.id.club_detail_add_to_my_clubs)
    public Button mAddButton;

    /**
     * Posted with no data by the add button.
     */
    public final class ClubDetailEvent {
    }

    /**
     * Carries the phone number from PhoneClickHandler.
     */
    public final class ClubDetailInfo {
        public String club;

        public ClubDetailInfo(String club) {
            this.club = club;
        }
    }

    /**
     * Carries the club e-mail from EmailClickHandler.
     */
    public final class ClubInfoEvent {
        public String value;

        public ClubInfoEvent(String value) {
            this.value = value;
        }
    }

    /**
     * Carries the website value from WebsiteClickListener.
     */
    public final class EmailEvent {
        public String value;

        public EmailEvent(String value) {
            this.value = value;
        }
    }

    /**
     * Posted with no data by the club account row.
     */
    public final class EmptyEvent {
    }

    /**
     * Carries the Facebook page value from FacebookPageClickListener.
     */
    public final class PhoneCallEvent {
        public String value;

        public PhoneCallEvent(String value) {
            this.value = value;
        }
    }

    /**
     * Carries the schedule value from ScheduleClickHandler.
     */
    public final class WebsiteEvent {
        public String value;

        public WebsiteEvent(String value) {
            this.value = value;
        }
    }

    public ClubDetailHeaderViewHolder(View v) {
        super(v);
        // Views are bound only after super(v), so the fields stay null until this call finishes.
        ButterKnife.inject(this, v);
    }

    /** Adds the club to the user's clubs (ClubFinderClubDetail.onAddToMyClubsClicked). */
    final class AddButtonClickHandler implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            EventBus.getInstance().post(new ClubDetailEvent());
        }
    }

    final class ClubAccountClickHandler implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            EventBus.getInstance().post(new EmptyEvent());
        }
    }

    /** Writes an e-mail to the club (ClubFinderClubDetail.onContactInfoEmailClicked). */
    final class EmailClickHandler implements View.OnClickListener {
        final ClubDetailModel club;

        /**
         * The model is captured here, so a click reads the fields of this instance, not those of
         * any model bound later.
         */
        EmailClickHandler(ClubDetailModel club) {
            this.club = club;
        }

        @Override
        public final void onClick(View v) {
            // club.email is read at click time, and a null value is posted as it is.
            EventBus.getInstance().post(new ClubInfoEvent(club.email));
        }
    }

    /** Dials the club (ClubFinderClubDetail.onContactInfoPhoneClicked). */
    final class PhoneClickHandler implements View.OnClickListener {
        final ClubDetailModel club;

        PhoneClickHandler(ClubDetailModel club) {
            this.club = club;
        }

        @Override
        public final void onClick(View v) {
            EventBus.getInstance().post(new ClubDetailInfo(club.phone));
        }
    }

    /** Opens the club's schedule page (ClubFinderClubDetail.onClubScheduleClicked). */
    final class ScheduleClickHandler implements View.OnClickListener {
        final ClubDetailModel club;

        ScheduleClickHandler(ClubDetailModel club) {
            this.club = club;
        }

        @Override
        public final void onClick(View v) {
            EventBus.getInstance().post(new WebsiteEvent(club.schedule));
        }
    }

    /** A tap on the open opening-hours list closes it, as a tap on its row does. */
    final class InfoClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View v) {
            // performClick runs whatever listener is set on the container; with none set, the tap
            // does nothing.
            mOpeningHoursContainer.performClick();
        }
    }

    public final void hideClubAccount() {
        // GONE, so the container also stops taking up layout space.
        this.mClubAccountContainer.setVisibility(View.GONE);
    }

    /**
     * Static, so it has no enclosing holder; it keeps one explicitly because the event classes are
     * inner classes and need one to be created.
     */
    static final class WebsiteClickListener implements View.OnClickListener {
        final ClubDetailHeaderViewHolder holder;
        final ClubDetailModel model;

        WebsiteClickListener(ClubDetailHeaderViewHolder holder, ClubDetailModel model) {
            this.holder = holder;
            this.model = model;
        }

        @Override
        public final void onClick(View v) {
            // The qualified holder.new form supplies the enclosing instance for the inner
            // EmailEvent.
            EventBus.getInstance().post(this.holder.new EmailEvent(this.model.website));
        }
    }

    static final class FacebookPageClickListener implements View.OnClickListener {
        final ClubDetailHeaderViewHolder holder;
        final ClubDetailModel model;

        FacebookPageClickListener(ClubDetailHeaderViewHolder holder, ClubDetailModel model) {
            this.holder = holder;
            this.model = model;
        }

        @Override
        public final void onClick(View v) {
            // The same pattern applies here: the Facebook page value travels in a PhoneCallEvent.
            EventBus.getInstance().post(this.holder.new PhoneCallEvent(this.model.facebookPage));
        }
    }
}
