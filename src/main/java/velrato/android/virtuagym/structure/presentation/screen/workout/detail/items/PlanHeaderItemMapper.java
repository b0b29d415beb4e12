/*
 * Turns a PlanDefinition plus a round count into a PlanHeaderItem, formatting the duration and
 * filling in fallback equipment text. Both fields are assigned after construction by
 * PlanHeaderItemMapperMembersInjector, so calling createHeaderItem before injection fails on a
 * null field.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.items;

import android.text.TextUtils;

import velrato.android.common.structure.domain.model.plandefinition.Difficulty;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanGoal;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.presentation.progresstracker.formatting.DurationFormatter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.anc.R;

import java.util.concurrent.TimeUnit;

public final class PlanHeaderItemMapper {
    ResourceProvider resources;
    DurationFormatter durationFormatter;

    public PlanHeaderItemMapper() {
    }

    public final PlanHeaderItem createHeaderItem(PlanDefinition planDefinition, int numberOfRounds) {
        TimeSpan duration = new TimeSpan(planDefinition.durationSeconds, TimeUnit.SECONDS);
        int totalMinutes = duration.getTotalMinutes();
        if(totalMinutes > 15) {
            // Longer durations are rounded up to the next multiple of five minutes.
            int roundedMinutes = totalMinutes - totalMinutes % 5 + (totalMinutes % 5 == 0?0:5);
            duration = new TimeSpan((long)roundedMinutes, TimeUnit.MINUTES);
        }

        String durationText = this.durationFormatter.formatDuration(duration, TimeUnit.MINUTES);
        // With several rounds a second line is appended. For example, three rounds adds the
        // distributed-over text followed by the workouts-per-week string formatted with 3.
        if(numberOfRounds > 1) {
            durationText = durationText + String.format("\n%s %s", this.resources.getString(R.string.workout_duration_distributed_over), this.resources.getStringWithInt(R.string.workouts_per_week, numberOfRounds));
        }

        String name = planDefinition.description;
        Difficulty level = planDefinition.difficulty;
        String equipment = planDefinition.joinedTags;
        // An empty or null tag string is replaced by the no-equipment text, so the header never
        // shows a blank equipment value.
        equipment = TextUtils.isEmpty(equipment)?this.resources.getString(R.string.workouts_no_equipment):equipment;
        PlanGoal type = planDefinition.goal;
        return new PlanHeaderItem(durationText, name, level, equipment, type);
    }
}
