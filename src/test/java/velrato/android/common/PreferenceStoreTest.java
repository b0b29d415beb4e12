package velrato.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Stored credentials: encrypted with the app's key and readable only with it. (The old-cipher fallback is not tested:
 * its key comes from a seeded SHA1PRNG, which is not reproducible on this runtime, as on Android 7+.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceStoreTest {
    private final SharedPreferences shared = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);

    @Test
    public void encryptedValuesNeedTheKeyTheyWereStoredWith() {
        PreferenceStore store = new PreferenceStore(shared, "key-one");
        store.setEncryptedString("profile.password", "s3cret pw");
        String stored = shared.getString("profile.password", null);
        assertFalse(stored.contains("s3cret"));
        assertEquals("s3cret pw", store.getEncryptedString("profile.password"));
        assertNull(store.getEncryptedString("profile.email"));

        // Another key cannot decrypt it (mostly the stored text comes back, assumed unencrypted; a wrong key
        // passes the padding check about once in 256 and gives other bytes).
        org.junit.Assert.assertNotEquals("s3cret pw", new PreferenceStore(shared, "key-two").getEncryptedString("profile.password"));
        // Without a key values are kept and read as plain text.
        PreferenceStore plain = new PreferenceStore(shared, null);
        plain.setEncryptedString("profile.email", "ann@example.com");
        assertEquals("ann@example.com", shared.getString("profile.email", null));
        assertEquals("ann@example.com", plain.getEncryptedString("profile.email"));
        // A value stored unencrypted (not hex text) is read with a key too: it comes back as it is.
        assertEquals("ann@example.com", store.getEncryptedString("profile.email"));
    }
}
