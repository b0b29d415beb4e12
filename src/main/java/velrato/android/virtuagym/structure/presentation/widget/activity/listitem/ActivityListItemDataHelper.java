/*
 * Turns columns of an activity cursor row into display values: a thumbnail URL, a placeholder
 * drawable chosen by activity type, and a one-line summary of the duration or sets. The two static
 * helpers need only the cursor. getSummary also uses the injected resourceProvider, so it may only
 * be called on an instance whose members have been injected; with a null provider it throws a
 * NullPointerException.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import android.database.Cursor;

import velrato.android.common.AppBase;
import velrato.android.common.ByteArrayConverter;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.DurationFormatter;
import velrato.android.virtuagym.pro.anc.R;

public class ActivityListItemDataHelper extends DataHelper {

    ResourceProvider resourceProvider;

    protected static String getThumbnailUrl(Cursor cursor) {
        // The thumbnail column value is appended unchecked after the static host name and a fixed
        // path.
        String thumbnail = CursorUtils.getString(cursor, "thumbnail");
        return AppBase.instance.getStaticHostname() + "/thumb/" + "/activity/thumb/hd/" + thumbnail;
    }

    protected static int getDefaultThumbResId(Cursor cursor) {
        int activityType = CursorUtils.getInt(cursor, "activitytype");
        // Type 0 picks the cardio placeholder. Every other type value, not only 1, picks the
        // strength one.
        int defaultThumb = activityType == 0
                ? R.drawable.img_activity_default_thumb_cardio
                : R.drawable.img_activity_default_thumb_strength;
        return defaultThumb;
    }

    public String getSummary(Cursor cursor) {
        StringBuilder summary = new StringBuilder();

        // An activity type other than 0 or 1 matches neither case, so the summary is an empty
        // string.
        switch (CursorUtils.getInt(cursor, "activitytype")) {
            case 0:
                // In the case of cardio we only add the duration to the summary
                long length = CursorUtils.getLong(cursor, "duration");
                summary.append(DurationFormatter.formatDuration(resourceProvider.getResources(), length)).append(' ');
                break;
            case 1:
                // Strength activities list every set, either as reps or as seconds
                SetType setType = SetType.fromId(CursorUtils.getInt(cursor, "set_type"));
                if (setType == SetType.REPS) {
                    byte[] blob = CursorUtils.getBlob(cursor, "reps");
                    int[] reps = ByteArrayConverter.bytesToInts(blob);
                    for (int amountOfReps : reps) {
                        summary.append(resourceProvider.getStringWithInt(R.string.reps, amountOfReps)).append(' ');
                    }
                } else if (setType == SetType.SECONDS) {
                    // Each entry becomes its number followed by "s ", so [30, 45] gives "30s 45s
                    // ". A set type that is neither REPS nor SECONDS adds nothing, and every
                    // non-empty summary ends with a trailing space.
                    int[] sets = CursorUtils.getIntArray(cursor, "seconds_in_sets");
                    for (int durationInSeconds : sets) {
                        summary.append(durationInSeconds).append("s ");
                    }
                }
                break;
        }

        return summary.toString();
    }
}
