/*
 * RecyclerView adapter listing body metric entries, each row showing a date label, a formatted
 * value and a checkbox that appears only in selection mode. The owning fragment sets items, metric
 * and selectionMode directly and then calls notifyDataSetChanged. Checking a row adds its metric
 * to selectedItems and emits a selection event through MetricSelectionEvents. labelFormatter is an
 * injected field and must be set before the first bind.
 */
package velrato.android.common.structure.presentation.progresstracker.view.list;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.MetricSelectionEvents;
import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatter;
import velrato.android.common.structure.presentation.progresstracker.formatting.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ProgressTrackerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    BodyMetricLabelFormatter labelFormatter;
    DateFormatter dateFormatter;

    List<BodyMetric> items;
    /**
     * When false, checkboxes are hidden and rows ignore taps.
     */
    boolean selectionMode = false;

    /**
     * Not cleared when items change; entries are matched with BodyMetric equality through contains
     * and remove.
     */
    private List<BodyMetric> selectedItems = new ArrayList<>();

    public ProgressTrackerAdapter() {
        setHasStableIds(true);
        // Empty until showData supplies a list, so the count starts at 0.
        items = Collections.emptyList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.body_metric_list_item, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Definition passed to the label formatter for every row; it must be set before rows are
     * bound.
     */
    BodyMetricDefinition metric;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        BodyMetric item = items.get(position);

        // Date:
        String date;
        Resources resources = itemHolder.itemView.getResources();
        DateTime metricEntryDate = item.timestamp;
        // Shows Today or Yesterday when they apply, and otherwise the localized month-and-day
        // date. The year is appended in parentheses when it differs from the current one,
        // formatted with Locale.ENGLISH.
        if (metricEntryDate.isSameDay(DateTime.now())) {
            date = resources.getString(R.string.today);
        } else if (metricEntryDate.isYesterday()) {
            date = resources.getString(R.string.yesterday);
        } else {
            Locale locale = resources.getConfiguration().locale;
            date = DateFormatter.formatDate(DateFormatter.DateFormatPattern._JANUARY_1, metricEntryDate, locale);

            // If the year isn't the current one, append it.
            if (DateTime.yearOf(DateTime.now()) != DateTime.yearOf(metricEntryDate)) {
                date = String.format(Locale.ENGLISH, "%s (%d)", date, DateTime.yearOf(metricEntryDate));
            }
        }
        itemHolder.dateView.setText(date);

        // Formatted value.
        String value = labelFormatter.formatMetric(item, metric);
        itemHolder.valueView.setText(value);

        // The old listener is detached first. Otherwise setChecked on a recycled row would fire
        // the previous item's listener, changing selectedItems and emitting a selection event for
        // the wrong item.
        itemHolder.checkBox.setOnCheckedChangeListener(null);
        itemHolder.checkBox.setChecked(selectedItems.contains(item));
        itemHolder.checkBox.setOnCheckedChangeListener(itemHolder.new CheckedChangeListener(item));
        itemHolder.checkBox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);

        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows are clickable only in selection mode; a tap flips the checkbox, which in
                // turn runs the CheckedChangeListener.
                if (itemHolder.itemView.isClickable()) {
                    itemHolder.checkBox.setChecked(!itemHolder.checkBox.isChecked());
                }
            }
        });
        itemHolder.itemView.setClickable(selectionMode);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the entry time in milliseconds, so entries with equal timestamps get equal ids.
        return items.get(position).timestamp.getMillis();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    final class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView dateView;
        TextView valueView;
        CheckBox checkBox;

        public ItemViewHolder(View itemView) {
            super(itemView);
            dateView = (TextView) itemView.findViewById(R.id.date);
            valueView = (TextView) itemView.findViewById(R.id.value);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }

        /**
         * Created for one item on each bind; it keeps selectedItems in step with the checkbox and
         * reports every change as a selection event.
         */
        final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
            private BodyMetric item;

            public CheckedChangeListener(BodyMetric item) {
                this.item = item;
            }

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedItems.add(item);
                } else {
                    selectedItems.remove(item);
                }
                MetricSelectionEvents.getInstance();
                MetricSelectionEvents.emitSelection(item, isChecked);
            }
        }
    }

}
