/*
 * Pads each RecyclerView grid cell so that columns and rows are separated by a fixed gap of
 * SPACING pixels. RecyclerView calls getItemOffsets for each child, and the method works out the
 * cell's column from its adapter position and the span count given to the constructor.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.customhome;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public static final Companion Companion;

    private static int SPACING = 2;

    int spanCount;

    /**
     * spanCount must be positive, because getItemOffsets divides and takes a modulo by it, and
     * zero would throw ArithmeticException.
     */
    public GridSpacingDecoration(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkParameterIsNotNull(outRect, "outRect");
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(parent, "parent");

        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // Only cells in the first row get a top gap, because every cell already gets a bottom gap
        // that separates it from the row below.
        if (position < spanCount) {
            outRect.top = SPACING;
        }

        // Share the spacing between the columns so every cell keeps the same width
        outRect.left = SPACING * column / spanCount;
        // Example with SPACING 2 and spanCount 2: column 0 gets left 0 and right 2 - 2/2 = 1, and
        // column 1 gets left 2/2 = 1 and right 2 - 4/2 = 0, so the gap between the two columns
        // totals 2 and the outer edges get 0.
        outRect.right = SPACING - (column + 1) * SPACING / spanCount;
        outRect.bottom = SPACING;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    static {
        Companion = new Companion();
        SPACING = 2;
    }
}
