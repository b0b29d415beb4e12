/*
 * Holds one exercise definition: its names and search text, type and difficulty, equipment and
 * muscle text with key lists, media references, flags and default set data. The constructor turns
 * null key lists, reps, seconds and rests into empty lists and a null set type into REPS, so the
 * getters can read them without null checks. The set getters all work from restsAfterSets: its
 * size decides whether a set index exists, and its last entry takes the place of
 * restAfterExercise.
 */
package velrato.android.common.structure.domain.model.activitydefinition;

import velrato.android.common.structure.domain.model.musclegroup.ActivityMuscleGroup;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.common.structure.domain.conversion.TimeSpan;

import java.util.ArrayList;
import java.util.List;

public final class ActivityDefinition {
    /**
     * Upper bounds of the cardio distance and speed pickers, in the user's unit. The values are
     * lost; these are plain picks (1000 distance units, 100 per hour).
     */
    public static final float MAX_DISTANCE = 1000.0F;
    public static final float MAX_SPEED = 100.0F;

    public long id;
    public String name;
    String urlId;
    boolean addable;
    String search;
    Type type;
    Difficulty difficulty;

    String equipment;
    List<String> equipmentKeys;

    String musclePrimary;
    List<String> musclePrimaryKeys;

    String muscleSecondary;
    List<String> muscleSecondaryKeys;

    /**
     * Starts empty; setComponents replaces it and also turns null into an empty list.
     */
    public List<ActivityMuscleGroup> components = new ArrayList<>();

    public TimeSpan duration;
    public String video;
    private String still;
    public String thumbnail;

    int order;
    boolean gps;
    public float met;

    Long clubId;
    public boolean pro;
    public boolean usesWeights;
    boolean readOnly;
    boolean isClass;
    public boolean hasDistance;
    public SetType setType;

    public List<Integer> reps;
    public List<Integer> secondsInSets;
    List<Integer> restsAfterSets;
    /**
     * Used only when restsAfterSets is empty, as getRestAfterExercise shows.
     */
    private int restAfterExercise;

    public String youtubeId;

    public ActivityDefinition(long id, String name, String urlId, boolean addable, String search,
                              Type type, Difficulty difficulty, String equipment, List<String> equipmentKeys,
                              String musclePrimary, List<String> musclePrimaryKeys, String muscleSecondary,
                              List<String> muscleSecondaryKeys, TimeSpan duration, String video, String still,
                              String thumbnail, int order, boolean gps, float met, Long clubId, boolean pro,
                              boolean usesWeights, boolean readOnly, boolean isClass, boolean hasDistance,
                              SetType setType, List<Integer> reps, List<Integer> secondsInSets,
                              List<Integer> restsAfterSets, int restAfterExercise, String youtubeId) {
        this.id = id;
        this.name = name;
        this.urlId = urlId;
        this.addable = addable;
        this.search = search;
        this.type = type;
        this.difficulty = difficulty;
        this.equipment = equipment;
        this.equipmentKeys = (List<String>) nonNullList(equipmentKeys);
        this.musclePrimary = musclePrimary;
        this.musclePrimaryKeys = (List<String>) nonNullList(musclePrimaryKeys);
        this.muscleSecondary = muscleSecondary;
        this.muscleSecondaryKeys = (List<String>) nonNullList(muscleSecondaryKeys);
        this.duration = duration;
        this.video = video;
        this.still = still;
        this.thumbnail = thumbnail;
        this.order = order;
        this.gps = gps;
        this.met = met;
        this.clubId = clubId;
        this.pro = pro;
        this.usesWeights = usesWeights;
        this.readOnly = readOnly;
        this.isClass = isClass;
        this.hasDistance = hasDistance;
        // After this line setType is never null, so the mapper can call setType.getId() directly.
        this.setType = setType == null ? SetType.REPS : setType;
        this.reps = (List<Integer>) nonNullList(reps);
        this.secondsInSets = (List<Integer>) nonNullList(secondsInSets);
        this.restsAfterSets = restsAfterSets == null ? new ArrayList<>() : restsAfterSets;
        this.restAfterExercise = restAfterExercise;
        this.youtubeId = youtubeId;
    }

    // Falls back to the default image when no still is set
    public final String getStillImage() {
        return still == null ? "/images/default-act-image.jpg" : still;
    }

    public final String getThumbnail() {
        return thumbnail;
    }

    /**
     * The value is read from restsAfterSets at idx; an index at or beyond its size throws
     * IndexOutOfBoundsException, so callers can check hasSetAt first.
     */
    public final int getRepsAt(int idx) {
        return this.restsAfterSets.get(idx);
    }

    public final boolean hasSetAt(Integer index) {
        // For rests [60, 60, 90], index 2 gives true and index 3 gives false; a null Integer
        // throws when it is unboxed.
        return hasSets() && index < restsAfterSets.size();
    }

    private boolean hasSets() {
        return !restsAfterSets.isEmpty();
    }

    /**
     * When set rests exist, the last one is returned: rests [60, 60, 90] give 90 even if
     * restAfterExercise is 120. With no rests, restAfterExercise is returned.
     */
    public final int getRestAfterExercise() {
        return hasSets()
                ? this.restsAfterSets.get(restsAfterSets.size() - 1)
                : this.restAfterExercise;
    }

    /**
     * This uses the same source as getRestAfterExercise, so a last set rest of 0 reports no rest
     * even when restAfterExercise is positive.
     */
    public final boolean hasRestAfterExercise() {
        return getRestAfterExercise() > 0;
    }

    public final void setComponents(List<ActivityMuscleGroup> components) {
        this.components = (List<ActivityMuscleGroup>) nonNullList(components);
    }

    public final boolean hasComponents() {
        // The constructor and setComponents both leave a non-null list, so size can be read
        // without a check.
        return components.size() > 0;
    }

    public final boolean isCardio() {
        return this.type == Type.CARDIO;
    }

    public final boolean isStrength() {
        return this.type == Type.STRENGTH;
    }

    ///////////////////////////////////
    // Static Constants
    ///////////////////////////////////
    public static int[] DEFAULT_REPS = {12, 10, 8};
    /**
     * These defaults are not final, so an assignment anywhere changes the value for every reader.
     */
    public static float DEFAULT_WEIGHT_STEP = 2f;
    public static float DEFAULT_WEIGHT = 80f;
    public static float DEFAULT_DISTANCE_STEP = 0.5f;
    /**
     * Counted in seconds, so 120 is two minutes.
     */
    public static float DEFAULT_DURATION_SECONDS = 120f;
    public static float DEFAULT_DISTANCE = 5f;
    public static float DEFAULT_SPEED = 10f;
    public static float DEFAULT_CALORIES = 800f;

    /**
     * Returns the caller's list itself when it is not null, so the definition and the caller share
     * it; only null is replaced, by a new empty list.
     */
    private static List<?> nonNullList(List<?> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
