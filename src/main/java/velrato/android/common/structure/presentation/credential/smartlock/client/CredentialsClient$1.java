package velrato.android.common.structure.presentation.credential.smartlock.client;

import android.content.IntentSender;
import android.support.annotation.NonNull;

import com.google.android.gms.auth.api.credentials.CredentialRequestResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

/**
 * Result of the credential request: a single stored credential is passed on; several (or one
 * needing confirmation) open the account picker, whose result comes back with REQUEST_READ;
 * anything else means no credential.
 */
public final class CredentialsClient$1 implements ResultCallback<CredentialRequestResult> {

    final CredentialsClient this$0;

    public CredentialsClient$1(CredentialsClient this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onResult(@NonNull CredentialRequestResult result) {
        Status status = result.getStatus();
        if (status.isSuccess()) {
            this$0.credential = result.getCredential();
            this$0.listener.onCredentialRetrieved(this$0.credential);
        } else if (status.getStatusCode() == CommonStatusCodes.RESOLUTION_REQUIRED) {
            try {
                status.startResolutionForResult(this$0.listener.getActivity(), CredentialsClient.REQUEST_READ);
            } catch (IntentSender.SendIntentException e) {
                this$0.listener.onCredentialUnavailable();
            }
        } else {
            this$0.listener.onCredentialUnavailable();
        }
    }
}
