/*
 * A chip-shaped, single-line label built entirely in code. After the view component injects
 * dpConverter, it applies the chip background, a wrap-content width with a 30dp height and an 8dp
 * right margin inside a LinearLayout, 12dp horizontal padding, centered text and the primary text
 * color.
 */
package velrato.android.virtuagym.structure.presentation.widget.chip;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import velrato.android.common.structure.domain.conversion.DpConverter;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;

public final class ChipTextView extends TextView {

    DpConverter dpConverter;

    public ChipTextView(Context context) {
        super(context);
        // Injection must come first, since every size below is converted through dpConverter.
        VirtuagymComponents.createViewComponent(this).inject(this);

        setBackgroundDrawable(getResources().getDrawable(R.drawable.chip));
        // A weight of zero keeps each chip at its own width instead of sharing spare space; these
        // params suit only a LinearLayout parent.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dpConverter.dpToPx(30f), 0f);
        layoutParams.rightMargin = dpConverter.dpToPx(8f);
        setLayoutParams(layoutParams);

        int horizontalPadding = dpConverter.dpToPx(12f);
        setPadding(horizontalPadding, 0, horizontalPadding, 0);
        setGravity(Gravity.CENTER);
        setTextColor(getResources().getColor(R.color.fg_text_primary));
        setSingleLine(true);
    }
}
