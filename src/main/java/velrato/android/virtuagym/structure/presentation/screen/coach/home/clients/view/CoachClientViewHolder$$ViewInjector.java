/*
 * ButterKnife binder that finds a row's name text, photo and two pro marker images by id, and
 * clears them on reset.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class CoachClientViewHolder$$ViewInjector<T extends CoachClientViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup throws if the row layout lacks the id, so all four views are required.
        target.mProCircle = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pro_circle, "field 'mProCircle'"), R.id.pro_circle, "field 'mProCircle'");
        target.mProBadge = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.pro_badge, "field 'mProBadge'"), R.id.pro_badge, "field 'mProBadge'");
        target.mName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.coach_client_name, "field 'mName'"), R.id.coach_client_name, "field 'mName'");
        target.mPicture = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.member_picture, "field 'mPicture'"), R.id.member_picture, "field 'mPicture'");
    }

    @Override
    public void reset(T target) {
        // The casts on null only fix the field types; they have no effect at run time.
        target.mProCircle = (ImageView)null;
        target.mProBadge = (ImageView)null;
        target.mName = (TextView)null;
        target.mPicture = (ImageView)null;
    }
}
