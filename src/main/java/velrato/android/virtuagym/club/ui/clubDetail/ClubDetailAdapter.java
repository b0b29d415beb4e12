/*
 * Fills a RecyclerView with one club's detail page. Position 0 is a header with the add button,
 * address, opening hours, contact rows, schedule, Facebook and account links, and each later
 * position shows one of the club's services. getItemViewType maps a position to type 0 or 1, and
 * onCreateViewHolder inflates the layout for that type. onBindViewHolder then fills the holder
 * from the club field. While club is null getItemCount reports no rows, so nothing is bound until
 * it is set.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.club.service.ClubService;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;

import java.util.ArrayList;
import java.util.List;

public final class ClubDetailAdapter extends RecyclerView.Adapter {
    /**
     * Every bind reads from this model, so it must be non-null whenever the adapter reports rows;
     * getItemCount returns 0 while it is null.
     */
    public ClubDetailModel club;

    /**
     * The same test drives both getItemViewType and onBindViewHolder, so the header's view type
     * and its binding stay in step.
     */
    public static boolean isHeaderPosition(int position) {
        return position == 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only header or service holders, and
        // both are treated as ClubDetailBaseViewHolder subclasses.
        ClubDetailBaseViewHolder clubDetailBaseViewHolder = (ClubDetailBaseViewHolder) holder;

        if (isHeaderPosition(position)) {
            ClubDetailHeaderViewHolder headerViewHolder = (ClubDetailHeaderViewHolder) clubDetailBaseViewHolder;

            // Buttons events
            boolean isCurrentClub = club.id == Virtuagym.prefs.getPrimaryClubId();
            // A club counts as saved when the local database returns an entry for its id.
            boolean isSavedClub = Virtuagym.database.getClub(club.id) != null;

            // The add button shows only when the club is neither the primary club nor saved.
            // SRC_ATOP tints the button background with the accent color and keeps the drawable's
            // shape.
            if (!isCurrentClub && !isSavedClub) {
                // Add button
                headerViewHolder.mAddButton.setVisibility(View.VISIBLE);
                int color = Virtuagym.getAccentColor(headerViewHolder.itemView.getContext());
                headerViewHolder.mAddButton.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                headerViewHolder.mAddButton.setOnClickListener(headerViewHolder.new AddButtonClickHandler());
            } else {
                headerViewHolder.mAddButton.setVisibility(View.GONE);
            }

            // Address
            if (!TextUtils.isEmpty(club.address)) {
                headerViewHolder.mAddress.setText(club.address);
            } else {
                // With no address the whole address row is hidden, not just left blank.
                headerViewHolder.mAddressContainer.setVisibility(View.GONE);
            }

            // Opening hours
            if (club.openingHours.hasOpeningPeriods()) {
                headerViewHolder.mOpeningHoursToday.setText(club.openingHours.getTodayOpeningHours());
                headerViewHolder.mOpeningHoursDropDown.setOpeningHours(club.openingHours.openingPeriods, club.hours);
                headerViewHolder.mOpeningHoursContainer.setOnClickListener(new OpeningHoursClickListener(headerViewHolder.mOpeningHoursDropDown, headerViewHolder.mOpeningHoursToggleIcon));
                headerViewHolder.mOpeningHoursDropDown.setOnClickListener(headerViewHolder.new InfoClickListener());
            } else {
                headerViewHolder.mOpeningHoursContainer.setVisibility(View.GONE);
            }

            // Contact details
            if (!club.hasEmail() && !club.hasWebsite() && !club.hasPhone()) {
                headerViewHolder.mContactInfoContainer.setVisibility(View.GONE);
            } else {
                // This collects only the rows that have data, in the order email, phone, website,
                // so the toggle listener animates exactly those rows.
                List<LinearLayout> contactInfoContainers = new ArrayList<>();

                // E-mail
                if (club.hasEmail()) {
                    contactInfoContainers.add(headerViewHolder.mEmailContainer);
                    headerViewHolder.mEmail.setText(club.email);
                    headerViewHolder.mEmailContainer.setOnClickListener(headerViewHolder.new EmailClickHandler(club));
                }

                // Phone
                if (club.hasPhone()) {
                    contactInfoContainers.add(headerViewHolder.mPhoneContainer);
                    headerViewHolder.mPhone.setText(club.phone);

                    // The phone row is clickable only on devices that report the telephony
                    // feature; elsewhere the number is shown as plain text.
                    if (headerViewHolder.itemView.getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                        headerViewHolder.mPhoneContainer.setOnClickListener(headerViewHolder.new PhoneClickHandler(club));
                    }
                }

                // Website
                if (club.hasWebsite()) {
                    contactInfoContainers.add(headerViewHolder.mWebsiteContainer);
                    headerViewHolder.mWebsite.setText(club.website);
                    headerViewHolder.mWebsiteContainer.setOnClickListener(new ClubDetailHeaderViewHolder.WebsiteClickListener(headerViewHolder, club));
                }

                headerViewHolder.mContactInfoContainer.setOnClickListener(new ContactInfoClickListener(headerViewHolder.mContactInfoToggleIcon, contactInfoContainers));
            }

            // Schedule
            boolean isPersonalClub = club.id == -1;
            if (!TextUtils.isEmpty(club.schedule) && isPersonalClub) {
                headerViewHolder.mScheduleContainer.setVisibility(View.VISIBLE);
            } else {
                headerViewHolder.mScheduleContainer.setVisibility(View.GONE);
            }
            headerViewHolder.mScheduleContainer.setOnClickListener(headerViewHolder.new ScheduleClickHandler(club));

            // Facebook
            if (!TextUtils.isEmpty(club.facebookPage)) {
                headerViewHolder.mFacebookPageContainer.setOnClickListener(new ClubDetailHeaderViewHolder.FacebookPageClickListener(headerViewHolder, club));
            } else {
                headerViewHolder.mFacebookPageContainer.setVisibility(View.GONE);
            }

            // Club account
            if (new UserProfile().hasCoachingFeatures()) {
                headerViewHolder.hideClubAccount();
            } else {
                headerViewHolder.mClubAccountContainer.setOnClickListener(headerViewHolder.new ClubAccountClickHandler());
            }

            // The services heading shows only when at least one service row follows the header.
            if (club.services.size() == 0) {
                headerViewHolder.mServicesHeader.setVisibility(View.GONE);
            } else {
                headerViewHolder.mServicesHeader.setVisibility(View.VISIBLE);
            }
        } else {
            // Service rows are offset by the header. With three services, positions 1, 2 and 3
            // read indices 0, 1 and 2.
            ClubService service = club.services.get(position - 1);
            // The row item carries the service's image URL and its name.
            ClubDetailServiceItem item = new ClubDetailServiceItem(service.getImageUrl(), service.name);

            ClubDetailServiceItemViewHolder serviceHolder = (ClubDetailServiceItemViewHolder) clubDetailBaseViewHolder;
            serviceHolder.bind(item);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Type 0 comes only from the header position; any other value inflates a service row.
        // Passing false for attachToRoot leaves the RecyclerView to attach the view.
        if (viewType == 0) {
            View headerView = layoutInflater.inflate(R.layout.view_holder_club_detail_header, parent, false);
            return new ClubDetailHeaderViewHolder(headerView);
        } else {
            View serviceView = layoutInflater.inflate(R.layout.view_holder_club_detail_service_item, parent, false);
            return new ClubDetailServiceItemViewHolder(serviceView);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public final int getItemCount() {
        // The count is the number of services plus the header, so three services give 4 rows and
        // no services still give 1.
        if (club == null) {
            return 0;
        } else {
            return club.services.size() + 1;
        }
    }
}
