/*
 * Stores user id 42 in prefs and checks that VitalenceRequester.buildUrl puts it into the URL as
 * userid=42.
 */
package velrato.android.common.vitalence;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.AppBase;

@RunWith(RobolectricTestRunner.class)
public class VitalenceRequesterTest {

    @Test
    public void urlCarriesTheLoggedInUserId() {
        AppBase.prefs.prefs.edit().putInt("profile.userid", 42).commit();
        String url = new VitalenceRequester(RuntimeEnvironment.getApplication(), "http://host")
                .buildUrl("challenge/joined", 0);
        // The URL is the failure message, so a miss shows what was built.
        assertTrue(url, url.contains("userid=42"));
    }
}
