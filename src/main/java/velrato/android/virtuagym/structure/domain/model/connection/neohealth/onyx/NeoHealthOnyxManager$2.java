package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.Gender;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.protocol.command.CommandFrame;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.ActivityLevel;

import rx.functions.Func1;

/**
 * Builds the profile CommandFrame from the selected coach client. Returns null when the client,
 * the daily target, the gender or the age is missing.
 */
final class NeoHealthOnyxManager$2 implements Func1 {
    final NeoHealthOnyxManager manager;

    NeoHealthOnyxManager$2(NeoHealthOnyxManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call(Object o) {
        CoachClient coach = (CoachClient) o;
        if (coach != null) {
            ActivityLevel dailyTarget = manager.settings.getDailyTarget();
            Gender gender = coach.gender;
            Integer age = coach.getAge();

            if (dailyTarget != null && gender != null && age != null) {
                // Protocol codes: unit 2 for imperial, otherwise 1. Activity level 1 for
                // LEVEL_TWO, otherwise 0. Gender 1 for male, any other value 2.
                int unit;
                switch (manager.unitSystem) {
                    case IMPERIAL:
                        unit = 2;
                        break;
                    default:
                        unit = 1;
                        break;
                }
                int activityLevel;
                switch (dailyTarget) {
                    case LEVEL_TWO:
                        activityLevel = 1;
                        break;
                    default:
                        activityLevel = 0;
                        break;
                }
                int gend;
                switch (gender) {
                    case MALE:
                        gend = 1;
                        break;
                    default:
                        gend = 2;
                        break;
                }
                float coachLength = coach.length;
                int length;
                // Without metric units the length is in inches and is converted to centimetres.
                if (AppBase.prefs.lengthUsesMetric()) {
                    length = Math.round(coachLength);
                } else {
                    // Example: 70 inches gives round(177.8) = 178 cm.
                    length = Math.round(Math.abs(coachLength) * 2.54f);
                }

                return new CommandFrame(gend, activityLevel, length, age, unit);
            }
        }

        return null;
    }
}
