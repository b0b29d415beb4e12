/*
 * Draws one text character centred inside a tinted ring with an untinted padding circle on top.
 * The colour comes first from the injected PrimaryColor and, only when that is 0, from XML. init
 * injects, reads attributes and loads drawables, then calls updatePaint. updatePaint caches the
 * text width and font bottom that onDraw uses to place the text.
 */
package velrato.android.virtuagym.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;

public class BrandAwareCircledCharacter extends View {

    private String character;
    private int color = 0;
    private float textDimension = 0;

    private TextPaint textPaint;
    private Drawable drawable;
    private Drawable paddingDrawable;

    private float textWidth;
    private float textBottom;

    /**
     * Package-visible so the view component can inject it. It must be set before init reads its
     * colour.
     */
    PrimaryColor brand;

    public BrandAwareCircledCharacter(Context context) {
        super(context);

        init(null, 0);
    }

    public BrandAwareCircledCharacter(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs, 0);
    }

    public BrandAwareCircledCharacter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Injection has to come first, because the next line dereferences brand.
        VirtuagymComponents.createViewComponent(this).inject(this);

        color = brand.getColor();

        // Load attributes
        final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.BrandAwareCircledCharacter, defStyle, 0);

        // Indices 0, 1 and 2 follow the attribute order in R.styleable.BrandAwareCircledCharacter:
        // the character, the colour and the text size.
        character = array.getString(0);
        if (character == null) {
            character = "";
        }

        // A brand colour other than 0 always wins over the XML colour. Attribute index 1 is
        // consulted only when the brand returns 0.
        if (color == 0) {
            color = array.getColor(1, color);
        }

        textDimension = array.getDimension(2, textDimension);

        drawable = getContext().getResources().getDrawable(R.drawable.white_ring);
        paddingDrawable = getContext().getResources().getDrawable(R.drawable.white_circle_padding);

        array.recycle();

        // Set up a default TextPaint object
        textPaint = new TextPaint();
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.LEFT);

        updatePaint();
    }

    /**
     * Recomputes textWidth and textBottom from the current text, size and bold typeface, then
     * invalidates. Every setter that changes the text's look must call it, or onDraw will centre
     * the text with stale measurements.
     */
    private void updatePaint() {
        textPaint.setTextSize(textDimension);
        textPaint.setColor(color);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        textWidth = textPaint.measureText(character);
        textBottom = textPaint.getFontMetrics().bottom;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Context context = getContext();
        // Converts 3dp to pixels, rounded. For example, a density of 2 gives (int)(6 + 0.5) = 6.
        int margin = context == null ? 0 : (int)(context.getResources().getDisplayMetrics().density * 3 + 0.5);

        int width = getWidth();
        int height = getHeight();

        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);

            Drawable drawableCompat = DrawableCompat.wrap(drawable);
            // Tints the wrapped ring with the same colour as the text. The padding drawable below
            // is drawn on top without a tint.
            DrawableCompat.setTint(drawableCompat, color);

            drawableCompat.draw(canvas);
        }

        if (paddingDrawable != null) {
            paddingDrawable.setBounds(0, 0, width, height);
            paddingDrawable.draw(canvas);
        }

        // Centres the text horizontally and shifts it down by the margin. For width 100, height
        // 100, textWidth 20, textBottom 5 and margin 6: x = 40 and y = 6 + 52.5 = 58.5.
        canvas.drawText(character, ((width - textWidth) / 2), margin + ((height + textBottom) / 2), textPaint);
    }

    // Getters

    public String getCharacter() {
        return character;
    }

    public int getColor() {
        return color;
    }

    public float getTextDimension() {
        return textDimension;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    // Setters

    public void setCharacter(String character) {
        this.character = character;

        updatePaint();
    }

    public void setColor(int color) {
        this.color = color;

        updatePaint();
    }

    public void setTextDimension(float textDimension) {
        this.textDimension = textDimension;

        updatePaint();
    }

    public void setDrawable(Drawable drawable) {
        // Unlike the other setters, this one neither remeasures nor invalidates, so the new ring
        // appears only on the next redraw.
        this.drawable = drawable;
    }

}
