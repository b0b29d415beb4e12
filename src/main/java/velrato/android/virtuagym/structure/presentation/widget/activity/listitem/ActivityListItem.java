/*
 * Holds the display data for one row of an activity list, plus two pieces of changeable state:
 * selection and done. The hideCheckBox flag gates both of them. While it is set, setSelected
 * ignores every change, so selected stays false, and isClickable returns false. Otherwise a row is
 * clickable once it is done, or whenever alwaysClickable was passed in.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import android.support.annotation.Nullable;

import velrato.android.virtuagym.structure.presentation.selection.Selectable;

public class ActivityListItem implements Selectable {
    final long id;
    final int placeholderResId;
    final String thumbnailUrl;
    public final String title;
    final String subtitle;
    /**
     * May be null. The view holder shows the origin image only for a non-null value above zero.
     */
    final Integer externalOriginResId;
    private final boolean alwaysClickable;
    final boolean hideCheckBox;
    final boolean hasNote;
    public boolean selected;
    public boolean done;
    final boolean pro;

    public ActivityListItem(long id, String thumbnailUrl, int placeholderResId, String title, String subtitle, boolean hideCheckBox, @Nullable Integer externalOriginResId, boolean alwaysClickable, boolean isDone, boolean isPro, boolean hasNote) {
        this.id = id;
        this.thumbnailUrl = thumbnailUrl;
        this.placeholderResId = placeholderResId;
        this.title = title;
        this.subtitle = subtitle;
        this.hideCheckBox = hideCheckBox;
        this.externalOriginResId = externalOriginResId;
        this.alwaysClickable = alwaysClickable;

        done = isDone;
        pro = isPro;
        this.hasNote = hasNote;
        selected = false;
    }

    @Override
    public final void select() {
        setSelected(true);
    }

    @Override
    public final void deselect() {
        setSelected(false);
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * select and deselect both route through here, so they are also no-ops for rows whose checkbox
     * is hidden.
     */
    public void setSelected(boolean selected) {
        if (!hideCheckBox) {
            this.selected = selected;
        }
    }

    public long getId() {
        return id;
    }

    public final boolean isClickable() {
        // Example: with hideCheckBox false, done false and alwaysClickable true, the result is
        // true, and markUndone cannot change it because alwaysClickable alone is enough.
        return !hideCheckBox && (isDone() || alwaysClickable);
    }

    public final boolean isDone() {
        return done;
    }

    public final void markDone() {
        done = true;
    }

    public final void markUndone() {
        done = false;
    }
}
