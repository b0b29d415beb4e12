/*
 * Builds the views for a cluster marker icon. The constructor inflates
 * widget_club_finder_cluster_icon with no parent, takes the container's first child as the
 * RotationLayout, finds the text view inside it and exposes that text view as view. A
 * BubbleDrawable is built from the same resources. The anchor defaults are .5 and 1.
 */
package velrato.android.virtuagym.club.ui.clubFinder.clustering.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import velrato.android.virtuagym.pro.anc.R;

public final class ClusterIcon {
    private final Context context;
    private BubbleDrawable bubbleDrawable;
    public TextView text;
    public int rotation;

    public View view;
    public ViewGroup container;
    public RotationLayout rotationLayout;

    private float anchorU = .5f ;
    private float anchorV = 1f ;

    public ClusterIcon(Context context) {
        this.context = context;
        bubbleDrawable = new BubbleDrawable(this.context.getResources());
        container = (ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.widget_club_finder_cluster_icon, null);
        // The cast requires the layout's first child to be a RotationLayout; any other type throws
        // ClassCastException here.
        rotationLayout = (RotationLayout) container.getChildAt(0);
        text = (TextView) rotationLayout.findViewById(R.id.text);
        view = text;
    }
}
