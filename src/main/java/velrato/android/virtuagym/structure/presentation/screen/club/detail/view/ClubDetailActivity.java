/*
 * Shows one club's details as four cards (contact, opening hours, location, services) in an
 * activity that serves as the view for ClubDetailPresenter. The presenter is injected in onCreate
 * and then wired back to this activity. onResume subscribes to the active club through a
 * ClubLoadedHandler, and onPause clears the presenter's subscriptions, so the load runs again on
 * every resume. The presenter then drives the show and hide methods here, and every lifecycle
 * callback is forwarded to the MapView inside the location card.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.MapView;

import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailOpeningHours;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubDetailPresenter;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.presenter.ClubLoadedHandler;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact.ClubContactCard;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact.ClubContactItem;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact.ClubContactPresenter;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.location.ClubLocationCard;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.location.ClubLocationItem;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.location.ClubLocationPresenter;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.openinghours.ClubOpeninghoursCard;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.openinghours.ClubOpeninghoursModel;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.services.ClubServices;
import velrato.android.virtuagym.structure.presentation.screen.club.detail.view.services.ClubServicesCard;

import java.util.HashMap;

import rx.Single;
import rx.Subscription;

/**
 * Screen that shows the details of the selected club: contact, opening hours, location and services.
 */
public final class ClubDetailActivity extends BaseActivity implements ClubDetailPresenter.ClubDetailView {

