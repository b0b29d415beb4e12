/*
 * Holds what a single banner screen works with: an analytics logger and navigator from injection,
 * plus the banner and view the caller assigns. The ScreenView contract lets it read the banner,
 * toggle loading and banner visibility, show an image or error, and open a web or in-app link.
 */
package velrato.android.virtuagym.structure.presentation.widget.clubbanner.presenter;

import javax.inject.Inject;

import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.model.ClubBannerItem;

public final class ClubBannerScreen {

    public interface ScreenView {
        ClubBannerItem getBanner();
        void showLoading();
        void hideLoading();
        void showBanner();
        void hideBanner();
        void showImage(String imageUrl);
        void showError();
        void openLink(String url);
        void openAppLink(String appLink);
    }

    @Inject public AnalyticsLogger analyticsLogger;
    @Inject public Navigator navigator;

    public ClubBannerItem banner;
    public ScreenView view;
}
