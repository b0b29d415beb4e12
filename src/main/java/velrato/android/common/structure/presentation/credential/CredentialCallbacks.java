package velrato.android.common.structure.presentation.credential;

import android.support.v4.app.FragmentActivity;

import com.google.android.gms.auth.api.credentials.Credential;

/**
 * Callbacks through which the user's stored credentials are returned.
 */
public interface CredentialCallbacks {
    /**
     * @return activity used for the credential request
     */
    FragmentActivity getActivity();

    /**
     * Receives the credential that was found for the user.
     */
    void onCredentialRetrieved(Credential credential);

    /**
     * Called when no stored credential can be returned.
     */
    void onCredentialUnavailable();

    /**
     * Called when saving the credential is over, saved or not (after the save prompt, if one was
     * shown).
     */
    void onCredentialSaveFinished();
}
