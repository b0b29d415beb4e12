package velrato.android.common.structure.presentation.credential.smartlock.client;

import dagger.internal.Factory;

/**
 * Every get() returns a new CredentialsClient; the screen that uses it sets its listener and
 * Google API client.
 */
public enum CredentialsClientFactory implements Factory<CredentialsClient> {
    INSTANCE;

    @Override
    public CredentialsClient get() {
        return new CredentialsClient();
    }

    public static Factory<CredentialsClient> create() {
        return INSTANCE;
    }
}
