/*
 * Handles a tapped HomeTile. It first logs a menu-item analytics event with the tile label, then
 * routes the tile's link either to the in-app deep link handler or to a web view opened by the
 * Navigator. Both the analytics logger and the routing targets are read from the presenter's
 * injected fields, so the presenter must be injected before any click arrives.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.presenter;

import android.net.Uri;
import android.text.TextUtils;

import velrato.android.virtuagym.structure.tracking.ActionEvent;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsEvent;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.analytics.events.TrackedObjectEvent;
import velrato.android.virtuagym.structure.presentation.navigation.DeepLinkHandler;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.home.tiles.model.HomeTile;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

public final class ItemClickAction<T> implements Action1 {

    public ItemClickAction(HomeNavigationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object value) {
        // The cast throws ClassCastException if the stream emits anything other than a HomeTile.
        HomeTile item = (HomeTile) value;
        Intrinsics.checkExpressionValueIsNotNull(item, "item");
        AnalyticsLogger analyticsLogger = this.presenter.analyticsLogger;
        if (analyticsLogger == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsLogger");
        }

        // Logging happens before routing, so a click is recorded even if routing later throws.
        analyticsLogger.logEvent((AnalyticsEvent) (new TrackedObjectEvent(ActionEvent.MENU_CHS_ITEM, item.label)));
        Intrinsics.checkExpressionValueIsNotNull(item, "item");
        String deeplink = item.deeplink;
        String authMethod = item.authenticationMethod;
        if (TextUtils.isEmpty((CharSequence) authMethod) && !StringsKt.startsWith(deeplink, "http", false)) {
            DeepLinkHandler deeplinkHandler = this.presenter.deeplinkHandler;
            if (deeplinkHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("deeplinkHandler");
            }
            Uri deepLinkUri = Uri.parse(deeplink);
            deeplinkHandler.handleDeepLink(deepLinkUri);
        } else {
            Navigator navigator = this.presenter.navigator;
            if (navigator == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
            }
            String navigationItemLabel = item.label;
            // The auth method is passed through unchanged and may be null or empty when routing
            // here because the link is http-based.
            navigator.openCustomMenuWebView(deeplink, navigationItemLabel, authMethod);
        }
    }

    final HomeNavigationPresenter presenter;
}
