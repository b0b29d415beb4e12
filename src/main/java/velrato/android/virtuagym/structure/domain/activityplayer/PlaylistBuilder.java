/*
 * Turns an ordered list of workout sessions into a flat playlist and finds where the chosen
 * session starts in it. A strength session becomes one reps item per set, and a cardio session
 * becomes one timed item. Sessions linked to the next one are gathered into a superset and
 * interleaved round by round. The result is wrapped in a PlaylistSnapshot whose index points at
 * the first item of the chosen session.
 */
package velrato.android.virtuagym.structure.domain.activityplayer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;

public final class PlaylistBuilder {

    public PlaylistBuilder() {
    }

    /**
     * activityPosition must be a valid index into items. Otherwise, including when items is empty,
     * items.get throws before anything is built.
     */
    public static PlaylistSnapshot buildPlaylist(List<? extends WorkoutSession> items, int activityPosition) {
        WorkoutSession currentActivity = items.get(activityPosition);
        List<PlaylistItem> playlistItems = new ArrayList<>();
        List<WorkoutSession> supersetList = new ArrayList<>();
        boolean addToSuperset = false;
        for (int n = 0; n < items.size(); n++) {
            WorkoutSession item = items.get(n);
            // The last session never counts as linked, even when it is flagged, so a trailing
            // group is always closed within this loop.
            boolean linked = item.getSession().groupedWithNext && n < items.size() - 1;
            // Linked sessions are buffered until an unlinked one arrives or the list ends. That
            // session is played as the group's last member.
            if (linked) {
                if (!addToSuperset) {
                    addToSuperset = true;
                    supersetList = new ArrayList<>();
                }
                supersetList.add(item);
            } else {
                if (!linked && addToSuperset) {
                    // The first activity that is not linked closes the superset; its activities are
                    // then played round by round, one set of each per round.
                    supersetList.add(item);
                    // The number of rounds is the largest set count among the group's strength
                    // sessions; a cardio member raises it to at least 1. Example: strength
                    // sessions with 3 and 2 sets plus one cardio session give 3 rounds.
                    int supersetCount = 0;
                    Iterator<WorkoutSession> it = supersetList.iterator();
                    while (it.hasNext()) {
                        WorkoutSession supersetExercise = it.next();
                        if (supersetExercise.isStrength()) {
                            if (supersetExercise.getSetCount() > supersetCount) {
                                supersetCount = supersetExercise.getSetCount();
                            }
                        } else if (supersetExercise.isCardio() && supersetCount <= 0) {
                            supersetCount = 1;
                        }
                    }
                    // Tracing that example: round 0 adds A0, B0 and the cardio item, round 1 adds
                    // A1 and B1, and round 2 adds A2. Cardio appears only in round 0.
                    int i = 0;
                    int lastRound = supersetCount - 1;
                    // A group with no strength sets and no cardio session leaves lastRound at -1,
                    // and nothing from that group is added.
                    if (0 <= lastRound) {
                        while (true) {
                            for (WorkoutSession supersetExercise2 : supersetList) {
                                if (supersetExercise2.isStrength()) {
                                    if (i < supersetExercise2.getSetCount()) {
                                        playlistItems.add(new RepsPlaylistItem(supersetExercise2, i));
                                    }
                                } else if (supersetExercise2.isCardio() && i <= 0) {
                                    playlistItems.add(new DurationPlaylistItem(supersetExercise2));
                                }
                            }
                            if (i == lastRound) {
                                break;
                            }
                            i++;
                        }
                    }
                    // Closing the group here lets the next linked session start a new buffer.
                    addToSuperset = false;
                } else {
                    // Strength sessions with no sets, and sessions that are neither strength nor
                    // cardio, add nothing.
                    if (item.isStrength()) {
                        int setIndex = 0;
                        Iterator it2 = item.getSets().iterator();
                        while (it2.hasNext()) {
                            it2.next();
                            playlistItems.add(new RepsPlaylistItem(item, setIndex));
                            setIndex++;
                        }
                    } else if (item.isCardio()) {
                        playlistItems.add(new DurationPlaylistItem(item));
                    }
                }
            }
        }
        // If the chosen session produced no items, the index falls back to 0.
        return new PlaylistSnapshot(playlistItems, PlaylistBuilder.findIndex(playlistItems, currentActivity));
    }

    /**
     * Returns the first item whose session equals the target, with null matching null, or 0 when
     * none match. A miss therefore looks the same as a match at the start.
     */
    private static int findIndex(List<PlaylistItem> playlistItems, WorkoutSession currentActivity) {
        for (int index = 0; index < playlistItems.size(); index++) {
            WorkoutSession activityInfo = playlistItems.get(index).activityInfo;
            if (activityInfo == null ? currentActivity == null : activityInfo.equals(currentActivity)) {
                return index;
            }
        }
        return 0;
    }
}
