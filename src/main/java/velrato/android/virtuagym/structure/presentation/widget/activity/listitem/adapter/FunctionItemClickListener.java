/*
 * Adapts a Kotlin one-argument function to ActivityListItemViewHolder.ItemClickListener, calling
 * it with the clicked item and dropping whatever it returns.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter;

import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;

import kotlin.jvm.functions.Function1;

final class FunctionItemClickListener implements ActivityListItemViewHolder.ItemClickListener {

    private final Function1 function;

    FunctionItemClickListener(Function1 function) {
        // The function is kept for the listener's lifetime and invoked once per click.
        this.function = function;
    }

    @Override
    public void onItemClicked(ActivityListItem item) {
        function.invoke(item);
    }
}
