/*
 * Runs when a club has loaded and turns it into the club detail screen. It logs a screen event
 * with the club's name, builds the contact card, then shows or hides the opening hours, location
 * and services parts depending on the club's data. All view access goes through
 * ClubDetailPresenter.getView, so a view must be attached before this runs.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.domain.model.club.ClubSchedule.ClubFeatureItem;
import velrato.android.common.structure.domain.model.club.service.ClubService;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailServiceItem;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsEvent;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact.ClubContactItem;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.location.ClubLocationItem;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.openinghours.ClubOpeninghoursModel;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.services.ClubServices;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument Kotlin function; it keeps the presenter to read its injected fields and its view.
 */
public final class ClubLoadedHandler extends Lambda implements Function1 {
    final ClubDetailPresenter presenter;

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Club or this cast throws; the method always returns Unit.
        Club club = (Club) obj;
        ClubDetailPresenter clubDetailPresenter = this.presenter;
        Intrinsics.checkExpressionValueIsNotNull((Object) club, "it");
        AnalyticsLogger analyticsLogger = clubDetailPresenter.analyticsLogger;
        if (analyticsLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tagManagerBus");
        }
        // The event is logged before any view call, so it is sent even if drawing later throws.
        analyticsLogger.logEvent((AnalyticsEvent) new NamedObjectEvent(ScreenEvent.CLUB_DETAIL_MINE, club.getName()));
        String description = club.getDescription();
        if (club.hasWebsite()) {
            description = club.getOpeningHoursNote();
        }
        String name = club.getName();
        PrimaryColor primaryColor = clubDetailPresenter.primaryColor;
        if (primaryColor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("primaryColor");
        }
        // The last argument is true only when classesLink is neither null nor empty; the card also
        // takes the presenter's primary color, which must be injected.
        ClubContactItem clubContactItem = new ClubContactItem(club.getPrintLogo(), name, primaryColor.getColor(), club.getEmail(), club.getWebsiteUrl(), club.getPhone(), club.getFacebookUrl(), !TextUtils.isEmpty(club.classesLink));
        ClubDetailPresenter.getView(clubDetailPresenter).showContact(clubContactItem);
        // Opening hours appear only when the club has opening periods; otherwise the section is
        // hidden.
        if (club.hasOpeningPeriods()) {
            ClubDetailPresenter.getView(clubDetailPresenter).showOpeningHoursSection();
            ClubDetailPresenter.ClubDetailView view = ClubDetailPresenter.getView(clubDetailPresenter);
            List<ClubFeatureItem> openingHours = club.getOpeningHours();
            Intrinsics.checkExpressionValueIsNotNull((Object) openingHours, "it.openingHours");
            view.showOpeningHours(new ClubOpeninghoursModel(openingHours, club.getOpeningHoursNote()));
        } else {
            ClubDetailPresenter.getView(clubDetailPresenter).hideOpeningHoursSection();
        }
        // Any exception in this block hides the location section, for instance coordinates that
        // are null, lack a comma or are not numbers, or a null name or address.
        try {
            // Coordinates are stored as "latitude,longitude"
            double latitude = Double.parseDouble(kotlin.text.StringsKt.split((CharSequence) club.getCoordinates(), new String[]{","}, false, 0).get(0));
            // Example: "52.37,4.89" gives latitude 52.37 and longitude 4.89; "52.37" alone has no
            // second part, so reading index 1 throws and the section is hidden.
            double longitude = Double.parseDouble(kotlin.text.StringsKt.split((CharSequence) club.getCoordinates(), new String[]{","}, false, 0).get(1));
            LatLng latLng = new LatLng(latitude, longitude);
            // The section is shown before the item is built, so if the name or address check then
            // throws, the catch hides it again.
            ClubDetailPresenter.getView(clubDetailPresenter).showLocationSection();
            ClubDetailPresenter.ClubDetailView view = ClubDetailPresenter.getView(clubDetailPresenter);
            String clubName = club.getName();
            Intrinsics.checkExpressionValueIsNotNull((Object) clubName, "it.name");
            String formattedAddress = club.getFormattedAddress();
            Intrinsics.checkExpressionValueIsNotNull((Object) formattedAddress, "it.formattedAddress");
            view.showLocation(new ClubLocationItem(clubName, formattedAddress, latLng));
        } catch (Exception e) {
            ClubDetailPresenter.getView(clubDetailPresenter).hideLocationSection();
        }
        // Services appear only when the club reports having them; otherwise the section is hidden.
        if (club.hasServices()) {
            ClubDetailPresenter.getView(clubDetailPresenter).showServicesSection();
            List serviceItems = new ArrayList();
            // Each service becomes an item of its image URL and name, keeping the order of the
            // club's service list.
            for (Object item : club.getServices()) {
                ClubService service = (ClubService) item;
                serviceItems.add(new ClubDetailServiceItem(service.getImageUrl(), service.getName()));
            }
            ClubDetailPresenter.getView(clubDetailPresenter).showServices(new ClubServices(serviceItems));
        } else {
            ClubDetailPresenter.getView(clubDetailPresenter).hideServicesSection();
        }
        return Unit.INSTANCE;
    }

    public ClubLoadedHandler(ClubDetailPresenter clubDetailPresenter) {
        super(1);
        this.presenter = clubDetailPresenter;
    }
}
