/*
 * Names the three bundled preload JSON files and turns each one into an asset path using a string
 * resource that serves as a format pattern.
 */
package velrato.android.virtuagym.structure.domain.preload;

import android.content.Context;
import android.support.annotation.NonNull;

import velrato.android.virtuagym.pro.anc.R;

public enum PreloadFile {
    ACTIVITY_DEFINITIONS("act-definitions.json"),
    BODYMETRIC_DEFINITIONS("bodymetricdefs.json"),
    PLATFORM_PLAN_DEFINITIONS("plans.json");

    private String mFileName;

    PreloadFile(String name) {
        mFileName = name;
    }

    @NonNull
    public String getFilePath(Context context) {
        // The pattern is a string resource, so it may differ by locale; format puts the file name
        // in its first %s, e.g. a pattern "preload/%s" gives "preload/plans.json".
        String pattern = context.getString(R.string.assetpath_preload_i18n);
        return String.format(pattern, mFileName);
    }
}
