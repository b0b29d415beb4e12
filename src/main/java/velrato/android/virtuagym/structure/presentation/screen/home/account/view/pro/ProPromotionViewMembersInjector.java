/*
 * Fills a ProPromotionView: first the injections declared for RelativeLayout, then the navigator
 * and the user profile from their providers. ProPromotionView.initView calls it through the view
 * component and reads userDetails immediately afterwards, so both fields must be set before
 * injectMembers returns.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.pro;

import android.widget.RelativeLayout;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

public final class ProPromotionViewMembersInjector implements MembersInjector<ProPromotionView> {

    private final MembersInjector<RelativeLayout> viewMembersInjector;
    private final Provider<Navigator> navigatorProvider;
    private final Provider<UserProfile> userDetailsProvider;

    @Override
    public void injectMembers(ProPromotionView instance) {
        // Rejects a null target before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype injection runs first, so the view's own fields are written last.
        viewMembersInjector.injectMembers(instance);
        instance.navigator = navigatorProvider.get();
        // Each call asks the provider again, so a view gets whatever profile the provider holds at
        // creation; ProPromotionView reads it only once, in initView.
        instance.userDetails = userDetailsProvider.get();
    }

    private ProPromotionViewMembersInjector(
            MembersInjector<RelativeLayout> viewMembersInjector,
            Provider<Navigator> navigatorProvider,
            Provider<UserProfile> userDetailsProvider) {
        // These asserts only run when JVM assertions are enabled, so null providers would
        // otherwise fail only inside injectMembers.
        assert viewMembersInjector != null;
        this.viewMembersInjector = viewMembersInjector;
        assert navigatorProvider != null;
        this.navigatorProvider = navigatorProvider;
        assert userDetailsProvider != null;
        this.userDetailsProvider = userDetailsProvider;
    }

    public static MembersInjector<ProPromotionView> create(
            MembersInjector<RelativeLayout> viewMembersInjector,
            Provider<Navigator> navigatorProvider,
            Provider<UserProfile> userDetailsProvider) {
        return new ProPromotionViewMembersInjector(
                viewMembersInjector, navigatorProvider, userDetailsProvider);
    }
}
