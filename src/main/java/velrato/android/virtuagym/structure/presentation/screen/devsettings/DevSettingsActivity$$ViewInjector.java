/*
 * Binds the views of a DevSettingsActivity to its fields and connects their change events to its
 * handler methods. inject looks up each of the five views by id in source and casts it into the
 * target field. For the two checkboxes and the two text inputs, it also registers a listener that
 * calls the matching target method. reset clears the five field references. inject must run after
 * the layout is set, because every lookup is required to find its view.
 */
package velrato.android.virtuagym.structure.presentation.screen.devsettings;

import android.view.View;

import butterknife.ButterKnife;

@SuppressWarnings("all")
public class DevSettingsActivity$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.devsettings.DevSettingsActivity> implements ButterKnife.Injector<T> {
    /**
     * finder decides how source is searched, so the same code serves either an activity or a view
     * as source.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when no view with this id exists. The description string names
        // the field and method for that error message.
        view = finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, velrato.android.virtuagym.pro.anc.R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.devsettings_use_test, "field 'mTestEnvCheckBox' and method 'onUseTestServerCheckedChanged'");
        target.mTestEnvCheckBox = finder.castView(view, velrato.android.virtuagym.pro.anc.R.id.devsettings_use_test, "field 'mTestEnvCheckBox'");
        ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
            new android.widget.CompoundButton.OnCheckedChangeListener() {
                @Override public void onCheckedChanged(
                  android.widget.CompoundButton p0,
                  boolean p1
                ) {
                  // The new checked state in p1 is ignored, and onUseTestServerCheckedChanged
                  // reads the checkbox itself. The same holds for the act-as-user checkbox below.
                  target.onUseTestServerCheckedChanged();
                }
            });
        view = finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.devsettings_server_id, "field 'mTestServerIdInput' and method 'onTestServerIdChanged'");
        target.mTestServerIdInput = finder.castView(view, velrato.android.virtuagym.pro.anc.R.id.devsettings_server_id, "field 'mTestServerIdInput'");
        ((android.widget.TextView) view).addTextChangedListener(
            new android.text.TextWatcher() {
                // Only afterTextChanged forwards to the target, so the handler runs once per edit
                // with the complete new text. The other two callbacks do nothing.
                @Override public void afterTextChanged(android.text.Editable p0) {
                  target.onTestServerIdChanged();
                }
                @Override public void beforeTextChanged(
                  CharSequence p0,
                  int p1,
                  int p2,
                  int p3
                ) {
                }
                @Override public void onTextChanged(
                  CharSequence p0,
                  int p1,
                  int p2,
                  int p3
                ) {
                }
            });
        view = finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.devsettings_account_act_as_user, "field 'mActAsUserCheckBox' and method 'onActAsUserCheckedChanged'");
        target.mActAsUserCheckBox = finder.castView(view, velrato.android.virtuagym.pro.anc.R.id.devsettings_account_act_as_user, "field 'mActAsUserCheckBox'");
        ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
            new android.widget.CompoundButton.OnCheckedChangeListener() {
                @Override public void onCheckedChanged(
                  android.widget.CompoundButton p0,
                  boolean p1
                ) {
                  target.onActAsUserCheckedChanged();
                }
            });
        view = finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.devsettings_act_as_user_id, "field 'mActAsUserInput' and method 'onActAsUserIdChanged'");
        target.mActAsUserInput = finder.castView(view, velrato.android.virtuagym.pro.anc.R.id.devsettings_act_as_user_id, "field 'mActAsUserInput'");
        ((android.widget.TextView) view).addTextChangedListener(
            new android.text.TextWatcher() {
                @Override public void afterTextChanged(android.text.Editable p0) {
                  // As with the server id, each edit of the act-as-user field reaches the target
                  // only after the text is final.
                  target.onActAsUserIdChanged();
                }
                @Override public void beforeTextChanged(
                  CharSequence p0,
                  int p1,
                  int p2,
                  int p3
                ) {
                }
                @Override public void onTextChanged(
                  CharSequence p0,
                  int p1,
                  int p2,
                  int p3
                ) {
                }
            });
    }
    /**
     * Only the field references are cleared; the listeners set in inject stay registered on the
     * views.
     */
    @Override public void reset(T target) {
        target.mToolbar = null;
        target.mTestEnvCheckBox = null;
        target.mTestServerIdInput = null;
        target.mActAsUserCheckBox = null;
        target.mActAsUserInput = null;
    }
}
