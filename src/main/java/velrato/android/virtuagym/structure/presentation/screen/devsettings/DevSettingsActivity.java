/*
 * Shows developer settings that mirror four preference values: the test server switch and id, and
 * the act-as-user switch and id. onCreate binds the views, injects presenter, and makes this
 * activity presenter.presenter. It then loads each preference into its view through that
 * reference. The handlers write each later checkbox change or edit straight back to the same
 * preference key. Because the handlers are attached during view binding, before the values are
 * loaded, loading a value can fire a handler, which writes back the value just read.
 */
package velrato.android.virtuagym.structure.presentation.screen.devsettings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;

import velrato.android.common.AppBase;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.common.structure.presentation.screen.injection.ScreenMembers;
import velrato.android.common.structure.presentation.screen.devsettings.view.DevSettingsView;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;

import javax.inject.Inject;

public class DevSettingsActivity extends BaseActivity implements DevSettingsView {

    @InjectView(R.id.devsettings_use_test) CheckBox mTestEnvCheckBox;
    @InjectView(R.id.devsettings_server_id) EditText mTestServerIdInput;
    @InjectView(R.id.toolbar) BrandAwareToolbar mToolbar;
    @InjectView(R.id.devsettings_account_act_as_user) CheckBox mActAsUserCheckBox;
    @InjectView(R.id.devsettings_act_as_user_id) EditText mActAsUserInput;

    /**
     * A ScreenMembers holder whose presenter field onCreate sets to this activity. Calls made
     * through presenter.presenter therefore land on this activity's own methods.
     */
    @Inject ScreenMembers presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, DevSettingsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_settings);
        // Must follow setContentView, because the views are looked up in the inflated layout. It
        // must also come before the calls below that use those fields.
        ButterKnife.inject(this);
        // presenter is null until this injection runs, so the injection must come before the
        // assignment below.
        VirtuagymComponents.createActivityComponent(this).inject(this);

        setSupportActionBar(mToolbar);
        setupToolbar(mToolbar);

        // Attach the view to the presenter
        presenter.presenter = this;

        // Set the title
        presenter.presenter.setActionBarTitle();

        // Set the current "Test Environment" State
        if (AppBase.prefs.getBoolean("dev.usetest", false)) {
            presenter.presenter.enableTestEnvCheckBox();
        } else {
            presenter.presenter.disableTestEnvCheckBox();
        }

        // Set the current "Test Environment ID"
        String testServerId = AppBase.prefs.getString("dev.test_server_id", "");
        presenter.presenter.setTestServerId(testServerId);

        // Set the current "Act As User" State
        if (AppBase.prefs.getBoolean("dev.act_as_user", false)) {
            presenter.presenter.enableActAsUserCheckBox();
        } else {
            presenter.presenter.disableActAsUserCheckBox();
        }

        // Set the current "Act as User" ID
        Integer testUserId = null;
        // A stored 0 means no id and shows an empty field. A stored 42, for example, shows "42".
        int id = AppBase.prefs.getInt("dev.act_as_user_id", 0);
        if (id != 0) {
            testUserId = id;
        }

        String actAsUserId;
        if (testUserId != null) {
            actAsUserId = String.valueOf(testUserId);
        } else {
            actAsUserId = "";
        }
        // Setting the text fires onActAsUserIdChanged, which parses it back. An empty string
        // yields 0 and "42" yields 42, so the stored value stays the same.
        presenter.presenter.setActAsUserId(actAsUserId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields once the activity is being destroyed.
        ButterKnife.reset(this);
    }

    @Override
    public final void setActionBarTitle() {
        // Relies on onCreate having installed the toolbar as the action bar before this is called.
        getSupportActionBar().setTitle(R.string.dev_settings_title);
    }

    @Override
    public final void enableTestEnvCheckBox() {
        mTestEnvCheckBox.setChecked(true);
    }

    @Override
    public final void disableTestEnvCheckBox() {
        mTestEnvCheckBox.setChecked(false);
    }

    @Override
    public final void enableActAsUserCheckBox() {
        mActAsUserCheckBox.setChecked(true);
    }

    @Override
    public final void disableActAsUserCheckBox() {
        mActAsUserCheckBox.setChecked(false);
    }

    @Override
    public final void setActAsUserId(String userId) {
        mActAsUserInput.setText(userId);
    }

    @Override
    public final void setTestServerId(String testServerId) {
        mTestServerIdInput.setText(testServerId);
    }

    @OnCheckedChanged(R.id.devsettings_use_test)
    public void onUseTestServerCheckedChanged() {
        boolean useApiServer = mTestEnvCheckBox.isChecked();
        // Writes on each change, so there is no separate save step.
        AppBase.prefs.setBool("dev.usetest", useApiServer);
    }

    @OnCheckedChanged(R.id.devsettings_account_act_as_user)
    public void onActAsUserCheckedChanged() {
        boolean actAsUser = mActAsUserCheckBox.isChecked();
        AppBase.prefs.setBool("dev.act_as_user", actAsUser);
    }

    @OnTextChanged(value = R.id.devsettings_act_as_user_id, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onActAsUserIdChanged() {
        String value = mActAsUserInput.getText().toString();
        int idValue = 0;
        try {
            // Empty or non-numeric text, or a number outside int range such as 9999999999, throws
            // NumberFormatException and stores 0. onCreate reads that 0 back as no id.
            idValue = Integer.parseInt(value);
        } catch (NumberFormatException ignored) {
        }
        AppBase.prefs.setInt("dev.act_as_user_id", idValue);
    }

    @OnTextChanged(value = R.id.devsettings_server_id, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onTestServerIdChanged() {
        String testServerId = mTestServerIdInput.getText().toString();
        // The text is stored as typed, including an empty string, with no parsing.
        AppBase.prefs.setString("dev.test_server_id", testServerId);
    }
}
