/*
 * Shows a stream row that lists up to three activity previews of a social update. bind runs the
 * base binding, packs each preview into a MatrixCursor row, decoding the comma-separated bpm and
 * rep strings into byte arrays, then lets an ActivityStreamAdapter build one view per row and puts
 * those views into activitiesList. When there are more than three previews, a footer shows how
 * many were left out.
 */
package velrato.android.virtuagym.structure.presentation.widget.stream.list.viewholder;

import android.database.MatrixCursor;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import velrato.android.common.ByteArrayConverter;
import velrato.android.common.structure.domain.api.socialupdate.jsonmodel.ActivityPreview;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.stream.model.StreamItem;
import velrato.android.virtuagym.structure.presentation.widget.stream.viewholder.StreamItemViewHolder;
import velrato.android.virtuagym.ui.activity.ActivityStreamAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ActivitiesStreamViewHolder extends StreamItemViewHolder {

    public LinearLayout activitiesList;

    private TextView moreActivitiesText;

    private LinearLayout moreActivitiesHolder;

    /**
     * Replaced by a new adapter on every bind.
     */
    private ActivityStreamAdapter cursorAdapter;

    public ActivitiesStreamViewHolder(View view) {
        super(view);

        activitiesList = (LinearLayout) view.findViewById(R.id.activities_list);

        moreActivitiesText = (TextView) view.findViewById(R.id.more_act_text);
        moreActivitiesHolder = (LinearLayout) view.findViewById(R.id.more_activities_holder);
    }

    @Override
    public final void bind(StreamItem streamItem, boolean hasActionBar) {
        super.bind(streamItem, hasActionBar);

        List<ActivityPreview> previews = streamItem.socialUpdate.activityPreviews;
        MatrixCursor cursor = new MatrixCursor(ActivityPreview.CURSOR_COLUMNS);

        // Row counter: written into the first two columns and used to stop after three rows.
        int j = 0;

        for (ActivityPreview preview : previews) {
            List<Integer> bpmForEachSet = new ArrayList<>();
            List<Float> maxRepsForEachSet = new ArrayList<>();

            if (preview.avgBpm != null) {
                // String.split keeps inner empty entries but drops trailing ones, so "120,,130"
                // gives 120, 0, 130 while "120,130," gives 120, 130; a non-numeric entry throws
                // NumberFormatException.
                for (String aBpmForEachSet : preview.avgBpm.split(",")) {
                    if (aBpmForEachSet.equals("")) aBpmForEachSet = "0";
                    bpmForEachSet.add(Integer.parseInt(aBpmForEachSet));
                }
            }

            if (preview.maxReps != null) {
                for (String aMaxRepsForEachSet : preview.maxReps.split(",")) {
                    if (aMaxRepsForEachSet.equals("")) aMaxRepsForEachSet = "0";
                    maxRepsForEachSet.add(Float.parseFloat(aMaxRepsForEachSet));
                }
            }

            // Values follow the order of ActivityPreview.CURSOR_COLUMNS; type becomes 0 for
            // "cardio" and 1 for anything else, and the last column is always 0.
            cursor.addRow(new Object[]{
                    j,
                    j,
                    preview.activityId,
                    preview.name,
                    preview.units,
                    preview.type.equals("cardio") ? 0 : 1,
                    ByteArrayConverter.intsToBytes(bpmForEachSet),
                    ByteArrayConverter.floatsToBytes(maxRepsForEachSet),
                    preview.distance,
                    preview.duration,
                    preview.calories,
                    preview.sets,
                    preview.reps,
                    0
            });


            j++;

            // Only the first three activities are listed
            if (j == 3) {
                break;
            }
        }

        if (previews.size() > 3) {
            moreActivitiesHolder.setVisibility(View.VISIBLE);
            // The count of hidden previews is passed as a string: with 5 previews the argument is
            // "2".
            String moreText = itemView.getResources().getString(R.string.social_update_more_activities, ((previews.size() - 3)) + "");
            moreActivitiesText.setText(moreText);
        } else {
            moreActivitiesHolder.setVisibility(View.GONE);
        }

        cursorAdapter = new ActivityStreamAdapter(itemView.getContext());
        cursorAdapter.swapCursor(cursor);
        // Passing null as the convert view asks for a new view per row; the old rows are removed
        // only once all new ones are built.
        List<View> views = new ArrayList<>(10);
        for (int i = 0; i < cursorAdapter.getCount(); i++) {
            views.add(cursorAdapter.getView(i, null, activitiesList));
        }
        activitiesList.removeAllViews();

        for (View v : views) {
            activitiesList.addView(v);
        }
    }
}
