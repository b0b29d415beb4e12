/*
 * Shows a strength exercise as a list of set rows inside a card. The constructor adds one empty
 * container to the card. Each bind empties that container and inflates a fresh row per set, taking
 * the set count from the reps array when isRepsSet holds, or otherwise from the seconds array when
 * isSecondsSet does. Each row gets a set label counted from 1, the amount and, when present, the
 * weight in the unit chosen in preferences.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.content.res.Resources;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.LocaleHelper;
import velrato.android.virtuagym.pro.anc.R;

import java.util.Locale;

class ListItemStrengthViewHolder extends ListItemViewHolder {
    @InjectView(R.id.card)
    CardView mCardView;

    private final LinearLayout setsContainer;

    public ListItemStrengthViewHolder(View itemView) {
        super(itemView);

        ButterKnife.inject(this, itemView);

        setsContainer = (LinearLayout) LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_holder_activity_statistics_list_item_card_content_strength, mCardView, false);
        mCardView.addView(setsContainer);

    }

    @Override
    final void bind(ActivityItem unit) {
        SetDetailItem item = (SetDetailItem) unit;

        // Holders are reused across items, so the previous item's rows must be removed first. An
        // item that is neither a reps set nor a seconds set ends up with no rows.
        setsContainer.removeAllViews();

        if (item.isRepsSet()) {
            for (int i = 0; i < item.reps.length; i++) {
                bindSet(item, i);
            }
        } else if (item.isSecondsSet()) {
            for (int i = 0; i < item.secondsInSets.length; i++) {
                bindSet(item, i);
            }
        }
    }

    private void bindSet(SetDetailItem item, int i) {
        View inflated = LayoutInflater.from(itemView.getContext()).inflate(R.layout.view_holder_activity_statistics_list_item_set, setsContainer, false);
        setsContainer.addView(inflated);
        ListItemSetItemViewHolder holder = new ListItemSetItemViewHolder(inflated);

        // set the number
        holder.numberView.setText(holder.resources.getString(R.string.edit_set, i + 1));

        // set the amount
        if (item.isRepsSet()) {
            // The English locale keeps the count in ASCII digits; for example, 12 reps show as "12
            // x" and 45 seconds as "45 s".
            holder.amountView.setText(String.format(Locale.ENGLISH, "%d x", item.reps[i]));
        } else if (item.isSecondsSet()) {
            holder.amountView.setText(String.format(Locale.ENGLISH, "%d s", item.secondsInSets[i]));
        }

        // set the weight
        if (i < item.weights.length) {
            // Unlike the amount, the weight uses the supported locale, so it may read 7,5.
            // trimTrailingZero removes both .0 and ,0, so 20.0 becomes 20.
            String value = trimTrailingZero(String.format(LocaleHelper.getSupportedLocale(), "%.1f", item.weights[i]));
            String unit = holder.resources.getString(AppBase.prefs.weightUsesMetric() ? R.string.weight_unit_metric : R.string.weight_unit_imperial);
            holder.weightView.setText(String.format("%s %s", value, unit));
        }
        holder.weightView.setVisibility(item.usesWeights ? View.VISIBLE : View.INVISIBLE);
    }

    class ListItemSetItemViewHolder {
        @InjectView(R.id.set_number)
        TextView numberView;
        @InjectView(R.id.set_amount)
        TextView amountView;
        @InjectView(R.id.set_weight)
        TextView weightView;

        final Resources resources;

        public ListItemSetItemViewHolder(View itemView) {
            ButterKnife.inject(this, itemView);

            resources = itemView.getContext().getResources();
        }
    }
}
