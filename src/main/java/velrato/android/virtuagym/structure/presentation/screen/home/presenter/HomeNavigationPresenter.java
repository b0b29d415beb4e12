/*
 * Drives the home screen by pushing a title color, a message color, a column count and a tile list
 * into a HomeView. Its collaborators are public fields filled by the members injector, while view
 * must be assigned separately; every accessor throws Kotlin's UninitializedPropertyAccessException
 * if a needed field is still null. The custom-home path builds a raw SQL query over
 * navigation_item, maps the cursor rows to HomeTile objects and delivers them asynchronously to a
 * callback. That subscription is kept in the shared CompositeSubscription. The default path fills
 * the view synchronously from the club color and the tile provider.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.presenter;

import android.database.Cursor;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.domain.db.club.ClubQuery;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.DeepLinkHandler;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.TileBus;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.HomeTile;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.HomeTileCursorMapper;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.HomeTileTable;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.TileProvider;
import velrato.android.virtuagym.structure.presentation.screen.home.customhome.HomeView;

import java.util.List;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.Single;
import rx.subscriptions.CompositeSubscription;

public final class HomeNavigationPresenter {
    public HomeTileTable repository;
    public TileBus tileBus;
    public AnalyticsLogger analyticsLogger;
    public DeepLinkHandler deeplinkHandler;
    public Navigator navigator;
    public SyncEventBus syncService;
    public UserProfile userDetails;
    public PrimaryColor primaryColor;
    public TileProvider tileProvider;
    public ClubFeatures clubFeatures;
    public ClubQuery database;
    /**
     * Each custom-home refresh adds one more query subscription here, so repeated calls accumulate
     * entries until the set is cleared or unsubscribed elsewhere.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Not set by the injector, so it must be assigned before refreshHomeScreen, getView or the
     * click and feature callbacks run.
     */
    public HomeView view;

    /**
     * Static accessor used by the callbacks in this package; it throws instead of returning null,
     * so callbacks fail loudly if the view was never attached.
     */
    public static final HomeView getView(HomeNavigationPresenter presenter) {
        HomeView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return view;
    }

    /**
     * Fills the view from one of two sources. If the custom home screen is enabled, colors and
     * columns come from prefs and tiles from the navigation_item table. Otherwise it uses the club
     * primary color, three columns and tiles from tileProvider.
     */
    public final void refreshHomeScreen() {
        // Only this null check touches the injected instance; the branch below calls the static
        // isCustomHomescreenEnabled, so a missing clubFeatures still throws here.
        if (clubFeatures == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clubFeatures");
        }

        if (ClubFeatures.isCustomHomescreenEnabled()) {
            // Falls back to white when the pref is absent.
            String text = AppBase.prefs.getString("primary_club.homescreen_background_color", "#FFFFFF");
            Intrinsics.checkExpressionValueIsNotNull(text, "prefs.getString(\n       …      \"#FFFFFF\"\n        )");

            // Normalizes the stored color, so "FF0000" becomes "#FF0000" and "#00FF00" is left as
            // is.
            if (!StringsKt.startsWith(text, "#", false)) {
                text = '#' + text;
            }

            HomeView view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            // In this branch the message and the title both receive the same background color
            // string.
            view.showMessage(text);

            view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            view.showTitle(text);


            // Runs when the query result arrives and reads items_per_row (default 2) only at
            // delivery time. It then calls getView twice, so the view must still be attached when
            // the result comes in.
            Action1<List<HomeTile>> itemsAction = (new Action1() {
                @Override
                public final void call(Object o) {
                    List items = (List) o;

                    int columns = AppBase.prefs.getInt("primary_club.items_per_row", 2);
                    getView(HomeNavigationPresenter.this).setColumns(columns);
                    HomeView homeView = getView(HomeNavigationPresenter.this);
                    Intrinsics.checkExpressionValueIsNotNull(items, "it");
                    homeView.setItems(items);
                }
            });

            HomeTileTable querier = this.repository;
            if (querier == null) {
                Intrinsics.throwUninitializedPropertyAccessException("repository");
            }
            // The clause is built by appending pieces, producing e.g. " WHERE club_id = <value>
            // AND home_screen_visible = 1 AND deleted = 0 AND (pro_only = 0 OR pro_only = 2) AND
            // app_link IS NOT NULL" for a non-pro user.
            StringBuilder selectionClause = new StringBuilder(" ");

            if (querier.userDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            }
            selectionClause.append(new StringBuilder(" WHERE club_id = ").append(UserProfile.getLastModifiedTime()).toString());
            selectionClause.append(" AND home_screen_visible = 1");

            selectionClause.append(" AND deleted = 0");
            UserProfile userDetails = querier.userDetails;
            if (userDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
            }
            // Rows with pro_only 0 show for everyone; pro_only 1 shows only to pro users and
            // pro_only 2 only to non-pro users.
            StringBuilder proOnlyClause = (new StringBuilder(" AND ")).append(userDetails.isPro()
                    ? "(pro_only = 0 OR pro_only = 1)" : "(pro_only = 0 OR pro_only = 2)");
            selectionClause.append(proOnlyClause.toString());
            selectionClause.append(" AND app_link IS NOT NULL");
            String selection = selectionClause.toString();
            // The ascending home_screen_order sort is the order in which setItems receives the
            // tiles.
            QueryBuilder.Query query = (new QueryBuilder()).selectAll().from(new String[]{"navigation_item"}).append(selection).orderBy(new String[]{"home_screen_order ASC"}).build();
            Intrinsics.checkExpressionValueIsNotNull(query, "query");
            // The Single only runs the query once it is subscribed to below.
            Single<Cursor> queryObservable = new RawQueryFromObject(query).execute();
            HomeTileCursorMapper mapper = querier.cursorMapper;
            if (mapper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mapper");
            }
            // Wraps the per-row mapper so the whole cursor becomes one List passed to itemsAction.
            CursorListMapper nonReflectiveFunction = new CursorListMapper(mapper);

            Single mappedObservable = queryObservable.map((Func1) nonReflectiveFunction);
            Intrinsics.checkExpressionValueIsNotNull(mappedObservable, "SelectDatabaseOperation(…EntitiesFunction(mapper))");
            // Failures go to ErrorAction, so on a query or mapping error setItems is never called
            // and the view keeps its previous items.
            Subscription subscription = ExtensionsKt.applySchedulers(mappedObservable)
                    .subscribe(itemsAction, (Action1) new ErrorAction());
            this.subscriptions.add(subscription);
        } else {
            StringBuilder textBuilder = new StringBuilder();
            textBuilder.append('#');
            PrimaryColor colorClub = this.primaryColor;
            if (colorClub == null) {
                Intrinsics.throwUninitializedPropertyAccessException("primaryColor");
            }
            // toHexString has no zero padding and keeps the alpha byte, e.g. 0xFF2196F3 gives
            // "#ff2196f3".
            String color = textBuilder.append(Integer.toHexString(colorClub.getColor())).toString();
            HomeView view;
            view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            // In contrast to the custom branch, here the title gets the club color and the message
            // gets fixed white.
            view.showTitle(color);
            view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            view.showMessage("#FFFFFF");
            view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            // The default layout is a fixed three columns, unlike the pref-driven count in the
            // custom branch.
            view.setColumns(3);
            view = this.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            TileProvider tileProvider = this.tileProvider;
            if (tileProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tileProvider");
            }
            // Tiles are built synchronously, so this branch adds nothing to subscriptions.
            view.setItems(tileProvider.buildTiles());
        }

    }
}
