/*
 * Injection target with two fields: presenter, typed as a DevSettingsView, and the package-private
 * state. Only state is set by ScreenMembersInjector.
 */
package velrato.android.common.structure.presentation.screen.injection;

import velrato.android.common.structure.presentation.screen.devsettings.view.DevSettingsView;
import velrato.android.common.structure.presentation.screen.state.ScreenState;

public final class ScreenMembers {

    public DevSettingsView presenter;

    ScreenState state;

}
