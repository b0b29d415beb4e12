/*
 * Read-only contract for one entry in the connection overview list: string and icon resource ids,
 * a sort order, three state flags and a nullable DateTime.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model;

import android.support.annotation.Nullable;

import velrato.android.common.structure.data.measurement.DateTime;

public interface ConnectionOverviewItem {
    @Nullable
    DateTime getDevice();

    int getDescriptionResId();

    int getIconResId();

    int getOrder();

    int getSubtitleResId();

    int getTitleResId();

    boolean isAvailable();

    boolean isEnabled();

    boolean isVisible();
}
