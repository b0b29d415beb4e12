/*
 * Stores home-screen settings for each ClubInfo as one row in custom_home_screen_settings. The
 * constructor hands the list to InsertOperation and then injects itself from the application
 * component. insert() maps one club's fields to columns.
 */
package velrato.android.common.structure.domain.db.homescreen.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.club.factory.ClubInfo;
import velrato.android.common.structure.domain.model.club.factory.HomeScreenSettingsMapper;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.DaggerApplicationComponent;

import java.util.List;

public final class HomeScreenSettingsWriter extends InsertOperation<ClubInfo> {
    HomeScreenSettingsMapper clubSettings;
    @Override
    protected final int insert(ClubInfo club) {
        ContentValues values = new ContentValues();
        values.put("club_id", Long.valueOf(club.clubId));
        values.put("background_color", club.backgroundColor);
        values.put("items_per_row", Integer.valueOf(club.itemsPerRow));
        values.put("horizontal_text_alignment", club.horizontalTextAlignment);
        values.put("text_shadow_enabled", Integer.valueOf(club.textShadowEnabled ? 1 : 0));
        values.put("shape", club.shape);
        // replace overwrites any conflicting row. It returns -1 on error, so a non-positive id
        // counts as 0 rows and success as 1.
        return database.replace("custom_home_screen_settings", null, values) <= 0L ? 0 : 1;
    }


    public HomeScreenSettingsWriter(List<ClubInfo> items) {
        super(items);
        // Builds a component from AppComponentHolder.applicationComponent, which must already be
        // set, and injects this writer, filling clubSettings.
        DaggerApplicationComponent.builder().setAppComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }
}
