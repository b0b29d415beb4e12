/*
 * Bundles unit and user services for the Google Fit connection with a table translating Google Fit
 * activity ids to Virtuagym activity definition ids. Dagger creates the instance through the
 * no-argument constructor, and the members injector then fills the injected fields, so they stay
 * null until injection completes. The nested enum holds one constant per mapped activity. Its
 * static lookup scans the constants in declaration order and returns the first matching Virtuagym
 * id, or 0 when the Google Fit id is not in the table.
 */
package velrato.android.virtuagym.structure.domain.model.connection.googlefit;

import javax.inject.Inject;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.conversion.MilesConverter;
import velrato.android.common.structure.domain.unitsystem.MeasurementSystem;

/**
 * Convenience-class holding the mapping between Google Fit activities and Virtuagym activity definitions.
 */
public final class ConnectionDependencies extends DataHelper {
    /**
     * Package-private, unlike the other injected fields, so only code in this package, such as the
     * members injector, can set or read it.
     */
    @Inject MilesConverter milesConverter;
    /**
     * Public injected fields are assigned after construction by the members injector, so an
     * instance built with plain new and never injected has them all null.
     */
    @Inject public MeasurementSystem measurementSystem;
    @Inject public SpeedUnit speedUnit;
    @Inject public DistanceUnit distanceUnit;
    @Inject public UserProfile user;

    /* Class used to map Virtuagym Activity Definitions to GFit activity ids */
    public enum FitActivity {
        ACTIVITY_AEROBICS                                       (9,27 ),
        ACTIVITY_ARCHERY                                        (119,1414 ),
        ACTIVITY_BADMINTON                                      (10,29 ),
        ACTIVITY_BASEBALL                                       (11,107 ),
        ACTIVITY_BASKETBALL                                     (12,31 ),
        ACTIVITY_BIKING                                         (1,512 ),
        ACTIVITY_MOUNTAIN_BIKING                                (15,313 ),
        ACTIVITY_ROAD_BIKING                                    (16,512 ),
        ACTIVITY_SPINNING                                       (17,431 ),
        ACTIVITY_STATIONARY_BIKING                              (18,8 ),
        ACTIVITY_UTILITY_BIKING                                 (19,512 ),
        ACTIVITY_BOXING                                         (20,317 ),
        ACTIVITY_CIRCUIT_TRAINING                               (22,37 ),
        ACTIVITY_CRICKET                                        (23,533 ),
        ACTIVITY_CROSSFIT                                       (113,36 ),
        ACTIVITY_DANCING                                        (24,138 ),
        ACTIVITY_ELLIPTICAL                                     (25,2 ),
        ACTIVITY_ERGOMETER                                      (103,19 ),
        ACTIVITY_ESCALATOR                                      (118,149 ),
        ACTIVITY_FOOTBALL_AMERICAN                              (27,81 ),
        ACTIVITY_FOOTBALL_SOCCER                                (29,133 ),
        ACTIVITY_FRISBEE                                        (30,95 ),
        ACTIVITY_GARDENING                                      (31,158 ),
        ACTIVITY_GOLF                                           (32,96 ),
        ACTIVITY_GYMNASTICS                                     (33,67 ),
        ACTIVITY_HANDBALL                                       (34,97 ),
        ACTIVITY_HIIT                                           (114,5963 ),
        ACTIVITY_HIKING                                         (35,155 ),
        ACTIVITY_HOCKEY                                         (36,105 ),
        ACTIVITY_HORSEBACK_RIDING                               (37,114 ),
        ACTIVITY_HOUSEWORK                                      (38,144 ),
        ACTIVITY_ICE_SKATING                                    (104,52 ),
        /**
         * Shares Virtuagym id 5963 with ACTIVITY_HIIT, and the three swimming constants below
         * share 22467, so a Virtuagym id alone cannot tell these constants apart.
         */
        ACTIVITY_INTERVAL_TRAINING                              (115,5963 ),
        ACTIVITY_JUMPING_ROPE                                   (39,10071 ),
        ACTIVITY_KAYAKING                                       (40,341 ),
        ACTIVITY_KETTLEBELL_TRAINING                            (41,465 ),
        ACTIVITY_KICKBOXING                                     (42,46 ),
        ACTIVITY_KITESURFING                                    (43,515 ),
        ACTIVITY_MARTIAL_ARTS                                   (44,42 ),
        ACTIVITY_MIXED_MARTIAL_ARTS                             (46,42 ),
        ACTIVITY_PILATES                                        (49,51 ),
        ACTIVITY_RACQUETBALL                                    (51,295 ),
        ACTIVITY_ROCK_CLIMBING                                  (52,50 ),
        ACTIVITY_ROWING_MACHINE                                 (54,19 ),
        ACTIVITY_RUGBY                                          (55,117 ),
        ACTIVITY_RUNNING                                        (8,511 ),
        ACTIVITY_JOGGING                                        (56,511 ),
        ACTIVITY_RUNNING_ON_SAND                                (57,15835 ),
        ACTIVITY_RUNNING_TREADMILL                              (58,514 ),
        ACTIVITY_SAILING                                        (59,136 ),
        ACTIVITY_SCUBA_DIVING                                   (60,86 ),
        ACTIVITY_SKATEBOARDING                                  (61,119 ),
        ACTIVITY_SKATING                                        (62,120 ),
        ACTIVITY_INLINE_SKATING                                 (64,120 ),
        ACTIVITY_CROSS_COUNTRY_SKIING                           (67,124 ),
        ACTIVITY_DOWNHILL_SKIING                                (68,124 ),
        ACTIVITY_SLEEPING                                       (72,145 ),
        ACTIVITY_SNOWBOARDING                                   (73,126 ),
        ACTIVITY_SOFTBALL                                       (120,128 ),
        ACTIVITY_SQUASH                                         (76,53 ),
        ACTIVITY_STAIR_CLIMBING                                 (77,149 ),
        ACTIVITY_STAIR_CLIMBING_MACHINE                         (78,6972 ),
        ACTIVITY_STAND_UP_PADDLEBOARDING                        (79,8678 ),
        ACTIVITY_STRENGTH_TRAINING                              (80,36 ),
        ACTIVITY_SURFING                                        (81,131 ),
        ACTIVITY_SWIMMING                                       (82,22467 ),
        ACTIVITY_SWIMMING_OPEN_WATER                            (84,22467 ),
        ACTIVITY_SWIMMING_SWIMMING_POOL                         (83,22467 ),
        ACTIVITY_TABLE_TENNIS                                   (85,59 ),
        ACTIVITY_TENNIS                                         (87,342 ),
        ACTIVITY_TREADMILL                                      (88,514 ),
        ACTIVITY_VOLLEYBALL                                     (89,68 ),
        ACTIVITY_VOLLEYBALL_BEACH                               (90,84 ),
        ACTIVITY_VOLLEYBALL_INDOOR                              (91,68 ),
        ACTIVITY_WALKING                                        (7,161 ),
        ACTIVITY_WALKING_FITNESS                                (93,161 ),
        ACTIVITY_NORDING_WALKING                                (94,112 ),
        ACTIVITY_WALKING_TREADMILL                              (95,514 ),
        ACTIVITY_WATERPOLO                                      (96,70 ),
        ACTIVITY_WEIGHTLIFTING                                  (97,355 ),
        ACTIVITY_WINDSURFING                                    (99,132 ),
        ACTIVITY_YOGA                                           (100,71 ),
        ACTIVITY_ZUMBA                                          (101,80 );

