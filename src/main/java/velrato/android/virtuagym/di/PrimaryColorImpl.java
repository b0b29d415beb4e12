/*
 * Supplies the primary color by handing the stored Context to a static helper on every call, so
 * this class keeps no color value itself.
 */
package velrato.android.virtuagym.di;

import android.content.Context;

import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.virtuagym.Virtuagym;

public final class PrimaryColorImpl implements PrimaryColor {
    final Context context;

    public PrimaryColorImpl(Context context) {
        this.context = context;
    }

    @Override
    public final int getPrimaryColor() {
        return Virtuagym.getPrimaryColor(this.context);
    }
}
