/*
 * Stand-in for Google Fit's Session (play-services-fitness, not served here). Besides the real
 * session's identifier and times it carries what Google Fit's data of the session gives: the
 * activity type (the integer of FitnessActivities, as the activity segment's FIELD_ACTIVITY holds
 * it), the distance in metres (TYPE_DISTANCE_DELTA) and the kcal burnt (TYPE_CALORIES_EXPENDED).
 */
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public class Session {
    private final String identifier;
    private final int activityType;
    private final long startMillis;
    private final long endMillis;
    private final float distanceMeters;
    private final float calories;

    public Session(String identifier, int activityType, long startMillis, long endMillis, float distanceMeters, float calories) {
        this.identifier = identifier;
        this.activityType = activityType;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.distanceMeters = distanceMeters;
        this.calories = calories;
    }

    public String getIdentifier() {
        return identifier;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public int getActivityType() {
        return activityType;
    }

    public float getDistance() {
        return distanceMeters;
    }

    public float getCalories() {
        return calories;
    }
}
