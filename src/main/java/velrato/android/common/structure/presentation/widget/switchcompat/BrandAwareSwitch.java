/*
 * Draws a switch whose thumb takes the injected accent color while checked and a fixed theme color
 * otherwise, with the track color derived from the thumb color. The constructors inject the
 * palette and then wire listeners. The single framework listener slot is given to a dispatcher
 * that forwards each change to a small list. Slot 0 of that list recolors the switch, and slot 1
 * holds whatever listener callers set. Recoloring also happens directly in setChecked, so
 * programmatic changes update the colors.
 */
package velrato.android.common.structure.presentation.widget.switchcompat;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.presentation.color.ColorUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandAwareSwitch extends SwitchCompat {

    /**
     * Null until injection runs; setColor checks for null, so a setChecked call made before
     * injection keeps the default color.
     */
    AccentColor brandPalette;

    /**
     * The dispatcher installed in initBrand walks this list in order, so the color listener runs
     * before the caller's listener.
     */
    List<CompoundButton.OnCheckedChangeListener> listeners = new ArrayList<>();

    public BrandAwareSwitch(Context context) {
        super(context);
        initBrand();
    }

    public BrandAwareSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBrand();
    }

    public BrandAwareSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBrand();
    }

    private void initBrand() {
        AppComponentHolder.createComponent().inject(this);

        setColor(false);

        // Calls the superclass setter directly, so the dispatcher takes the framework slot and is
        // never replaced by the override below.
        super.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                for (CompoundButton.OnCheckedChangeListener listener : listeners) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
            }
        });

        // This goes through the override, and the list is empty here, so the color listener lands
        // in slot 0.
        setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                setColor(isChecked);
            }
        });
    }

    // Slot 0 holds the internal color listener, slot 1 the one set from outside.
    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // With only the color listener present, remove(1) throws and the exception is ignored, so
        // the color listener is never removed.
        if (listener == null) {
            try {
                listeners.remove(1);
            } catch (IndexOutOfBoundsException exception) {
                // Do nothing
            }
        } else {
            // Example: the list holds only the color listener (size 1), so the first caller
            // listener is appended at index 1; a second caller listener replaces it at index 1.
            if (listeners.size() < 2) {
                listeners.add(listener);
            } else {
                listeners.set(1, listener);
            }

        }
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        setColor(checked);
    }

    /**
     * Package-private so the dispatcher and setChecked can share it.
     */
    final void setColor(boolean checked) {
        int thumbColor = getResources().getColor(R.color.primary_dark_material_light);
        int trackColor;

        // The theme color stays on the thumb when unchecked or when no palette was injected.
        if (checked && brandPalette != null)
            thumbColor = brandPalette.getColor();

        // The track is always derived from the final thumb color with a fixed argument of 50.
        trackColor = ColorUtils.adjustColor(thumbColor, 50);

        setThumbColor(thumbColor);
        setTrackColor(trackColor);
    }

    private void setTrackColor(int color) {
        Drawable track = getTrackDrawable();
        if (track != null) {
            // mutate gives this view its own drawable state, so the filter does not tint other
            // views that share the drawable.
            track.mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

    private void setThumbColor(int color) {
        Drawable thumb = getThumbDrawable();
        if (thumb != null) {
            thumb.mutate().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        }
    }

}
