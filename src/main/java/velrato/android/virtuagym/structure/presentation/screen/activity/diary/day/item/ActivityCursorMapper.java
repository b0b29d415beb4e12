/*
 * Turns the current row of a diary cursor into an ActivityListItem. fromCursor, the
 * DataHelper.CursorMapper entry point, delegates to mapItem. mapItem reads each column by name and
 * calls getSummary, which builds the subtitle from the activity type and the steps, kcal and done
 * columns. The resources field must be injected before any mapping, because getSummary formats its
 * strings through it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import android.database.Cursor;
import android.text.TextUtils;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemDataHelper;

public final class ActivityCursorMapper extends ActivityListItemDataHelper implements DataHelper.CursorMapper {
    ResourceProvider resources;

    @Override
    public Object fromCursor(Cursor cursor) throws InvalidCursorException {
        return mapItem(cursor);
    }

    @Override
    public String getSummary(Cursor cursor) {
        StringBuilder subtitle = new StringBuilder();

        int type = CursorUtils.getInt(cursor, "activitytype");
        long stepCount = CursorUtils.getLong(cursor, "steps");
        // Type 0 with a positive step count shows the step text; any other type, or zero steps,
        // falls back to the inherited summary. Example: activitytype 0 with steps 5400 gives the
        // steps string for 5400, followed by a space.
        if (type == 0 && stepCount > 0) {
            subtitle.append(resources.getStringWithLong(R.string.steps, stepCount)).append(' ');
        } else {
            subtitle.append(super.getSummary(cursor)).append(' ');
        }

        long kcals = CursorUtils.getLong(cursor, "kcal");
        // Kcals are added only for done entries with a positive value. An open entry or 0 kcal
        // leaves the subtitle ending with the space appended above.
        if (CursorUtils.getBoolean(cursor, "done") && kcals > 0) {
            subtitle.append(resources.getStringWithLong(R.string.activity_kcals, kcals));
        }

        return subtitle.toString();
    }

    public ActivityListItem mapItem(Cursor cursor) throws InvalidCursorException {
        long id = CursorUtils.getLong(cursor, "_id");
        long activityDefinitionId = CursorUtils.getLong(cursor, "actdefid");
        String title = getThumbnailUrl(cursor);
        int duration = getDefaultThumbResId(cursor);
        String name = CursorUtils.getString(cursor, "name");
        String subtitle = getSummary(cursor);
        // Any non-empty external_origin counts as external, even a value that fromTechnicalName
        // does not recognise.
        boolean activitiesFromExternalSources = !TextUtils.isEmpty(CursorUtils.getString(cursor, "external_origin"));

        Integer logo = null;
        ExerciseEntry.ExternalSource externalSource = ExerciseEntry.ExternalSource.fromTechnicalName(CursorUtils.getString(cursor, "external_origin"));
        // fromTechnicalName can give null here, and switching on a null enum would throw, hence
        // the guard; logo then stays null.
        if (externalSource != null) {
            switch (externalSource) {
                case GOOGLE_FIT:
                    logo = R.drawable.google_fit_icon;
                    break;
                case APPLE_HEALTH_KIT:
                    logo = R.drawable.apple_health_icon_noborder;
                    break;
                case NEO_HEALTH_ONE:
                    logo = R.drawable.neo_health_one_thumb;
                    break;
                case NEO_HEALTH_GO:
                    logo = R.drawable.neo_health_go_thumb;
                    break;
                case NEO_HEALTH_PULSE:
                    logo = R.drawable.neo_health_pulse_thumb;
                    break;
                default:
                    break;
            }
        }

        // Sets the entry's time to 0:00:00 and compares that with the current instant. Entries
        // from earlier days and from today are therefore current. Example: an entry at 08:00
        // tomorrow becomes 00:00 tomorrow, which is not before now, so the result is false.
        boolean isCurrentEntry = DateTime.ofMillis(CursorUtils.getLong(cursor, "timestamp")).atTime(0, 0, 0).isBefore(DateTime.now());

        boolean done = CursorUtils.getBoolean(cursor, "done");
        boolean isPro = CursorUtils.getBoolean(cursor, "pro");
        boolean hasCoachNote = !TextUtils.isEmpty(CursorUtils.getString(cursor, "coach_note"));
        boolean linkedToNext = CursorUtils.getBoolean(cursor, "linked_to_next_in_order");

        long planInstanceLocalId = CursorUtils.getLong(cursor, "plan_instance_local_id");
        long planInstanceRemoteId = CursorUtils.getLong(cursor, "plan_instance_remote_id");
        String planName = CursorUtils.getString(cursor, "plan_name");
        // Arguments are positional and come in runs of booleans and longs, so their order must
        // match the ActivityListItem constructor exactly. A swap still compiles but puts values in
        // the wrong fields.
        return new ActivityListItem(id,
                activityDefinitionId,
                title,
                duration,
                name,
                subtitle,
                activitiesFromExternalSources,
                logo,
                isCurrentEntry,
                done,
                isPro,
                hasCoachNote,
                linkedToNext,
                planInstanceLocalId,
                planInstanceRemoteId,
                planName);
    }
}
