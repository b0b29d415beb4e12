/*
 * A static card that only inflates the opening-hours layout into itself; it binds no data and
 * keeps no state.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.openinghours;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import velrato.android.virtuagym.pro.anc.R;

public final class ClubOpeninghoursCard extends RelativeLayout {
    public ClubOpeninghoursCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public ClubOpeninghoursCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Passing true attaches the inflated layout as this card's children, so the card itself is
        // the root.
        LayoutInflater.from(getContext()).inflate(R.layout.view_holder_club_opening_hours_item, this, true);
    }
}