        /**
         * Assigned only in the constructor and exposed only through getters, so each constant's
         * pair of ids is fixed.
         */
        private int mGoogleFitId;
        private int mVirtuagymActDefId;

        FitActivity(int googleId, int virtuagymId) {
            this.mGoogleFitId = googleId;
            this.mVirtuagymActDefId = virtuagymId;
        }

        public int getGoogleFitId() {
            return mGoogleFitId;
        }

        public int getVirtuagymActDefId() {
            return mVirtuagymActDefId;
        }

        /**
         * Linear search over values(), which returns a fresh copy of the 83 constants on each
         * call. For example, googleId 16 reaches ACTIVITY_ROAD_BIKING and returns 512, while
         * googleId 2 matches nothing and returns 0. No constant uses 0 as its Virtuagym id, so a
         * result of 0 always means the Google Fit id is unknown.
         */
        @SuppressWarnings("unused")
        public static int getVirtuagymIdByGoogleId(int googleId) {
            // Fallback returned when the loop finds no match.
            int result = 0;
            for (FitActivity fitActivity: FitActivity.values()) {
                if (fitActivity.getGoogleFitId() == googleId) {
                    result = fitActivity.getVirtuagymActDefId();
                    // Stops at the first match. Because the Google Fit ids in the table are
                    // distinct, at most one constant can match anyway.
                    break;
                }
            }
            return result;
        }
    }

    /**
     * Empty because every field is assigned afterwards by the members injector.
     */
    @Inject
    public ConnectionDependencies() {}
}
