/*
 * A card that holds a two-column grid of club services. showServices runs either directly or
 * through ServicesBinder as a Runnable. On each call it sets a new grid layout manager and a new
 * adapter over the given services. The spacing decoration is created and attached only on the
 * first call and reused after that. SpacingItemDecoration spaces the two columns apart and spaces
 * every row after the first from the row above.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.services;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import velrato.android.virtuagym.pro.anc.R;

public final class ClubServicesCard extends RelativeLayout {
    private ClubServicesAdapter adapter;
    private RecyclerView.ItemDecoration itemDecoration;

    /**
     * Adding the decoration again on later calls would stack offsets, so the gaps would grow with
     * each rebind.
     */
    public static final void showServices(ClubServicesCard card, ClubServices services) {
        int spacing = card.getResources().getDimensionPixelSize(R.dimen.keyline1);
        // The spacing decoration is only added the first time.
        if (card.itemDecoration == null) {
            card.itemDecoration = new SpacingItemDecoration(spacing);
            ((RecyclerView) card.findViewById(R.id.club_services_grid)).addItemDecoration(card.itemDecoration);
        }
        // The column count 2 must stay in step with the even/odd logic in SpacingItemDecoration.
        GridLayoutManager layoutManager = new GridLayoutManager(card.getContext(), 2);
        ((RecyclerView) card.findViewById(R.id.club_services_grid)).setLayoutManager(layoutManager);
        card.adapter = new ClubServicesAdapter(services.services);
        RecyclerView grid = (RecyclerView) card.findViewById(R.id.club_services_grid);
        grid.setAdapter(card.adapter);
    }

    public ClubServicesCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public ClubServicesCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_holder_club_detail_services_item, this, true);
    }

    /**
     * Binds the services to the card's grid when run; the screen posts it with a delay.
     */
    public static final class ServicesBinder implements Runnable {
        final ClubServicesCard card;
        final ClubServices services;

        public ServicesBinder(ClubServicesCard card, ClubServices services) {
            this.card = card;
            this.services = services;
        }

        @Override
        public final void run() {
            showServices(card, services);
        }
    }

    static final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        final int spacing;

        SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Worked example with spacing 16: position 0 gets left 0, right 16 and no top.
            // Position 3 is odd and in the second row, so it gets left 16, right 0, top 16.
            int itemPosition = parent.getChildPosition(view);

            // In our case there are always two columns.
            if (itemPosition % 2 == 0) {
                outRect.left = 0;
                outRect.right = spacing;
            } else {
                outRect.left = spacing;
                outRect.right = 0;
            }

            // Positions 0 and 1 form the first row and get no top offset, so the grid starts flush
            // with the card.
            if (itemPosition >= 2) {
                outRect.top = spacing;
            }
        }
    }
}
