/*
 * Stand-in for Google Fit's SessionReadResponse (play-services-fitness, not served here): the
 * sessions a SessionReadRequest found.
 */
package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Session;

import java.util.List;

public class SessionReadResponse {
    private final List<Session> sessions;

    public SessionReadResponse(List<Session> sessions) {
        this.sessions = sessions;
    }

    public List<Session> getSessions() {
        return sessions;
    }
}
