/*
 * Presents a list of muscle-group instructions in an OK dialog. Setup runs in a fixed order: the
 * layout from getLayoutId becomes the content, injectViews binds the fields, then populateViews
 * colors the header and hands the instructions to a list adapter that numbers each row. Subclasses
 * change the layout and extend the two hook methods, while the order itself stays fixed.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.activity;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.model.musclegroup.ActivityMuscleGroup;
import velrato.android.common.ui.dialog.base.OkDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ActivityInstructionsDialog extends OkDialog {

    @InjectView(R.id.header) TextView mHeader;
    @InjectView(R.id.instructions_list) ListView mInstructionsList;

    private List<ActivityMuscleGroup> instructions;

    public ActivityInstructionsDialog(Context context, List<ActivityMuscleGroup> instructions) {
        super(context);

        this.instructions = instructions;

        setTitle(R.string.dialog_activity_info_title);
        // By default, OK only dismisses. Callers can replace listener after construction.
        listener = new SelectionListener() {
            @Override
            public final void onOkClicked(Dialog dialog) {
                dialog.dismiss();
            }
        };
    }

    @Override
    protected final int getContentLayout() {
        return getLayoutId();
    }

    protected int getLayoutId() {
        return R.layout.dialog_activity_instructions;
    }

    @Override
    protected final void setupViews() {
        // populateViews reads the injected fields, so binding must come first or those fields
        // would still be null.
        injectViews();

        populateViews();
    }

    protected void injectViews() {
        ButterKnife.inject(this);
    }

    protected void populateViews() {
        mHeader.setTextColor(Virtuagym.getGradientStartColor(getContext()));

        InstructionsAdapter instructionsAdapter = new InstructionsAdapter(getContext());
        // The adapter starts with an empty list. The instructions are assigned afterwards, and
        // notifyDataSetChanged makes the list query getCount again and redraw. The instructions
        // must be non-null, since getCount calls size on them.
        mInstructionsList.setAdapter(instructionsAdapter);
        instructionsAdapter.items = instructions;
        instructionsAdapter.notifyDataSetChanged();
    }

    /**
     * Keeps its rows in its own items list instead of ArrayAdapter's storage, so getCount and
     * getView are overridden and the -1 resource passed to super is never used for inflation.
     */
    final class InstructionsAdapter extends ArrayAdapter<String> {

        List<ActivityMuscleGroup> items = new ArrayList<>();

        public InstructionsAdapter(Context context) {
            super(context, -1);

        }

        @Override
        public final View getView(int position, View convertView, ViewGroup parent) {
            WorkoutInstructionViewHolder holder;
            // Recycled rows carry their holder in the view tag, so only new rows are inflated and
            // bound.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                convertView = inflater.inflate(R.layout.dialog_instruction_item, parent, false);
                holder = new WorkoutInstructionViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (WorkoutInstructionViewHolder) convertView.getTag();
            }
            // Numbers are one-based with a trailing dot: position 0 shows "1.". The fixed English
            // locale keeps the number format independent of the device locale.
            holder.index.setText(String.format(Locale.ENGLISH, "%d.", position + 1));
            holder.text.setText(items.get(position).name);
            return convertView;
        }

        @Override
        public final int getCount() {
            return items.size();
        }
    }

    @SuppressWarnings("NullableProblems")
    class WorkoutInstructionViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.index) TextView index;
        @InjectView(R.id.text) TextView text;

        public WorkoutInstructionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
