/*
 * Shows one club banner whose data arrives as JSON in the fragment arguments. The fragment hands
 * itself and the parsed banner to an injected presenter, then drives its own views back through
 * presenter.view. It sets the title from the banner name and loads a thumbnail of the banner
 * image. The image is clickable only for app links or typed banners. Injection in onCreate must
 * happen before onViewCreated, which reads the presenter and image loader.
 */
package velrato.android.virtuagym.structure.presentation.widget.clubbanner.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import velrato.android.common.structure.presentation.image.ImageLoader
import velrato.android.virtuagym.Virtuagym
import velrato.android.virtuagym.di.VirtuagymComponents
import velrato.android.virtuagym.pro.anc.R
import velrato.android.virtuagym.structure.tracking.ActionEvent
import velrato.android.virtuagym.structure.analytics.events.TrackedObjectEvent
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.model.ClubBannerItem
import velrato.android.virtuagym.structure.presentation.widget.clubbanner.presenter.ClubBannerScreen
import kotlinx.android.synthetic.main.view_holder_banner_item.*
import javax.inject.Inject

class ClubBannerFragment : Fragment(), ClubBannerScreen.ScreenView {

    @Inject
    lateinit var presenter: ClubBannerScreen
    @Inject
    lateinit var imageLoader: ImageLoader

    /**
     * Each call parses the arguments again, so callers should keep the result. Arguments must
     * exist and hold a JSON string under extraItemJson; otherwise the !! throws.
     */
    override fun getBanner(): ClubBannerItem {
        val gson = Gson()
        return gson.fromJson(arguments!!.getString(extraItemJson), ClubBannerItem::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit presenter and imageLoader; touching either before this line throws
        // UninitializedPropertyAccessException.
        VirtuagymComponents.createPresentationComponent(activity).injectClubBannerWidget(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.view_holder_banner_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assign listener to banner, to log tracking (and a click) when a click is made.
        banner_img.setOnClickListener(ClubBannerClickListener())

        // Must come first, because every later step calls back through presenter.view.
        presenter.view = this
        // The property syntax calls getBanner(), so the JSON is parsed once here and the result is
        // reused below.
        val item = banner
        presenter.banner = item
        // The title view becomes visible when the banner has a name and is gone when the name is
        // empty.
        if (!TextUtils.isEmpty(presenter.banner.name)) {
            presenter.view.showError()
        } else {
            presenter.view.showLoading()
        }
        presenter.view.showImage(presenter.banner.name)
        // Builds the thumbnail URL from a fixed size path and the image name; openLink then loads
        // it center-cropped into banner_img.
        val url = Virtuagym.getThumbUrl("content_banner/iphone_retina", item.imageName)
        presenter.view.openLink(url)
        // A disabled banner_img gets no touch clicks, so the listener only acts for app links or
        // banners with a type.
        if (presenter.banner.isAppLink || !TextUtils.isEmpty(presenter.banner.type)) {
            presenter.view.showBanner()
        } else {
            presenter.view.hideBanner()
        }
    }

    override fun showBanner() {
        banner_img.setEnabled(true)
    }

    override fun hideBanner() {
        banner_img.setEnabled(false)
    }

    override fun showError() {
        banner_title.setVisibility(View.VISIBLE)
    }

    override fun showLoading() {
        banner_title.setVisibility(View.GONE)
    }

    override fun showImage(title: String) {
        banner_title.setText(title)
    }

    override fun hideLoading() {
        Virtuagym.openFacebookPage(activity)
    }

    override fun openAppLink(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        startActivity(intent)
    }

    override fun openLink(url: String) {
        imageLoader.load(url).centerCrop()
                .into(banner_img)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class ClubBannerClickListener : View.OnClickListener {

        /**
         * Only the first matching branch runs, so a "facebook" banner that is also an app link
         * opens the Facebook page. The tracking event is logged on every click, even when no
         * branch matched.
         */
        override fun onClick(view: View?) {
            if ("facebook" == presenter.banner.type) {
                presenter.view.hideLoading()
            } else if ("pro" == presenter.banner.type) {
                presenter.navigator.openBecomePro()
            } else if (presenter.banner.isAppLink) {
                presenter.view.openAppLink(presenter.banner.link)
            }

            presenter.analyticsLogger.logEvent(TrackedObjectEvent(ActionEvent.BANNER,
                    presenter.banner.name))
        }
    }

    companion object {

        /**
         * Argument key under which the banner's JSON is stored and read back by getBanner.
         */
        val extraItemJson = "extra_item_json"
    }
}
