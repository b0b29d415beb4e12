package velrato.android.virtuagym.structure.presentation.screen.activity.browser;

/**
 * Where an activity picked in the browser or planner goes: into the diary of a calendar day, or
 * into a workout plan being edited. Passed as the serializable extra "extra_flow_type".
 */
public enum ActivityFlowType {
    CALENDAR,
    WORKOUT
}
