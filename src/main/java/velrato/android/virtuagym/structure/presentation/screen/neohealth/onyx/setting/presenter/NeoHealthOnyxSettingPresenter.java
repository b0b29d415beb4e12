package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.presenter;

import android.content.Context;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.task.PrimaryColor;
import velrato.android.common.structure.presentation.progresstracker.formatting.DateFormatter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.ActivityLevel;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.NeoHealthOnyxSettingsData;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.NeoHealthOnyxSettingsValues;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view.SettingsView;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.event.DeviceEvents;

/**
 * Fills the settings view from the loaded values and reloads after each change the user picks.
 */
public final class NeoHealthOnyxSettingPresenter {
  public SettingsView view;
  public NeoHealthOnyxSettingsData settingsLoader;
  public Navigator navigator;
  public UserProfile user;
  public Context context;
  public DeviceEvents router;
  public PrimaryColor measurementFormatter;
  public AccentColor unitFormatter;
  DateFormatter dateFormatter;
  ResourceProvider resources;

  public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

  /**
   * Shows the birthday followed by the age in parentheses, or "-" when there is no date.
   */
  static void showBirthday(NeoHealthOnyxSettingPresenter presenter, NeoHealthOnyxSettingsValues values) {
    DateTime date = values.date;
    String birthday = date != null
            ? String.format("%s (%s)", DateFormatter.formatDate(DateFormatter.DateFormatPattern._1_01_1970_HYPHENATED,
            date, presenter.resources.getResources().getConfiguration().locale), values.height) : "-";
    presenter.view.setBirthday(birthday);
  }

  /**
   * Shows the gender's label, or "-" when no gender is set.
   */
  static void showGender(NeoHealthOnyxSettingPresenter presenter, NeoHealthOnyxSettingsValues values) {
    String gender = "-";
    if (values.goal != null) {
      gender = presenter.resources.getString(values.goal.getNameResId());
    }
    presenter.view.setGender(gender);
  }

  static void showHeight(NeoHealthOnyxSettingPresenter presenter, NeoHealthOnyxSettingsValues values) {
    presenter.view.setHeight(values.lengthText);
  }

  /**
   * A missing level shows "-" rather than a label.
   */
  static void showActivityLevel(NeoHealthOnyxSettingPresenter presenter, NeoHealthOnyxSettingsValues values) {
    ActivityLevel activityLevel = values.activityLevel;
    String level = activityLevel != null ? presenter.resources.getString(activityLevel.getActivityLevelResId()) : "-";
    presenter.view.setActivityLevel(level);
  }

  // the measure button is only enabled when all settings are filled in
  static void updateMeasureButton(NeoHealthOnyxSettingPresenter presenter, NeoHealthOnyxSettingsValues values) {
    // height holds the age and length holds the body height in cm; each must be positive. When all
    // five checks pass, the button takes the accent colour.
    boolean isHeight = values.height != null && values.height > 0;
    boolean isActivity = values.activityLevel != null;
    boolean isLength = values.length != null && values.length.value > 0;
    boolean isGender = values.goal != null;
    boolean isBirthday = values.date != null;
    if (isHeight && isActivity && isLength && isGender && isBirthday) {
      presenter.view.setMeasureButtonColor(presenter.unitFormatter.getColor());
    } else {
      presenter.view.disableMeasureButton();
    }
  }
}
