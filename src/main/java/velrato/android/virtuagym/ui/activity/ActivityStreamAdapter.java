/*
 * Binds rows of an activity cursor to list items that show a thumbnail, a name, a done marker, an
 * optional selection checkbox and a one-line summary. Column positions are looked up by name
 * whenever a cursor is attached through changeCursor or swapCursor, and cached in fields that
 * bindView reads for every row. newView inflates the row and stores an ActivityViewHolder as its
 * tag, so bindView only fetches views from that tag. Checked row ids live in selectedIds, which
 * outlives recycled views, and each bind restores the checkbox from that set.
 */
package velrato.android.virtuagym.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.AppBase;
import velrato.android.common.ByteArrayConverter;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.DurationFormatter;
import velrato.android.virtuagym.pro.anc.R;

import java.util.HashSet;
import java.util.Set;

import fenterix.android.common.utils.StringUtils;

public final class ActivityStreamAdapter extends CursorAdapter {

    /**
     * Marker type with no methods; bindView only tests whether one is held to decide whether
     * checkboxes are shown and tracked.
     */
    public interface SelectionListener {
    }

    public LayoutInflater inflater;
    private Resources resources;

    /**
     * Shared by all bindView calls to build the subtitle and cleared before each summary, so no
     * allocation is made per row.
     */
    private StringBuilder summaryBuilder = new StringBuilder();
    /**
     * Ids from the _id column of rows whose checkbox is checked; kept in the adapter rather than
     * in views because rows are recycled.
     */
    private Set<Long> selectedIds = new HashSet<Long>(4);

    private SelectionListener selectionListener;

    /**
     * Cached column positions for the current cursor. They start at zero and keep their last
     * values while no cursor is attached.
     */
    private int idColumn;
    private int actinstIdColumn;
    private int nameColumn;
    private int thumbnailColumn;
    private int activityTypeColumn;
    private int repsColumn;
    private int stepsColumn;
    private int durationColumn;
    private int doneColumn;
    private int kcalColumn;

    /**
     * Looks up the row's child views once per inflated row, so bindView avoids repeated
     * findViewById calls.
     */
    final class ActivityViewHolder {
        public ImageView thumbnail;
        public TextView title;
        public TextView subtitle;
        public View done;
        public CheckBox checkbox;

        public ActivityViewHolder(View view) {
            this.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            this.title = (TextView) view.findViewById(com.facebook.R.id.title);
            this.subtitle = (TextView) view.findViewById(R.id.subtitle);

            this.done = view.findViewById(R.id.done);
            this.done.setVisibility(View.GONE); // By default, the "done" view is set to gone.

            this.checkbox = (CheckBox) view.findViewById(com.facebook.R.id.checkbox);
        }
    }

    public ActivityStreamAdapter(Context context) {
        super(context, null, 0);
        this.resources = context.getResources();
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing null leaves every cached index at its default of zero until a real cursor
        // arrives.
        updateColumnIndices(null);
    }

    @Override
    public final void changeCursor(Cursor cursor) {
        super.changeCursor(cursor);
        updateColumnIndices(cursor);
    }

    @Override
    public final Cursor swapCursor(Cursor cursor) {
        // Indices are updated before super.swapCursor, so they already match the new cursor when
        // the base class notifies observers.
        updateColumnIndices(cursor);
        return super.swapCursor(cursor);
    }

    /**
     * _id and actinstid use getColumnIndex, which yields -1 when the column is absent. The rest
     * use getColumnIndexOrThrow and raise IllegalArgumentException when missing. A null cursor
     * leaves the previous values untouched.
     */
    private void updateColumnIndices(Cursor cursor) {
        if (cursor != null) {
            idColumn = cursor.getColumnIndex("_id");
            actinstIdColumn = cursor.getColumnIndex("actinstid");
            nameColumn = cursor.getColumnIndexOrThrow("name");
            thumbnailColumn = cursor.getColumnIndexOrThrow("thumbnail");
            activityTypeColumn = cursor.getColumnIndexOrThrow("activitytype");
            repsColumn = cursor.getColumnIndexOrThrow("reps");
            stepsColumn = cursor.getColumnIndexOrThrow("steps");
            durationColumn = cursor.getColumnIndexOrThrow("duration");
            doneColumn = cursor.getColumnIndexOrThrow("done");
            kcalColumn = cursor.getColumnIndexOrThrow("kcal");
        }
    }

