package velrato.android.common.structure.presentation.credential.smartlock.client;

import android.content.IntentSender;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import velrato.android.common.structure.presentation.credential.CredentialCallbacks;

import javax.inject.Inject;

/**
 * Google Smart Lock for passwords: holds the credentials api client (built by the access screen),
 * the credential read from it, and the listener told about reads and saves. Resolutions (account
 * picker, save prompt) return to the listener's activity with REQUEST_READ / REQUEST_SAVE.
 */
public final class CredentialsClient implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /** Request code of the credential read resolution. */
    public static final int REQUEST_READ = 1;
    /** Request code of the credential save resolution. */
    public static final int REQUEST_SAVE = 2;

    public CredentialCallbacks listener;
    public GoogleApiClient googleApiClient;
    /** The credential last read; deleted again when a login with it fails. */
    public Credential credential;

    @Inject
    public CredentialsClient() {
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Requests made before the connection are queued by the client and run now; nothing else
        // waits on the connection.
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // The auto-managed client reconnects by itself.
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Without Play services no stored credential can be had.
        if (listener != null) {
            listener.onCredentialUnavailable();
        }
    }

    /**
     * Result of saving a credential: on success, or when no prompt can be shown, the save is
     * finished at once; otherwise the save prompt is shown and the activity result finishes it.
     */
    public final class SaveResultCallback implements ResultCallback<Status> {
        @Override
        public void onResult(@NonNull Status status) {
            if (!status.isSuccess() && status.hasResolution()) {
                try {
                    status.startResolutionForResult(listener.getActivity(), REQUEST_SAVE);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    // Falls through: the save is over.
                }
            }
            listener.onCredentialSaveFinished();
        }
    }

    /**
     * Result of the credential request: a single stored credential is passed on; several (or one
     * needing confirmation) open the account picker, whose result comes back with REQUEST_READ;
     * anything else means no credential.
     */
    public static final class ReadResultCallback implements ResultCallback<CredentialRequestResult> {

        final CredentialsClient client;

        public ReadResultCallback(CredentialsClient client) {
            this.client = client;
        }

        @Override
        public void onResult(@NonNull CredentialRequestResult result) {
            Status status = result.getStatus();
            if (status.isSuccess()) {
                client.credential = result.getCredential();
                client.listener.onCredentialRetrieved(client.credential);
            } else if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    status.startResolutionForResult(client.listener.getActivity(), CredentialsClient.REQUEST_READ);
                } catch (IntentSender.SendIntentException e) {
                    client.listener.onCredentialUnavailable();
                }
            } else {
                client.listener.onCredentialUnavailable();
            }
        }
    }
}
