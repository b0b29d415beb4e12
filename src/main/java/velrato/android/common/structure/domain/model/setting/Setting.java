/*
 * Immutable value holding a setting's value, its BarcodeType, an optional name, and the local row
 * id when it was read from storage.
 */
package velrato.android.common.structure.domain.model.setting;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.barcode.BarcodeType;

public final class Setting {
    public final Long localId;
    public final String value;
    public final BarcodeType type;
    public final String name;

    /**
     * localId is left null here, unlike settings read by SettingMapper, which carry the row's _id.
     */
    public Setting(@NonNull String value, @NonNull BarcodeType type, @Nullable String name) {
        this(null, value, type, name);
    }

    /**
     * Package-private, so only code in this package, such as SettingMapper, can supply localId.
     */
    Setting(Long localId, String value, BarcodeType type, String name) {
        this.localId = localId;
        this.value = value;
        this.type = type;
        this.name = name;
    }

    public final String getValue() {
        return value;
    }

    public final BarcodeType getType() {
        return type;
    }

    public final String getName() {
        return name;
    }
}
