/*
 * Stand-in for Google Fit's entry point (com.google.android.gms:play-services-fitness, not served
 * by the registries here; Google Fit itself is a host that is not rebuilt). Only the call the app
 * makes: the sessions client.
 */
package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class Fitness {

    public static SessionsClient getSessionsClient(Context context, GoogleSignInAccount account) {
        return new SessionsClient();
    }
}
