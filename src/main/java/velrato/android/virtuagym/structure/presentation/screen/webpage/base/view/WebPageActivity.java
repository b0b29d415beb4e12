/*
 * Shows a URL in an in-app web view under a titled toolbar, taking both from the launching intent.
 * onCreate inflates the layout, binds the views, injects the presenter, wires the web view
 * client's dismiss callback to onDismissRequested, sets up the toolbar, and then sends the load
 * through the presenter's view reference back to loadUrl. Subclasses change behaviour by
 * overriding injectDependencies and onDismissRequested, which are both called from here.
 * showDialog and hideProgress manage one loading dialog tinted with the accent color.
 */
package velrato.android.virtuagym.structure.presentation.screen.webpage.base.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.common.ui.dialog.LoadingDialog;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.webpage.base.injection.WebPagePresenter;
import velrato.android.virtuagym.structure.presentation.widget.inappwebview.InAppWebView;
import velrato.android.virtuagym.structure.presentation.widget.inappwebview.InAppWebViewClient;

public class WebPageActivity extends BaseActivity implements WebPageView {
    private LoadingDialog progressDialog;
    @InjectView(R.id.in_app_web_view)
    InAppWebView mWebView;
    @InjectView(R.id.toolbar)
    BrandAwareToolbar mToolbar;
    WebPagePresenter presenter;

    /**
     * The extra keys must match the ones onCreate reads; a missing extra arrives there as null.
     */
    public static Intent newIntent(Context context, String url, String label) {
        Intent intent = new Intent(context, WebPageActivity.class);
        intent.putExtra("extra_url", url);
        intent.putExtra("extra_title", label);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_web_page);
        // Must follow setContentView, because the view injector looks up the views in the inflated
        // layout.
        ButterKnife.inject(this);
        // Must run before presenter is used below. A subclass override runs in its place, and its
        // injector still fills presenter through the supertype chain.
        injectDependencies();
        InAppWebViewClient webviewClient = new InAppWebViewClient(new InAppWebViewClient.Listener() {
            @Override
            public void onDismissRequested() {
                WebPageActivity.this.onDismissRequested();
            }
        });
        mWebView.setInAppWebViewClient(webviewClient);
        final String url = getIntent().getStringExtra("extra_url");
        final String title = getIntent().getStringExtra("extra_title");
        mToolbar.setTitle(title);
        setSupportActionBar(mToolbar);
        setUpToolbar(mToolbar);
        presenter.view = this;
        // Calls back into this activity's loadUrl, which forwards the URL to the web view.
        presenter.view.loadUrl(url);
    }

    public void injectDependencies() {
        VirtuagymComponents.createActivityComponent(this).inject(this);
    }

    @Override
    public final void loadUrl(final String url) {
        this.mWebView.loadUrl(url);
    }

    @Override
    public final void showDialog(final AccentColor accentColor) {
        this.progressDialog = new LoadingDialog(this);
        this.progressDialog.color = accentColor.getColor();
        this.progressDialog.show();
    }

    @Override
    public final void hideProgress() {
        // Does nothing when no dialog is showing. Clearing the reference makes a repeated call a
        // no-op.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
            this.progressDialog = null;
        }
    }

    public void onDismissRequested() {
        hideProgress();
    }
}
