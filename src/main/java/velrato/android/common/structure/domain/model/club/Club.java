/*
 * Holds one club's profile as loaded from the API: identity, branding, contact and address
 * details, plus its opening periods and services kept as raw JSON models. The getters either
 * return stored strings or derive views on demand. Opening periods go through ClubOpeningHours,
 * services are wrapped one by one in ClubService, and both lists can be written back to JSON with
 * LoganSquare. Nothing derived is cached, so each call rebuilds its result from the stored lists.
 * Most fields are final; parentId, features and clubInfo stay assignable after construction.
 */
package velrato.android.common.structure.domain.model.club;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.club.ClubOpeningHours;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;
import velrato.android.common.structure.domain.model.club.factory.ClubInfo;
import velrato.android.common.structure.domain.model.club.feature.ClubFeatureValue;
import velrato.android.common.structure.domain.model.club.ClubSchedule.ClubFeatureItem;
import velrato.android.common.structure.domain.model.club.service.ClubService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Club {
    public final long id;
    /**
     * The constructor leaves this null or positive, but the field is public and can be reassigned.
     */
    public Long parentId;
    public final String urlId;
    public final String name;
    public final String facebookPage;
    public final String proLink;
    public final String description;
    public final String logo;
    public final String printLogo;
    public final String domain;
    public final String logoBackground;
    public final String colour;
    public final String gradientStart;
    public final String gradientEnd;
    public final String infoLink;
    public final String classesLink;
    public final String androidApplicationId;
    public final String iosAppId;
    /**
     * Not null once constructed, since the constructor swaps a null argument for an empty list;
     * hasOpeningPeriods relies on this.
     */
    private final List<ClubOpeningPeriodJsonModel> openingPeriods;
    public final String hoursNotes;
    public final String countryCode;
    public final String streetName;
    public final String zipcode;
    public final String city;
    public final String website;
    public final String email;
    public final String phone;
    /** "latitude,longitude" */
    public final String location;
    public final String accentColor;
    public final String formattedAddress;
    public final String language;
    public final String clubInfoCoverImage;
    public final int portalGroupId;
    /**
     * Like openingPeriods, replaced by an empty list when null, so hasServices and getServices can
     * call size and isEmpty without a null check.
     */
    private final List<ClubServiceJsonModel> services;
    public final String affiliateShopLink;
    /**
     * Separate from getFeatures, which reads openingPeriods. This list changes only through
     * setFeatures or direct assignment.
     */
    public List<ClubFeatureValue> features = new ArrayList<>();
    /**
     * Left null by the constructor and set from outside.
     */
    public ClubInfo clubInfo;

    /**
     * Stores every argument as given except three: parentId is normalised, and null opening
     * periods or services become empty lists.
     */
    public Club(long id, Long parentId, String urlId, String name, String facebookPage, String proLink, String description, String logo, String printLogo, String domain, String logoBackground, String colour, String gradientStart, String gradientEnd, String infoLink, String classesLink, String androidApplicationId, String iosAppId, List<ClubOpeningPeriodJsonModel> openingPeriods, String hoursNotes, String countryCode, String streetName, String zipcode, String city, String website, String email, String phone, String location, String accentColor, String formattedAddress, String language, String clubInfoCoverImage, int portalGroupId, List<ClubServiceJsonModel> services, String affiliateShopLink) {
        this.id = id;
        // A missing or non-positive parent id means the club has no parent.
        this.parentId = parentId == null || parentId <= 0 ? null : parentId;
        this.urlId = urlId;
        this.name = name;
        this.facebookPage = facebookPage;
        this.proLink = proLink;
        this.description = description;
        this.logo = logo;
        this.printLogo = printLogo;
        this.domain = domain;
        this.logoBackground = logoBackground;
        this.colour = colour;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        this.infoLink = infoLink;
        this.classesLink = classesLink;
        this.androidApplicationId = androidApplicationId;
        this.iosAppId = iosAppId;
        this.openingPeriods = openingPeriods == null ? new ArrayList<ClubOpeningPeriodJsonModel>() : openingPeriods;
        this.hoursNotes = hoursNotes;
        this.countryCode = countryCode;
        this.streetName = streetName;
        this.zipcode = zipcode;
        this.city = city;
        this.website = website;
        this.email = email;
        this.phone = phone;
        this.location = location;
        this.accentColor = accentColor;
        this.formattedAddress = formattedAddress;
        this.language = language;
        this.clubInfoCoverImage = clubInfoCoverImage;
        this.portalGroupId = portalGroupId;
        this.services = services == null ? new ArrayList<ClubServiceJsonModel>() : services;
        this.affiliateShopLink = affiliateShopLink;
    }

    public final String getEmail() {
        return email;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }

    public final String getPrintLogo() {
        return printLogo;
    }

    public final String getFormattedAddress() {
        return formattedAddress;
    }

    /** "latitude,longitude" */
    public final String getCoordinates() {
        return location;
    }

    /** The opening periods per day; see getFeatures. */
    @NonNull
    public final List<ClubFeatureItem> getOpeningHours() {
        return getFeatures();
    }

    public final String getOpeningHoursNote() {
        return hoursNotes;
    }

    public final String getOpeningHoursForToday() {
        // Delegates to getOpeningPeriodsText, which asks a new ClubOpeningHours for today's entry.
        return getOpeningPeriodsText();
    }

    public final boolean hasAddress() {
        // TextUtils.isEmpty is true for null and for the empty string, so both count as no
        // address; a string of spaces still counts as one.
        return !TextUtils.isEmpty(formattedAddress);
    }

    @NonNull
    public final List<ClubFeatureItem> getFeatures() {
        // Returns a new empty list instead of building ClubOpeningHours when there are no periods.
        if (!hasOpeningPeriods()) {
            return new ArrayList<>();
        }

        // The periods are regrouped on every call, and the returned list belongs to this new
        // ClubOpeningHours object.
        ClubOpeningHours clubOpeningHours = new ClubOpeningHours(openingPeriods);

        return clubOpeningHours.openingPeriods;
    }

    public final boolean hasOpeningPeriods() {
        return !openingPeriods.isEmpty();
    }

    public final String getOpeningPeriodsText() {
        // Unlike getFeatures, this does not check hasOpeningPeriods first, so ClubOpeningHours can
        // also receive an empty list.
        ClubOpeningHours clubOpeningHours = new ClubOpeningHours(openingPeriods);
        return clubOpeningHours.getTodayOpeningHours();
    }

    @Nullable
    public final String getOpeningPeriodsJson() {
        // Serializes the stored JSON models with LoganSquare. On an IOException the stack trace is
        // printed and null is returned, hence @Nullable.
        try {
            return LoganSquare.serialize(openingPeriods, ClubOpeningPeriodJsonModel.class);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final boolean hasWebsite() {
        return !TextUtils.isEmpty(website);
    }

    public final String getWebsiteUrl() {
        return website;
    }

    public final String getFacebookUrl() {
        return facebookPage;
    }

    /** The club record holds no Twitter link, so there is none to show. */
    public final String getTwitterUrl() {
        return null;
    }

    /** The club record holds no Instagram link, so there is none to show. */
    public final String getInstagramUrl() {
        return null;
    }

    /** The club record holds no YouTube link, so there is none to show. */
    public final String getYoutubeUrl() {
        return null;
    }

    public final String getShopUrl() {
        return affiliateShopLink;
    }

    @NonNull
    public final List<ClubService> getServices() {
        if (!hasServices()) {
            return new ArrayList<>();
        }

        List<ClubService> clubServices = new ArrayList<>();

        // Wraps each JSON model in a ClubService, one to one and in stored order, into a new list
        // on each call.
        for (int i = 0; i < services.size(); i++) {
            final ClubServiceJsonModel clubServiceJsonModel = services.get(i);
            clubServices.add(new ClubService(clubServiceJsonModel));
        }

        return clubServices;
    }

    public final boolean hasServices() {
        return !services.isEmpty();
    }

    @Nullable
    public final String getServicesJson() {
        // Same failure rule as getOpeningPeriodsJson: null if LoganSquare throws IOException.
        try {
            return LoganSquare.serialize(services, ClubServiceJsonModel.class);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final void setFeatures(List<ClubFeatureValue> features) {
        // A null argument becomes an empty list, so this setter never stores null. A non-null list
        // is kept as given.
        this.features = features == null ? new ArrayList<ClubFeatureValue>() : features;
    }
}