  /**
   * Filled by ClubDetailActivityMembersInjector during the inject call in onCreate; it is null
   * before that, so nothing may use it earlier.
   */
  public ClubDetailPresenter presenter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_club_detai);

    // Runs after setContentView and before presenter.view is assigned below, because this call is
    // what fills the presenter field.
    VirtuagymComponents.createActivityComponent((FragmentActivity) this).inject(this);

    setSupportActionBar((BrandAwareToolbar) findCachedViewById(R.id.toolbar));
    final ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setTitle(R.string.club_info);
    }
    initToolbar((BrandAwareToolbar) findCachedViewById(R.id.toolbar));

    // MapView needs its host's lifecycle events forwarded to it; this and each later callback pass
    // them on, starting here with the saved state so the map can restore itself.
    final View mapView = ((ClubLocationCard) findCachedViewById(R.id.club_location_card)).findViewById(R.id.map);
    ((MapView)mapView).onCreate(savedInstanceState);
    presenter.view = this;
  }

  @Override protected void onStart() {
    super.onStart();

    final View mapView = ((ClubLocationCard) findCachedViewById(R.id.club_location_card)).findViewById(R.id.map);
    ((MapView)mapView).onStart();
  }

  @Override protected void onResume() {
    super.onResume();

    final View mapView = ((ClubLocationCard)findCachedViewById(R.id.club_location_card)).findViewById(R.id.map);
    ((MapView)mapView).onResume();
    final ClubDetailPresenter presenter = this.presenter;
    // The active club is fetched again on every resume; if getActive returns null, no subscription
    // is made.
    Single<Club> clubObservable = presenter.clubQuery.getActive();
    Subscription subscribeOnSuccess;
    if (clubObservable == null) { subscribeOnSuccess = null; }
    else {
      // applySchedulers sets the threads for the Single; a null result here also leaves
      // subscribeOnSuccess null.
      final Single applySchedulers = ExtensionsKt.applySchedulers(clubObservable);
      if (applySchedulers == null) { subscribeOnSuccess = null; }
      else { subscribeOnSuccess = ExtensionsKt.subscribeOnSuccess(applySchedulers, new ClubLoadedHandler(presenter)); }
    }
    // The subscription is kept on the presenter so that onPause can clear it; when either step
    // above returned null, the value added here is null.
    presenter.subscriptions.add(subscribeOnSuccess);
  }

  @Override protected void onPause() {
    super.onPause();

    final View mapView = ((ClubLocationCard) findCachedViewById(R.id.club_location_card)).findViewById(R.id.map);
    ((MapView)mapView).onPause();
    // Clears what onResume added, pairing each pause with the fresh subscribe on the next resume.
    presenter.subscriptions.clear();
  }

  @Override protected void onStop() {
    super.onStop();

    final View mapView = ((ClubLocationCard)findCachedViewById(R.id.club_location_card)).findViewById(R.id.map);
    ((MapView)mapView).onStop();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    final View mapView = ((ClubLocationCard) findCachedViewById(R.id.club_location_card)).findViewById(R.id.map);
    ((MapView)mapView).onSaveInstanceState(outState);
  }

  @Override protected void onDestroy() {
    super.onDestroy();

    final View mapView = ((ClubLocationCard) findCachedViewById(R.id.club_location_card)).findViewById(R.id.map);
    ((MapView)mapView).onDestroy();
  }

  @Override public void finish() {
    super.finish();
    // Called after super.finish so that this screen slides out to the right instead of using the
    // default transition.
    overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
  }

  /**
   * The activity drives the contact card's presenter by hand: it binds the card as the view,
   * stores the item, pushes the icon, the colour keyed by clubId and the name, then toggles three
   * rows and attaches click listeners.
   */
  @Override public void showContact(ClubContactItem item) {
    ClubContactCard clubContactCard = (ClubContactCard) findCachedViewById(R.id.club_contact_card);
    final ClubContactPresenter presenter = clubContactCard.presenter;
    presenter.view = clubContactCard;
    presenter.item = item;
    presenter.view.loadIcon(presenter.item.imageUrl);
    presenter.view.setIconBackgroundColor(presenter.item.clubId);
    presenter.view.setName(presenter.item.name);
    final ClubContactItem contactItem = presenter.item;
    boolean hasContactActions;
    // The contact row shows if at least one channel exists; for example, an item with only an
    // email gives true, and one with none of the four gives false.
    if (!contactItem.hasPhoneNumber() && !contactItem.hasEmail() && !contactItem.hasWebsite() && !contactItem.hasFacebook()) { hasContactActions = false; }
    else { hasContactActions = true; }
    if (hasContactActions) {
      presenter.view.showContactContainer();
    } else {
      presenter.view.hideContactContainer();
    }
    // The schedule row appears only for highlighted items.
    if (presenter.item.highlighted) {
      presenter.view.showScheduleContainer();
    } else {
      presenter.view.hideScheduleContainer();
    }
    // The my club account row depends on the user's profile, not on the club item.
    if (presenter.userProfile.hasCoachingFeatures()) {
      presenter.view.showMyClubAccountContainer();
    } else {
      presenter.view.hideMyClubAccountContainer();
    }
    // Listeners are attached on every call whatever the rows' visibility; each lookup is cast to
    // RelativeLayout, so the layout must use that type for these ids.
    final View containerContact = clubContactCard.findViewById(R.id.club_contact_container);
    ((RelativeLayout)containerContact).setOnClickListener(new ClubContactCard.ShowOptionsClickListener(clubContactCard));
    final View containerSchedule = clubContactCard.findViewById(R.id.club_schedule_container);
    ((RelativeLayout)containerSchedule).setOnClickListener(new ClubContactCard.ClubScheduleClickListener(clubContactCard));
    final View containerMyAccount = clubContactCard.findViewById(R.id.club_my_club_account_container);
    ((RelativeLayout)containerMyAccount).setOnClickListener(new ClubContactCard.MyServicesClickListener(clubContactCard));
    final View bottomActionBar = clubContactCard.findViewById(R.id.bottom_action_bar);
    ((RelativeLayout)bottomActionBar).setOnClickListener(new ClubContactCard.ClubSwitcherClickListener(clubContactCard));
  }

  @Override public void showOpeningHoursSection() {
    ((ClubOpeninghoursCard) findCachedViewById(R.id.club_openinghours_card)).setVisibility(View.VISIBLE);
  }

  @Override public void hideOpeningHoursSection() {
    ((ClubOpeninghoursCard) findCachedViewById(R.id.club_openinghours_card)).setVisibility(View.GONE);
  }

  @Override public void showOpeningHours(ClubOpeninghoursModel item) {
    final View clubOpeninghoursCard = (ClubOpeninghoursCard) findCachedViewById(R.id.club_openinghours_card);
    // The opening hours reach the nested widget as its periods plus a title.
    final View openingHoursWidget = clubOpeninghoursCard.findViewById(R.id.club_opening_hours);
    ((ClubDetailOpeningHours)openingHoursWidget).setOpeningHours(item.openingPeriods, item.title);
  }

  @Override public void showLocationSection() {
    ((ClubLocationCard) findCachedViewById(R.id.club_location_card)).setVisibility(View.VISIBLE);
  }

  @Override public void hideLocationSection() {
    ((ClubLocationCard) findCachedViewById(R.id.club_location_card)).setVisibility(View.GONE);
  }

  @Override public void showLocation(ClubLocationItem item) {
    final ClubLocationCard clubLocationCard = (ClubLocationCard) findCachedViewById(R.id.club_location_card);
    final ClubLocationPresenter presenter = clubLocationCard.presenter;
    // The item is stored before the branch, so it is on the presenter in either case.
    presenter.item = item;
    // The map is initialised first; the location is shown once the map is ready.
    if (presenter.googleMap == null) {
      clubLocationCard.initMap();
    } else {
      presenter.showLocation(item);
    }
  }

  @Override public void showServicesSection() {
    ((ClubServicesCard) findCachedViewById(R.id.club_services_card)).setVisibility(View.VISIBLE);
  }

  @Override public void hideServicesSection() {
    ((ClubServicesCard) findCachedViewById(R.id.club_services_card)).setVisibility(View.GONE);
  }

  @Override public void showServices(ClubServices item) {
    // Binding is posted to the grid with a 400 ms delay, so the services appear that long after
    // this call rather than at once.
    final ClubServicesCard clubServicesCard = (ClubServicesCard) findCachedViewById(R.id.club_services_card);
    ((RecyclerView)clubServicesCard.findViewById(R.id.club_services_grid)).postDelayed(new ClubServicesCard.ServicesBinder(clubServicesCard, item), 400L);
  }

  /** Looks up a view by id, caching the result for later lookups. */
  private View findCachedViewById(final int id) {
    // The cache is created lazily on the first lookup.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(id);
    // A missing view is stored as null, but a null hit looks the same as a miss, so an unknown id
    // calls findViewById on every request.
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  /**
   * Keyed by view id; no entry is ever removed, so views stay cached for the activity's lifetime.
   */
  private HashMap viewCache;

  /**
   * Shared instance built through the byte constructor with 0.
   */
  public static final ClubDetailActivity.Companion Companion = new ClubDetailActivity.Companion((byte) 0);

  public static final class Companion {

    private Companion() {
    }

    /**
     * The byte argument is ignored; it only gives a public path to the private constructor.
     */
    public Companion(byte marker) {
      this();
    }
  }
}
