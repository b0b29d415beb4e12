package velrato.android.virtuagym.structure.presentation.widget.stream.list.delegate;

/**
 * View type ids of the stream list, one per delegate in StreamDelegateRegistry. The values only
 * have to be distinct.
 */
public final class StreamViewTypes {

    private static final int BASIC = 1;
    private static final int IMAGE = 2;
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
