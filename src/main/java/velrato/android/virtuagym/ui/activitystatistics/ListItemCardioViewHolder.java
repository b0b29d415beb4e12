/*
 * Shows a cardio entry inside a list card. The constructor adds the cardio content layout to the
 * card once and keeps its three text views, and bind fills those views for each CardioItem.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.support.v7.widget.CardView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.anc.R;

class ListItemCardioViewHolder extends ListItemViewHolder {
    @InjectView(R.id.card)
    CardView cardView;

    private TextView durationView;
    private TextView distanceView;
    private TextView speedView;

    public ListItemCardioViewHolder(View itemView) {
        super(itemView);

        ButterKnife.inject(this, itemView);

        ViewGroup replacementPoint = (ViewGroup) itemView.findViewById(R.id.card);
        // Passing the card as parent lets the inflater build matching layout params, while
        // attachToRoot false leaves the actual adding to the next line.
        View inflated = LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_holder_activity_statistics_list_item_card_content_cardio, replacementPoint, false);
        replacementPoint.addView(inflated);

        durationView = (TextView) inflated.findViewById(R.id.duration);
        distanceView = (TextView) inflated.findViewById(R.id.distance);
        speedView = (TextView) inflated.findViewById(R.id.speed);
    }

    @Override
    final void bind(ActivityItem unit) {
        // Any item that is not a CardioItem fails here with a ClassCastException.
        final CardioItem item = (CardioItem) unit;

        // The duration goes to formatElapsedTime as seconds, so 3725 shows as 1:02:05.
        durationView.setText(DateUtils.formatElapsedTime(item.duration));

        // fill the distance and speed views
        String value = trimTrailingZero(String.format("%.1f", item.distance));
        String distanceUnit = itemView.getResources().getString(R.string.distance_unit_metric);
        String distanceText = String.format("%s %s", value, distanceUnit);
        distanceView.setText(distanceText);
        // INVISIBLE, unlike GONE, keeps the layout unchanged whether or not distance is tracked;
        // speed follows the same flag.
        distanceView.setVisibility(item.usesDistance ? View.VISIBLE : View.INVISIBLE);

        value = trimTrailingZero(String.format("%.1f", item.speed));
        String speedUnit = itemView.getResources().getString(R.string.speed_unit_metric);
        String speedText = String.format("%s %s", value, speedUnit);
        speedView.setText(speedText);
        speedView.setVisibility(item.usesDistance ? View.VISIBLE : View.INVISIBLE);
    }
}