    @Override
    public final boolean hasStableIds() {
        // Tells the list that item ids identify rows across data changes; CursorAdapter takes
        // those ids from the _id column.
        return true;
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false, so the parent's layout params are applied without adding the
        // view; the list adds it itself.
        View view = inflater.inflate(R.layout.view_holder_activity_list_item_stream, parent, false);
        view.setTag(new ActivityViewHolder(view));
        return view;
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        final long actinstId = cursor.getInt(actinstIdColumn);
        final long id = cursor.getLong(idColumn);
        ActivityViewHolder viewHolder = (ActivityViewHolder) view.getTag();

        // Set the title:
        viewHolder.title.setText(cursor.getString(nameColumn));

        // Load the thumbnail for this item:
        final String thumbnail = cursor.getString(thumbnailColumn);

        // Activity type 0 gets the cardio placeholder and any other value gets the strength one.
        // The placeholder shows while the remote image loads, and on its own when there is no
        // thumbnail.
        int placeholder;
        if (cursor.getInt(activityTypeColumn) == 0) {
            placeholder = R.drawable.img_activity_default_thumb_cardio;
        } else {
            placeholder = R.drawable.img_activity_default_thumb_strength;
        }

        if (StringUtils.notNullOrEmpty(thumbnail)) {
            // The thumbnail column holds a path component that is appended to the static hostname.
            String thumbnailUrl = AppBase.instance.getStaticHostname() + "/thumb//activity/thumb/hd/" + thumbnail;

            new ImageLoader(mContext)
                    .load(thumbnailUrl)
                    .withDefaults()
                    .placeholder(placeholder)
                    .into(viewHolder.thumbnail);
        } else {
            // Set explicitly so a recycled row does not keep the previous item's image.
            viewHolder.thumbnail.setImageResource(placeholder);
        }

        // Any non-zero done value counts as completed; the same flag gates the calorie text below.
        boolean done = (cursor.getInt(doneColumn) != 0);
        viewHolder.done.setVisibility(done ? View.VISIBLE : View.GONE);

        // Update and set-up multi-select (add and remove) handling:
        viewHolder.checkbox.setVisibility(selectionListener != null ? View.VISIBLE : View.GONE);
        // A new listener capturing this row's id is attached on each bind, so a recycled checkbox
        // updates the entry for its current row.
        if (selectionListener != null) {
            viewHolder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        selectedIds.add(id);
                    } else {
                        selectedIds.remove(id);
                    }
                    buttonView.invalidate();
                }
            });
        }

        // This runs after the listener is attached, so a state change here fires onCheckedChanged.
        // That callback adds or removes an id that already matches the set, so selectedIds is left
        // unchanged.
        viewHolder.checkbox.setChecked(selectedIds.contains(id));

        // Set the summary and subtitle:
        summaryBuilder.setLength(0);

        // Reps, Steps or Time?
        int[] reps = ByteArrayConverter.bytesToInts(cursor.getBlob(repsColumn));
        // The reps column is a blob decoded to ints, and each set adds one formatted entry
        // followed by a space; for example [10, 12] gives two entries. Steps and duration are read
        // only when the array is empty.
        if (reps.length > 0) {
            // show reps
            for (int rep : reps) {
                summaryBuilder.append(resources.getString(R.string.reps, String.valueOf(rep)));
                summaryBuilder.append(' ');
            }
        } else {
            // show steps or time
            long steps = cursor.getLong(stepsColumn);
            // A positive step count wins over duration; zero or a negative count falls back to the
            // formatted duration.
            if (steps > 0) {
                // steps
                summaryBuilder.append(context.getString(R.string.steps, steps));
                summaryBuilder.append(' ');
            } else {
                // duration
                long duration = cursor.getLong(durationColumn);
                summaryBuilder.append(DurationFormatter.formatDuration(resources, duration));
                summaryBuilder.append(' ');
            }
        }

        // Show the calories if the activity has calories > 0 and is completed:
        long kcal = cursor.getLong(kcalColumn);
        // Calories are added only for completed rows with a positive value. Because each part
        // above ends with a space, the kcal text follows a separator.
        if (done && kcal > 0) {
            summaryBuilder.append(context.getString(R.string.activity_kcals, kcal));
        }

        // Transfer the summary to the view:
        viewHolder.subtitle.setText(summaryBuilder.toString());
    }
}
