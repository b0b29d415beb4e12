/*
 * Picks the locale for the app: the first available locale with the device's language when that
 * language is in a fixed list, and English otherwise.
 */
package velrato.android.common.structure.data;

import java.util.Arrays;
import java.util.Locale;

public final class LocaleHelper {
    public static Locale getSupportedLocale() {
        // Only return a supported locale.
        String activeLocale = Locale.getDefault().getLanguage();

        // A language outside this list, such as "ja", returns English at once.
        if (!(Arrays.asList(new String[]{"en", "nl", "de", "es", "fr", "pt", "it", "ru", "tr", "pl", "lt", "lv", "el"}).contains(activeLocale))) {
            return Locale.ENGLISH;
        }

        // The first match wins whatever its country, so a "de" default returns whichever German
        // locale the platform lists first.
        for (Locale locale : Locale.getAvailableLocales()) {
            if (locale.getLanguage().equals(Locale.getDefault().getLanguage())) {
                return locale;
            }
        }

        return Locale.ENGLISH;
    }
}
