package velrato.android.virtuagym.structure.presentation.widget.stream.list.delegate;

/**
 * View type ids of the stream list, one per delegate in StreamDelegateRegistry. The values have to
 * be distinct and differ from the types 0 to 2 that the adapters sharing the registry's table add.
 */
public final class StreamViewTypes {

    private static final int BASIC = 7;
    private static final int IMAGE = 8;
    private static final int DETAIL = 3;
    private static final int HIGHLIGHTED_TEXT = 4;
    private static final int ACTIVITIES = 5;
    private static final int MESSAGE = 6;

    private StreamViewTypes() {
    }

    /** A plain text update. */
    public static int getBasicType() {
        return BASIC;
    }

    /** An update with an image. */
    public static int getImageType() {
        return IMAGE;
    }

    /** An update with a detail title, text and image. */
    public static int getDetailType() {
        return DETAIL;
    }

    /** An update with a detail text but no detail image. */
    public static int getHighlightedTextType() {
        return HIGHLIGHTED_TEXT;
    }

    /** An update with activity previews. */
    public static int getActivitiesType() {
        return ACTIVITIES;
    }

    /** A row that only shows a message text (StreamItemViewType). */
    public static int getMessageType() {
        return MESSAGE;
    }
}
