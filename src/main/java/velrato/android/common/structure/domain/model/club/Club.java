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
import velrato.android.common.structure.domain.model.club.openingperiod.ClubFeatureItem;
import velrato.android.common.structure.domain.model.club.service.ClubService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Club details as received from the API. Opening periods and services are kept as JSON models and
 * converted to view objects on each request.
 */
public final class Club {
    public final long id;
    public final String phone;
    private final List<ClubOpeningPeriodJsonModel> openingPeriods;
    public final String openingHours;
    public final String openingHoursNote;
    public final String description;
    public final String address;
    public final String zipCode;
    public final String city;
    public final String state;
    public final String latitude;
    public final String longitude;
    public final String email;
    public final String websiteUrl;
    public final String facebookUrl;
    public final String twitterUrl;
    public final String instagramUrl;
    public final String youtubeUrl;
    public final String shopUrl;
    public final String timezone;
    public final String imageUrl;
    public final String headerUrl;
    public final String logoUrl;
    /**
     * Public and mutable. setFeatures turns null into an empty list, but direct assignment
     * bypasses that.
     */
    public List<ClubFeatureValue> features = new ArrayList<>();
    /**
     * Null when the club has no parent; the constructor never stores a zero or negative id here.
     */
    public Long parentId;
    public ClubInfo clubInfo;
    public final int capacity;
    public final String bookingUrl;
    private final List<ClubServiceJsonModel> services;
    public final String contactUrl;
    public final String pinterestUrl;
    public final String vimeoUrl;
    public final String googlePlusUrl;
    public final String linkedinUrl;
    public final String tumblrUrl;
    public final String name;
    public final String addressObfuscated;

    public Club(long id, Long parentId, String description, String email, String phone, String address, String city, String openingHours, String openingHoursNote, String state, String zipCode, String imageUrl, String headerUrl, String logoUrl, String timezone, String addressObfuscated, String latitude, String longitude, List<ClubOpeningPeriodJsonModel> openingPeriods, String websiteUrl, String linkedinUrl, String pinterestUrl, String googlePlusUrl, String tumblrUrl, String facebookUrl, String twitterUrl, String instagramUrl, String youtubeUrl, String vimeoUrl, String shopUrl, String bookingUrl, String contactUrl, int capacity, List<ClubServiceJsonModel> services, String name) {
        this.id = id;
        // A missing or non-positive parent id means the club has no parent.
        this.parentId = parentId == null || parentId <= 0 ? null : parentId;
        this.description = description;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.city = city;
        this.openingHours = openingHours;
        this.openingHoursNote = openingHoursNote;
        this.state = state;
        this.zipCode = zipCode;
        this.imageUrl = imageUrl;
        this.logoUrl = logoUrl;
        this.headerUrl = headerUrl;
        this.timezone = timezone;
        this.addressObfuscated = addressObfuscated;
        this.latitude = latitude;
        this.longitude = longitude;
        // Null lists become empty ones, so hasOpeningPeriods, hasServices and the JSON getters
        // never meet a null list.
        this.openingPeriods = openingPeriods == null ? new ArrayList<ClubOpeningPeriodJsonModel>() : openingPeriods;
        this.websiteUrl = websiteUrl;
        this.linkedinUrl = linkedinUrl;
        this.pinterestUrl = pinterestUrl;
        this.googlePlusUrl = googlePlusUrl;
        this.tumblrUrl = tumblrUrl;
        this.facebookUrl = facebookUrl;
        this.twitterUrl = twitterUrl;
        this.instagramUrl = instagramUrl;
        this.youtubeUrl = youtubeUrl;
        this.vimeoUrl = vimeoUrl;
        this.shopUrl = shopUrl;
        this.bookingUrl = bookingUrl;
        this.contactUrl = contactUrl;
        this.capacity = capacity;
        this.services = services == null ? new ArrayList<ClubServiceJsonModel>() : services;
        this.name = name;
    }

    public final String getEmail() {
        return email;
    }

    public final String getPhone() {
        return phone;
    }

    public final String getOpeningHours() {
        return openingHours;
    }

    public final String getOpeningHoursNote() {
        return openingHoursNote;
    }

    public final boolean hasAddress() {
        return !TextUtils.isEmpty(addressObfuscated);
    }

    @NonNull
    public final List<ClubFeatureItem> getFeatures() {
        // Without opening periods a fresh empty list is returned, so callers can modify the result
        // without affecting this club.
        if (!hasOpeningPeriods()) {
            return new ArrayList<>();
        }

        // A new ClubOpeningHours is built on every call; results are not cached.
        ClubOpeningHours clubOpeningHours = new ClubOpeningHours(openingPeriods);

        final List<ClubFeatureItem> featureItems = clubOpeningHours.openingPeriods;

        return featureItems;
    }

    public final boolean hasOpeningPeriods() {
        return !openingPeriods.isEmpty();
    }

    /**
     * Unlike getFeatures, this builds ClubOpeningHours even when there are no opening periods.
     */
    public final String getOpeningPeriodsText() {
        ClubOpeningHours clubOpeningHours = new ClubOpeningHours(openingPeriods);
        return clubOpeningHours.getTodayOpeningHours();
    }

    /**
     * Returns null when serialization fails, so callers must handle a missing JSON string.
     */
    @Nullable
    public final String getOpeningPeriodsJson() {
        try {
            return LoganSquare.serialize(openingPeriods, ClubOpeningPeriodJsonModel.class);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public final boolean hasWebsite() {
        return !TextUtils.isEmpty(openingHoursNote);
    }

    public final String getWebsiteUrl() {
        return websiteUrl;
    }

    public final String getFacebookUrl() {
        return facebookUrl;
    }

    public final String getTwitterUrl() {
        return twitterUrl;
    }

    public final String getInstagramUrl() {
        return instagramUrl;
    }

    public final String getYoutubeUrl() {
        return youtubeUrl;
    }

    public final String getShopUrl() {
        return shopUrl;
    }

    @NonNull
    public final List<ClubService> getServices() {
        if (!hasServices()) {
            return new ArrayList<>();
        }

        // Each call builds new ClubService objects, in the same order as the stored service
        // models.
        List<ClubService> clubServices = new ArrayList<>();

        for (int i = 0; i < services.size(); i++) {
            final ClubServiceJsonModel clubServiceJsonModel = services.get(i);
            clubServices.add(new ClubService(clubServiceJsonModel));
        }

        return clubServices;
    }

    public final boolean hasServices() {
        return !services.isEmpty();
    }

    /**
     * Returns null when serialization fails; otherwise the stored services as JSON.
     */
    @Nullable
    public final String getServicesJson() {
        try {
            return LoganSquare.serialize(services, ClubServiceJsonModel.class);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Null is stored as an empty list, so features is non-null after this call.
     */
    public final void setFeatures(List<ClubFeatureValue> features) {
        this.features = features == null ? new ArrayList<ClubFeatureValue>() : features;
    }
}
