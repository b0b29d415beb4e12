/*
 * Decides what happens when the user asks for the nutrition app. If accountHasMmPlus is true but
 * appHasMmPlus is false, a dialog is shown whose OK opens the become-pro screen. Otherwise the
 * user is asked once, tracked by a stored preference, before the food tracker package is launched
 * or its store page opened. Later requests launch it directly. The fields are set by
 * NutritionAppPromptMembersInjector and must be in place before the call.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import android.app.Activity;
import android.app.Dialog;

import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.TitledMessageDialog;
import velrato.android.common.ui.dialog.base.OkDialog;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.dialog.text.TextDialog;

import fenterix.android.common.utils.PackageUtils;

import velrato.android.common.AppBase;

public final class NutritionAppPrompt {
    Activity activity;
    ContactLauncher contactLauncher;
    ResourceProvider stringResolver;
    DialogFactory dialogFactory;
    Navigator navigator;

    public NutritionAppPrompt() {
    }

    public final void showNutritionAppPrompt() {
        boolean accountHasMmPlus = Virtuagym.prefs.accountHasMmPlus();

        // Only this combination shows the upgrade dialog. The early return skips the launch prompt
        // entirely.
        if (accountHasMmPlus && !Virtuagym.prefs.appHasMmPlus()) {
            String appName = stringResolver.getString(R.string.app_name);
            String message = stringResolver.getStringWithString(R.string.dialog_text_nutrition_branded_not_pro, appName);
            // Shown with an empty title on the dialog factory's context, not on the injected
            // activity.
            TitledMessageDialog messageDialog = new TitledMessageDialog(dialogFactory.context, "", message);
            messageDialog.listener = new OkDialog.SelectionListener() {
                @Override
                public final void onOkClicked(Dialog dialog) {
                    navigator.openBecomePro();
                }
            };
            messageDialog.show();

            return;
        }

        boolean foodTrackerInstalled = PackageUtils.isPackageInstalled(activity, "velrato.virtuagym.foodtracker");
        boolean hasPromptedForNutritionAppLaunch
                = AppBase.prefs.getBoolean("usersettings.prompted_nutritionapp_launch", false);

        // The flag is saved as true before the dialog shows. Dismissing without pressing OK still
        // counts as prompted, so the next call launches directly.
        if (!hasPromptedForNutritionAppLaunch) {
            AppBase.prefs.setBool("usersettings.prompted_nutritionapp_launch", true);

            String dialogMessage = stringResolver.getString(R.string.dialog_nutritionapp_prompt_launch);
            // The button label reads launch or install depending on whether the package is
            // installed. In either case OK calls launchApp, which handles both.
            int dialogButtonStringId = foodTrackerInstalled ? R.string.dialog_button_nutritionapp_launch: R.string.dialog_button_nutritionapp_install;

            TextDialog dialog = new TextDialog(activity, dialogMessage, dialogButtonStringId);
            dialog.listener = new OkDialog.SelectionListener() {
                @Override
                public final void onOkClicked(Dialog dialog) {
                    contactLauncher.launchApp("velrato.virtuagym.foodtracker");
                }
            };
            dialog.show();
        } else {
            contactLauncher.launchApp("velrato.virtuagym.foodtracker");
        }
    }
}
