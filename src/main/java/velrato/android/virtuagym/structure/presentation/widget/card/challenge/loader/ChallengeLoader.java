/*
 * Turns a challenge cursor into a list of joined ChallengeInfo entries. It also holds the user
 * session, which the card presenter reads when it builds its request URL. The Callback interface
 * delivers a parsed list.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.challenge.loader;

import android.database.Cursor;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.db.ChallengeInfo;

import java.util.ArrayList;
import java.util.List;

public final class ChallengeLoader {
    public UserProfile session;

    public interface Callback {
        void onChallengesLoaded(List<ChallengeInfo> list);
    }

    public static List<ChallengeInfo> parseChallenges(Cursor cursor) {
        List arrayList = new ArrayList();
        try {
            while (cursor.moveToNext()) {
                // Only challenges the user has joined are kept
                if (((ChallengeInfo) new ChallengeInfo().readFromCursor(cursor)).joined) {
                    arrayList.add(new ChallengeInfo().readFromCursor(cursor));
                }
            }
        } finally {
            // The cursor is closed even if reading throws, so callers must not use it after this
            // call.
            cursor.close();
        }
        return arrayList;
    }
}
