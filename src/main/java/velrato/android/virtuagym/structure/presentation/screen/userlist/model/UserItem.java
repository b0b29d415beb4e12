/*
 * Immutable row model for the user list, holding one user's id, display name, image id and online
 * flag, all set once by the constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.userlist.model;

public final class UserItem {
    public final boolean online;
    public final String imageId;
    public final int userId;
    public final String name;

    public UserItem(int userId, String name, String imageId, boolean online) {
        super();

        this.userId = userId;
        this.name = name;
        this.imageId = imageId;
        this.online = online;
    }
}
