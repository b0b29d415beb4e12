/*
 * Shows one club service as an icon and a label. The constructor binds the views first and then
 * runs dependency injection, because bind needs both mIcon and mText and the imageLoader. bind
 * loads the item's serviceId as an image into the icon and sets its name as the label.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.R;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;

public class ClubDetailServiceItemViewHolder extends ClubDetailBaseViewHolder {
	@InjectView(R.id.icon) ImageView mIcon;
	@InjectView(R.id.text) TextView mText;

	ImageLoader imageLoader;
	AccentColor mAccentColor;

	public ClubDetailServiceItemViewHolder(View itemView) {
		super(itemView);

		ButterKnife.inject(this, itemView);
		// Injection runs after view binding, so imageLoader and mAccentColor are set before any
		// bind call.
		VirtuagymComponents.createViewComponent(itemView).inject(this);
	}

	public final void bind(ClubDetailServiceItem clubDetailServiceItem) {

		// Image
		// The icon is set once loading completes.
		imageLoader.load(clubDetailServiceItem.serviceId).into(mIcon);

		// Text
		mText.setText(clubDetailServiceItem.name);
	}
}
