/*
 * Immutable reduced user record holding an id, a name, an avatar and an active flag, filled by
 * UserCompactModelMapper.
 */
package velrato.android.common.structure.domain.model.usercompact;

/**
 * This model represents a reduced (compacted) userModel object.
 */
public final class UserCompactModel {
    public final int id;
    public final String name;

    public final String avatarUrl;
    public final boolean isActive;

    public UserCompactModel(final int id, final String name,
                final String avatarUrl,
                final boolean isActive) {
        this.id = id;
        // A null name becomes an empty string, so name is never null. avatarUrl gets no such
        // fallback.
        this.name = name == null ? "" : name;
        this.avatarUrl = avatarUrl;
        this.isActive = isActive;
    }
}
