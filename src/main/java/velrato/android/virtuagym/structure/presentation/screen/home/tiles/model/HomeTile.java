/*
 * Value object for what one home-screen tile shows and where it leads: label, an icon given by URL
 * or by resource id, a background colour string, a deeplink, an authentication method, a
 * text-shadow flag and a text alignment. Every field is final and set only by the constructors.
 * TextAlignment pairs each constant with a lowercase string, and its Companion turns such a string
 * back into a constant. The second constructor fills defaults chosen by a bit mask. It always
 * passes a null authentication method and a disabled text shadow.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.tiles.model;

public final class HomeTile {
    public final String authenticationMethod;
    public final String backgroundHexColor;
    public final String deeplink;
    public final String iconUrl;
    public final int iconResId;
    public final String label;
    public final TextAlignment textAlignment;
    public final boolean textShadowEnabled;

    public enum TextAlignment {
        LEFT("left"),
        RIGHT("right"),
        CENTER("center");

        public static final Companion Companion = new Companion();
        private final String alignment;

        public static final class Companion {
            private Companion() {
            }

            public /* synthetic */ Companion(byte b) {
                this();
            }

            // Falls back to CENTER when no alignment matches
            public static TextAlignment fromAlignment(String alignment) {
                for (TextAlignment textAlignment : TextAlignment.values()) {
                    // The match is case-sensitive and calls equals on the constant's own string,
                    // so "LEFT" or a null argument matches nothing and ends in CENTER.
                    if (textAlignment.getAlignment().equals(alignment)) {
                        return textAlignment;
                    }
                }
                return TextAlignment.CENTER;
            }
        }

        private TextAlignment(String alignment) {
            this.alignment = alignment;
        }

        public final String getAlignment() {
            return this.alignment;
        }
    }

    public HomeTile(String label, String iconUrl, String backgroundHexColor, String deeplink, String authenticationMethod, boolean textShadowEnabled, TextAlignment textAlignment, int iconResId) {
        this.label = label;
        this.iconUrl = iconUrl;
        this.backgroundHexColor = backgroundHexColor;
        this.deeplink = deeplink;
        this.authenticationMethod = authenticationMethod;
        this.textShadowEnabled = textShadowEnabled;
        this.textAlignment = textAlignment;
        this.iconResId = iconResId;
    }

    // Default-argument constructor: bits of i2 select the default for iconUrl, textAlignment and iconResId
    public /* synthetic */ HomeTile(String str, String str2, String str3, String str4, TextAlignment textAlignment, int i, int i2) {
        // Worked masks from TileProvider: 240 (16+32+64+128) forces CENTER and resource id 0 but
        // leaves bit 2 clear, so the given str2 is kept; 114 (2+16+32+64) turns iconUrl into ""
        // and forces CENTER but keeps the given resource id. Only bits 2, 64 and 128 change
        // anything here.
        this(str, (i2 & 2) != 0 ? "" : str2, str3, str4, null, false, (i2 & 64) != 0 ? TextAlignment.CENTER : textAlignment, (i2 & 128) != 0 ? 0 : i);
    }
}
