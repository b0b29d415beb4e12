/*
 * Stand-in for Google Fit's SessionsClient (play-services-fitness, not served here). It holds the
 * sessions put into it: none on a real run; only a test puts them (putForTest). readSession answers
 * with those that overlap the asked time interval, as Google Fit does.
 */
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SessionsClient {
    private static final List<Session> sessions = new ArrayList<>();

    /** For tests only (the app never calls it): a session recorded in Google Fit. */
    public static synchronized void putForTest(Session session) {
        sessions.add(session);
    }

    public Task<SessionReadResponse> readSession(SessionReadRequest request) {
        List<Session> found = new ArrayList<>();
        synchronized (SessionsClient.class) {
            for (Session session : sessions) {
                if (session.getStartTime(TimeUnit.MILLISECONDS) < request.getEndTime(TimeUnit.MILLISECONDS)
                        && session.getEndTime(TimeUnit.MILLISECONDS) > request.getStartTime(TimeUnit.MILLISECONDS)) {
                    found.add(session);
                }
            }
        }
        return Tasks.forResult(new SessionReadResponse(found));
    }
}
