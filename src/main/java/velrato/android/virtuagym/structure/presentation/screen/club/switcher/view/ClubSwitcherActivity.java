/*
 * Shows the user's clubs in a list, with the active club highlighted, and lets the user pick
 * another club or open the club finder from the floating button. onCreate injects the presenter,
 * sets up the toolbar, list and button, attaches itself as the presenter's view, then queries the
 * club table and hands the mapped rows to ClubsLoadedAction with the presenter. The list's click
 * subscription is added to the presenter's subscription container in onResume and cleared in
 * onPause. The one-off load subscription is held by the activity and released in onDestroy.
 * Injection must run before any presenter access, or the uninitialized-property checks throw.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.view;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.NamedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ScreenEvent;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.ClubSwitcher;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.model.ClubItem;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.model.ClubItemCursorMapper;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.model.ClubSwitcherDataStore;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.model.ClubItemMapperHolder;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.presenter.ClubSwitcherPresenter;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.presenter.ClubsLoadedAction;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.presenter.ClubSelectedAction;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.model.SelectActiveClubFunc;
import velrato.android.virtuagym.structure.presentation.widget.fab.BrandAwareFab;
import velrato.android.virtuagym.inflate.ExtensionsKt;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import rx.functions.Func1;
import rx.Single;
import rx.Subscription;

/**
 * Implements the presenter's view contract: showLoading and hideLoading only change the floating
 * button's visibility, and showClubs replaces the adapter's list.
 */
public final class ClubSwitcherActivity extends BaseActivity implements ClubSwitcherPresenter.ClubSwitcherView {

    public static final Companion Companion = new Companion((byte) 0);

    /**
     * Set by ClubSwitcherActivityMembersInjector during the inject call in onCreate and null
     * before it, which is why every read is preceded by a null check.
     */
    public ClubSwitcherPresenter presenter;

    private ClubSwitcherAdapter adapter;

