/*
 * Shows one stream image full screen with pinch zoom. onCreate injects dependencies, inflates the
 * layout, binds the views and sets up the toolbar, then asks the injected ImageLoader for the
 * extra-large image whose id createIntent put in the intent. The Target callback shows the bitmap,
 * or the error drawable, and hides the spinner. Zooming is attached only on success. finish plays
 * a slide-out transition.
 */
package velrato.android.virtuagym.structure.presentation.screen.imagezoom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import uk.co.senab.photoview.PhotoViewAttacher;

import velrato.android.common.structure.presentation.activity.BaseActivity;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;

public class ImageZoomActivity extends BaseActivity {

    @InjectView(R.id.zoom_image)
    ImageView mZoomImage;

    @InjectView(R.id.toolbar)
    Toolbar mToolbar;

    @InjectView(R.id.progress_Bar)
    ProgressBar mProgressBar;

    /**
     * Stays null until a bitmap has loaded; a failed load never sets it.
     */
    PhotoViewAttacher attacher;

    ImageLoader imageLoader;

    // Held here so the pending load keeps its target until the bitmap arrives.
    Target imageTarget;

    public static Intent createIntent(Context context, String imageId) {
        Intent intent = new Intent(context, ImageZoomActivity.class);
        intent.putExtra("extra_image_id", imageId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Component injection fills imageLoader, which the load below uses, so it must come first.
        VirtuagymComponents.createActivityComponent(this).inject(this);
        setContentView(R.layout.activity_image_zoom);

        // Binding has to follow setContentView, since the required view lookups fail before the
        // layout exists.
        ButterKnife.inject(this);

        // Clears the title so the toolbar shows no text over the image.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        displayBackArrow(mToolbar);

        // The URL combines the stream/imagexl path with the id stored under extra_image_id by
        // createIntent.
        String imageUrl = Virtuagym.getImageUrl("stream/imagexl", getIntent().getStringExtra("extra_image_id"));

        // The same anonymous Target is stored in imageTarget and passed to the loader, so its
        // callbacks update this activity's views.
        imageLoader.load(imageUrl).into(imageTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                mZoomImage.setImageBitmap(bitmap);

                // The attacher is created after the bitmap is set, so zoom acts on the loaded
                // image.
                attacher = new PhotoViewAttacher(mZoomImage);
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onBitmapFailed(Drawable errorDrawable) {
                mZoomImage.setImageDrawable(errorDrawable);
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        });


        // Tints the spinner white; SRC_ATOP keeps the drawable's alpha and replaces its colour.
        mProgressBar.getIndeterminateDrawable().setColorFilter(Color.WHITE, android.graphics.PorterDuff.Mode.SRC_ATOP);

    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so this exit animation replaces the default transition.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }
}
