/*
 * Checks that Message.toSocialUpdate copies the like and comment counts into separate fields and
 * appends the link to the text after a blank line.
 */
package velrato.android.common.structure.domain.model.message;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Test
    public void socialUpdateKeepsLikesAndCommentsApartAndAppendsTheLink() {
        SocialUpdate update = new Message(1, "Hi", 7, "a.png", "Ann", 3, 5, true, 100, "http://v", "i.png")
                .toSocialUpdate(false);
        assertEquals(3, update.nrLikes);
        assertEquals(5, update.nrComments);
        // Text and link are joined by two newlines.
        assertEquals("Hi\n\nhttp://v", update.message);
    }
}
