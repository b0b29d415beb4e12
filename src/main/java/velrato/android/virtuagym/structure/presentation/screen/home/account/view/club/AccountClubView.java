/*
 * Renders the club card in a RelativeLayout and carries out the presenter's view contract by
 * writing into children of an inflated layout. Construction inflates the layout, injects presenter
 * and imageLoader, then wires a tap on the container that opens club details through the
 * presenter's navigator. The setters look up their child views by id on every call instead of
 * caching them.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.club;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;

public final class AccountClubView extends RelativeLayout implements AccountClubPresenter.View2 {
  public AccountClubView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setupViews();
  }

  public AccountClubView(Context context, AttributeSet attrs, int n) {
    super(context, attrs, n);
    setupViews();
  }

  private void setupViews() {
    // attachToRoot is true, so the layout's children become children of this view and later
    // findViewById calls on this view find them.
    LayoutInflater.from(getContext()).inflate(R.layout.widget_home_account_club, this, true);
    // Must run before setIcon or a container tap, since both use fields that injection sets.
    VirtuagymComponents.createViewComponent(this).inject(this);
    RelativeLayout container = findViewById(R.id.container);
    container.setOnClickListener(new ContainerClickListener(AccountClubView.this));
  }

  @Override
  public void setIcon(String url) {
    imageLoader.load(url).into((ImageView) findViewById(R.id.club_icon));
  }

  @Override
  public void setIconBackgroundColor(int color) {
    RelativeLayout clubIconBackground = findViewById(R.id.club_icon_background);
    // mutate() gives this view its own drawable state, so the colour filter does not tint other
    // views that share the same background resource.
    Drawable drawable = clubIconBackground.getBackground().mutate();
    // SRC_IN keeps the drawable's shape and alpha and replaces its colour with the given one.
    drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
  }

  @Override
  public void setName(String name) {
    TextView clubName = findViewById(R.id.club_name);
    clubName.setText(name);
  }

  @Override
  public void setOpeningHours(String openingHours) {
    TextView clubOpeningHours = findViewById(R.id.club_opening_hours);
    clubOpeningHours.setText(openingHours);
  }

  @Override
  public void show() {
    setVisibility(VISIBLE);
  }

  @Override
  public void hide() {
    setVisibility(GONE);
  }

  public ImageLoader imageLoader;
  public AccountClubPresenter presenter;

  public final ImageLoader getImageLoader() {
    ImageLoader imageLoader = this.imageLoader;
    return imageLoader;
  }

  public final void setImageLoader(ImageLoader imageLoader) {
    this.imageLoader = imageLoader;
  }

  public final AccountClubPresenter getPresenter() {
    AccountClubPresenter accountClubPresenter = this.presenter;
    return accountClubPresenter;
  }

  public final void setPresenter(AccountClubPresenter accountClubPresenter) {
    this.presenter = accountClubPresenter;
  }
}
