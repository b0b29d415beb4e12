package velrato.android.common.structure.presentation.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import velrato.android.common.R;
import velrato.android.common.structure.presentation.color.ColorUtils;
import velrato.android.common.structure.presentation.permission.PermissionResult;
import velrato.android.common.structure.presentation.permission.PermissionResultBus;

/**
 * Base of the app's screens: an AppCompatActivity with the toolbar and status bar helpers the
 * screens share. The toolbar's home/up button acts exactly like back.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Installs the toolbar as the action bar and shows the back arrow in it.
     */
    protected void setupToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        displayBackArrow(toolbar);
    }

    protected void setUpToolbar(Toolbar toolbar) {
        setupToolbar(toolbar);
    }

    protected void initToolbar(Toolbar toolbar) {
        setupToolbar(toolbar);
    }

    protected void configureToolbar(Toolbar toolbar) {
        setupToolbar(toolbar);
    }

    protected void setToolbar(Toolbar toolbar) {
        setupToolbar(toolbar);
    }

    protected void enableBackNavigation(Toolbar toolbar) {
        setupToolbar(toolbar);
    }

    /**
     * Shows the back arrow as the toolbar's home button (again, after displayCancel).
     */
    protected void displayBackArrow(Toolbar toolbar) {
        ActionBar actionBar = requireActionBar(toolbar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // null brings back the theme's up indicator.
        actionBar.setHomeAsUpIndicator(null);
    }

    /**
     * Shows a close (X) icon as the toolbar's home button. It acts like back too.
     */
    protected void displayCancel(Toolbar toolbar) {
        ActionBar actionBar = requireActionBar(toolbar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.abc_ic_clear_material);
    }

    private ActionBar requireActionBar(Toolbar toolbar) {
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
        }
        return getSupportActionBar();
    }

    /**
     * For a toolbar in a collapsing app bar: the toolbar stays transparent so the header shows
     * through, and from Lollipop on the status bar is transparent so the app bar's status bar
     * scrim shows under it.
     */
    protected void styleToolbar(Toolbar toolbar) {
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * From Lollipop on, colors the status bar a darker shade of the primary color: the toolbar's
     * own background color (a branded toolbar paints the brand's primary color), else the theme's
     * colorPrimary. The toolbar keeps its background.
     */
    protected void setStatusBarColorBasedOnPrimaryColor(Toolbar toolbar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            int primaryColor;
            if (toolbar.getBackground() instanceof ColorDrawable) {
                primaryColor = ((ColorDrawable) toolbar.getBackground()).getColor();
            } else {
                TypedValue value = new TypedValue();
                getTheme().resolveAttribute(R.attr.colorPrimary, value, true);
                primaryColor = value.data;
            }
            getWindow().setStatusBarColor(ColorUtils.darken(primaryColor, STATUS_BAR_BRIGHTNESS_PERCENT));
        }
    }

    /** Brightness of the status bar against the primary color, in percent (about the Material 700 vs 500 step). */
    private static final int STATUS_BAR_BRIGHTNESS_PERCENT = 80;

    /**
     * Lets the content draw under a translucent status bar (KitKat and later). The screen pads its
     * root by getStatusBarHeight().
     */
    protected void setStatusBarTranslucent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    protected void setupStatusBar() {
        setStatusBarTranslucent();
    }

    /**
     * Override point for screens that style the status bar themselves.
     */
    public void applyStatusBarStyle() {
    }

    /**
     * Height of the status bar in pixels, or 0 when the platform defines no status_bar_height.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        final PermissionResult result = new PermissionResult(permissions, grantResults);
        PermissionResultBus.getInstance();
        // Every permission result is published to the bus, so listeners must filter by the
        // permissions they asked for.
        PermissionResultBus.publish(result);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home/up button (back arrow or close icon) acts exactly like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
