package velrato.android.virtuagym.club.ui.clubDetail;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.R;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;

/**
 * Binds one club service row: an icon fetched by the image loader and the service name. Its fields
 * come from two injectors, so the constructor must run both before bind is called.
 */
public class ClubDetailServiceItemViewHolder extends ClubDetailBaseViewHolder {
	@InjectView(R.id.icon) ImageView mIcon;
	@InjectView(R.id.text) TextView mText;

	ImageLoader imageLoader;
	AccentColor mAccentColor;

	public ClubDetailServiceItemViewHolder(View itemView) {
		super(itemView);

		ButterKnife.inject(this, itemView);
		// imageLoader is assigned only here, by the view component, so bind fails if this step is
		// dropped.
		VirtuagymComponents.createViewComponent(itemView).inject(this);
	}

	public final void bind(ClubDetailServiceItem clubDetailServiceItem) {

		// Image
		imageLoader.load(clubDetailServiceItem.serviceId)
				.setListener(new SimpleImageLoadingListener() {
					@Override
					public void onLoadingComplete(String s, View view, Bitmap bitmap) {
						// The icon is set only once loading completes, so a recycled row keeps its
						// previous bitmap until then.
						mIcon.setImageBitmap(bitmap);
					}
				});

		// Text
		mText.setText(clubDetailServiceItem.name);
	}
}
