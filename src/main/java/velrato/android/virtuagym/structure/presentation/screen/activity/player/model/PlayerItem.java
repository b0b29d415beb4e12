package velrato.android.virtuagym.structure.presentation.screen.activity.player.model;

import java.io.Serializable;

/**
 * One activity handed to the activity player: the activity instance and its definition, by id, so
 * a list of them can travel in an intent and the player loads each workout session itself.
 */
public final class PlayerItem implements Serializable {
    public final long activityId;
    public final long definitionId;

    public PlayerItem(long activityId, long definitionId) {
        this.activityId = activityId;
        this.definitionId = definitionId;
    }
}
