/*
 * A card view that inflates the club location layout, receives its presenter by injection and
 * hands the asynchronously loaded Google map to that presenter. Each constructor runs initView.
 * Inflation, injection and Maps initialization therefore happen once per card, before any caller
 * can reach initMap. When the map is ready, the callback stores it on the presenter and draws the
 * presenter's current item, so that item must be set before initMap is called.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.location;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;

public final class ClubLocationCard extends RelativeLayout implements ClubLocationPresenter.View {
    public ClubLocationPresenter presenter;

    public ClubLocationCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public ClubLocationCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // Attaching the inflated layout to this card is what lets initMap later find the map view
        // by id.
        LayoutInflater.from(getContext()).inflate(R.layout.view_holder_club_location_item, this, true);
        VirtuagymComponents.createViewComponent(this).inject(this);
        MapsInitializer.initialize(getContext());
    }

    @Override
    public final void initMap() {
        ((MapView) findViewById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public final void onMapReady(GoogleMap googleMap) {
                ClubLocationPresenter presenter = ClubLocationCard.this.getPresenter();

                presenter.googleMap = googleMap;
                presenter.showLocation(presenter.item);
            }
        });
    }

    public final ClubLocationPresenter getPresenter() {
        return presenter;
    }

    public final void setPresenter(ClubLocationPresenter presenter) {
        this.presenter = presenter;
    }
}