    /**
     * Holds the club load started in onCreate. It stays null if onCreate never reached the
     * subscribe call, so onDestroy checks it before unsubscribing.
     */
    private Subscription loadSubscription;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_switcher);

        // This must come before the presenter is read further down, because it sets the presenter
        // field and runs the BaseActivity injector first.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        setSupportActionBar((BrandAwareToolbar) _$_findCachedViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.club_mine_list_title);
        }
        enableBackNavigation((BrandAwareToolbar) _$_findCachedViewById(R.id.toolbar));

        // The list gets a vertical linear layout and a new adapter that starts empty, so no rows
        // show until showClubs supplies data.
        RecyclerView listView = (RecyclerView) _$_findCachedViewById(R.id.list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClubSwitcherAdapter();
        ClubSwitcherAdapter clubSwitcherAdapter = adapter;
        // The field was assigned on the line above, so this check cannot fail here.
        if (clubSwitcherAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        ((RecyclerView) _$_findCachedViewById(R.id.list)).setAdapter(clubSwitcherAdapter);
        ((BrandAwareFab) _$_findCachedViewById(R.id.fab)).setOnClickListener(new FabClickListener(this));

        ClubSwitcherPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        // The view is attached before any view call below, because the presenter reads
        // presenter.view to show or hide the button.
        Intrinsics.checkParameterIsNotNull(this, "view");
        presenter.view = this;
        ClubFeatures clubFeatures = presenter.clubSwitcherUseCase;
        if (clubFeatures == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clubFeatures");
        }
        // When the club picker feature is enabled, hideLoading makes the floating button visible.
        // Otherwise showLoading hides it, so the club finder cannot be opened from this screen.
        if (clubFeatures.isClubPickerEnabled()) {
            ClubSwitcherPresenter.ClubSwitcherView view = presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            view.hideLoading();
        } else {
            ClubSwitcherPresenter.ClubSwitcherView view = presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            view.showLoading();
        }

        ClubSwitcherDataStore dataStore = presenter.dataStore;
        if (dataStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retrieveInteractor");
        }
        if (dataStore.repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
        }
        // The active club id from preferences is used twice: in the ordering clause and in
        // SelectActiveClubFunc. For id 42 the clause is "id = 42 DESC, name DESC". The comparison
        // is 1 only for club 42's row, so that row sorts first and the rest follow by name,
        // descending.
        long activeClubId = AppBase.prefs.getPrimaryClubId();
        ClubItemMapperHolder repository = dataStore.mapperHolder;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("repository");
        }
        // The active club is listed first, the others by name.
        QueryBuilder.Query query = new QueryBuilder()
                .select(new String[]{"id", "logo", "print_logo", "gradient_start", "name", "formatted_address", "hours"})
                .from(new String[]{"club"}).orderBy(new String[]{"id = " + activeClubId + " DESC, name DESC"}).build();
        Intrinsics.checkExpressionValueIsNotNull(query, "query");
        // Runs the built query as a Single of a Cursor, then CursorListMapper turns each row into
        // a ClubItem using the mapper from the mapper holder.
        Single<Cursor> cursorSingle = new RawQueryFromObject(query).execute();
        ClubItemCursorMapper mapper = repository.mapper;
        if (mapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mapper");
        }
        DataHelper.CursorMapper cursorMapper = (DataHelper.CursorMapper) mapper;
        Single clubsSingle = cursorSingle.map((Func1) new CursorListMapper(cursorMapper));
        Intrinsics.checkExpressionValueIsNotNull(clubsSingle, "SelectDatabaseOperation(\u2026EntitiesFunction(mapper))");
        // SelectActiveClubFunc gets the mapped list together with the data store and the active
        // id. The chain goes through applySchedulers before subscribing. A result goes to
        // ClubsLoadedAction with the presenter, and any failure in the query or mapping goes to
        // ErrorAction.
        Subscription subscription = ExtensionsKt.applySchedulers(clubsSingle.map((Func1) new SelectActiveClubFunc(dataStore, activeClubId)))
                .subscribe((rx.functions.Action1) new ClubsLoadedAction(presenter), (rx.functions.Action1) new ErrorAction());
        // The load subscription is kept apart from the click subscription container, so that
        // pausing does not cancel it; it is released in onDestroy.
        loadSubscription = subscription;
        AnalyticsLogger analyticsLogger = presenter.analyticsLogger;
        if (analyticsLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tagManagerBus");
        }
        // Logged on every onCreate, so each re-creation of the activity logs the screen event
        // again.
        analyticsLogger.logEvent(new NamedObjectEvent(ScreenEvent.CLUB_SWITCHER));
    }

    @Override
    protected final void onResume() {
        super.onResume();

        ClubSwitcherPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        // A fresh click subscription is added on every resume. The clear in onPause keeps them
        // from piling up, so taps are handled only while the screen is in the foreground.
        rx.functions.Action1 clubSelectedAction = new ClubSelectedAction<>(presenter);
        rx.subscriptions.CompositeSubscription subscriptions = presenter.subscriptions;
        if (presenter.clubSwitcherView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clubSwitcherBus");
        }
        // subscribeItemClicked is the receiving end of ClubSwitcher.emitItemClicked, which
        // ItemClickListener calls when a row is tapped.
        subscriptions.add(ClubSwitcher.subscribeItemClicked(clubSelectedAction));
    }

    @Override
    protected final void onPause() {
        super.onPause();

        ClubSwitcherPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        // Acts on the container that holds the click subscription added in onResume.
        presenter.subscriptions.clear();
    }

    @Override
    protected final void onDestroy() {
        // The null check covers the case where onCreate stopped before subscribing.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public final void finish() {
        super.finish();
        // Every call to finish gets this exit animation, because the transition is applied right
        // after the base finish.
        overridePendingTransition(R.anim.push_in_from_background_right, R.anim.push_out_to_right);
    }

    @Override
    public final void showLoading() {
        ((BrandAwareFab) _$_findCachedViewById(R.id.fab)).setVisibility(View.GONE);
    }

    @Override
    public final void hideLoading() {
        ((BrandAwareFab) _$_findCachedViewById(R.id.fab)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showClubs(List<ClubItem> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        ClubSwitcherAdapter clubSwitcherAdapter = this.adapter;
        if (clubSwitcherAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        Intrinsics.checkParameterIsNotNull(items, "clubItems");
        clubSwitcherAdapter.clubs = items;
        clubSwitcherAdapter.notifyDataSetChanged();
    }

    /**
     * Caches views by id in a lazily created map. A null from findViewById is stored too, but
     * because get returns null for it, the lookup is simply repeated on the next call.
     */
    private View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    private HashMap viewCache;

    /**
     * Holds no state. The byte constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }
}
