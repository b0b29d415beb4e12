package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model;

/**
 * One row of the body composition list: the metric type (key), its name, the formatted value
 * ("-" when not measured) and its colour. The computed "tissue" row has no definition behind it,
 * so it is not clickable.
 */
public final class BodyMetric {
    public final String key;
    public final String title;
    public final String formattedValue;
    public final int color;
    public final boolean clickable;

    public BodyMetric(String key, String title, String formattedValue, int color) {
        this.key = key;
        this.title = title;
        this.formattedValue = formattedValue;
        this.color = color;
        this.clickable = !"tissue".equals(key);
    }
}
