/*
 * Plain holder for the inflated stats row. Binding finds its widgets through itemView, so it keeps
 * no view references of its own.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.view.stats.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileStatsViewHolder extends RecyclerView.ViewHolder {
	public ProfileStatsViewHolder(View view) {
		super(view);
		Intrinsics.checkParameterIsNotNull(view, "itemView");
	}
}
