/*
 * Turns one database cursor row into a HomeTile. Label, picture, background colour, link and
 * web-link authentication method come from named columns, with the picture passed through
 * Virtuagym.getImageUrl. Text shadow and alignment come from app-wide preferences instead, so
 * every row mapped under the same settings gets the same styling.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.tiles.model;

import android.database.Cursor;
import android.text.TextUtils;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.virtuagym.Virtuagym;

public final class HomeTileCursorMapper extends DataHelper implements DataHelper.CursorMapper<HomeTile> {
    @Override
    public HomeTile fromCursor(Cursor cursor) {
        String label = CursorUtils.getString(cursor, "home_screen_label");
        String iconUrl = Virtuagym.getImageUrl("clubapplogo/l", CursorUtils.getString(cursor, "home_screen_picture"));
        String backgroundColor = CursorUtils.getString(cursor, "item_background_color");
        // The column value gets a '#' prefix so it reads as a colour string; an empty or null
        // value becomes #00000000, an all-zero ARGB value that is fully transparent.
        if (!TextUtils.isEmpty(backgroundColor)) {
            backgroundColor = "#" + backgroundColor;
        } else {
            backgroundColor = "#00000000";
        }
        String deeplink = CursorUtils.getString(cursor, "app_link");
        String authenticationMethod = CursorUtils.getString(cursor, "web_link_authentication_method");
        boolean textShadowEnabled = AppBase.prefs.getBoolean("primary_club.text_shadow_enabled", true);
        String alignment = AppBase.prefs.getString("primary_club.horizontal_text_alignment", "center");
        HomeTile.TextAlignment fromAlignment = HomeTile.TextAlignment.Companion.fromAlignment(alignment);
        // Resource id stays 0, so these tiles show only the image given by iconUrl.
        return new HomeTile(label, iconUrl, backgroundColor, deeplink, authenticationMethod, textShadowEnabled, fromAlignment, 0);
    }
}
