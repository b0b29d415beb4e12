/*
 * Supplies the accent color by handing the stored Context to a static helper on every call, so
 * this class keeps no color value itself.
 */
package velrato.android.virtuagym.di;

import android.content.Context;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.virtuagym.Virtuagym;

public final class AccentColorImpl implements AccentColor {
    final Context context;

    public AccentColorImpl(Context context) {
        this.context = context;
    }

    @Override
    public final int getAccentColor() {
        return Virtuagym.getAccentColor(this.context);
    }
}
