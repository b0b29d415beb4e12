/*
 * Builds ClubInfo values from two sources, a custom_home_screen_settings row and the api's
 * settings model. It keeps no state. The same ClubInfo constructor serves both paths, so the two
 * stay in step.
 */
package velrato.android.common.structure.domain.model.club.factory;

import android.database.Cursor;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.CustomHomeScreenSettingsJsonModel;

/**
 * Maps a club's custom home screen settings from "custom_home_screen_settings" rows and from the
 * api's club app settings.
 */
public final class HomeScreenSettingsMapper extends DataHelper implements DataHelper.CursorMapper<ClubInfo> {

    @Override
    public final ClubInfo fromCursor(Cursor cursor) {
        // The club_id column fills both id and clubId in ClubInfo. The columns are read in the
        // constructor's argument order, so reordering either one would swap values.
        return new ClubInfo(
                CursorUtils.getLong(cursor, "club_id"),
                CursorUtils.getString(cursor, "background_color"),
                CursorUtils.getInt(cursor, "items_per_row"),
                CursorUtils.getString(cursor, "horizontal_text_alignment"),
                CursorUtils.getBoolean(cursor, "text_shadow_enabled"),
                CursorUtils.getString(cursor, "shape"));
    }

    /**
     * The club id comes from the caller, not from jsonModel. A null jsonModel throws
     * NullPointerException.
     */
    public final ClubInfo fromJsonModel(long clubId, CustomHomeScreenSettingsJsonModel jsonModel) {
        return new ClubInfo(clubId, jsonModel.backgroundColor, jsonModel.itemsPerRow,
                jsonModel.horizontalTextAlignment, jsonModel.textShadowEnabled, jsonModel.shape);
    }
}
