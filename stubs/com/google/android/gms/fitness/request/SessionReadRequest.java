/*
 * Stand-in for Google Fit's SessionReadRequest (play-services-fitness, not served here): the time
 * interval to read sessions from, built as the real builder builds it.
 */
package com.google.android.gms.fitness.request;

import java.util.concurrent.TimeUnit;

/**
 * Holds only the time interval. Here readSessionsFromAllApps sets nothing and build checks
 * nothing, while the library's builder rejects a non-positive start or an end not after the start.
 */
public class SessionReadRequest {
    private final long startMillis;
    private final long endMillis;

    SessionReadRequest(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public long getStartTime(TimeUnit timeUnit) {
        return timeUnit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit timeUnit) {
        return timeUnit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public static class Builder {
        private long startMillis;
        private long endMillis;

        public Builder setTimeInterval(long startTime, long endTime, TimeUnit timeUnit) {
            startMillis = timeUnit.toMillis(startTime);
            endMillis = timeUnit.toMillis(endTime);
            return this;
        }

        public Builder readSessionsFromAllApps() {
            return this;
        }

        public SessionReadRequest build() {
            return new SessionReadRequest(startMillis, endMillis);
        }
    }
}
