/*
 * Drives the Onyx settings screen. SettingsLoadedAction renders every field and the measure button
 * from one loaded snapshot. The picker listeners hand user choices to DeviceEvents' static push
 * methods. Each *ChangedAction saves a new value to UserProfile or OnyxScale and then reloads
 * through settingsLoader. Its *ReloadedAction then redraws only the affected field plus the
 * measure button. All fields are filled from outside before any action runs.
 */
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
import velrato.android.common.structure.data.Gender;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import android.app.Dialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.dialog.datepicker.DatePickerDialog;
import velrato.android.common.ui.height.HeightPickerDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.view.ActivityLevelPicker;
import velrato.android.common.structure.data.rx.ErrorAction;
import java.util.Calendar;
import velrato.android.common.structure.data.measurement.Length;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;

public final class NeoHealthOnyxSettingPresenter {
  public SettingsView view;
  public NeoHealthOnyxSettingsData settingsLoader;
  public Navigator navigator;
  public UserProfile user;
  public Context context;
  public DeviceEvents deviceEvents;
  public PrimaryColor primaryColor;
  public AccentColor accentColor;
  DateFormatter dateFormatter;
  ResourceProvider resources;

  /**
   * Each reload started by a *ChangedAction is added here, so all pending reloads can be
   * unsubscribed at once.
   */
  public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

  /**
   * Formats the date with the hyphenated pattern and the resources' locale, then adds the
   * snapshot's height Integer in parentheses, e.g. a date with 34 gives "<date> (34)". If the date
   * is null it shows "-", whatever the Integer is.
   */
  static void showBirthday(NeoHealthOnyxSettingPresenter presenter, NeoHealthOnyxSettingsValues values) {
    DateTime date = values.date;
    String birthday = date != null
            ? String.format("%s (%s)", DateFormatter.formatDate(DateFormatter.DateFormatPattern._1_01_1970_HYPHENATED,
            date, presenter.resources.getResources().getConfiguration().locale), values.height) : "-";
    presenter.view.setBirthday(birthday);
  }

  /**
   * Shows "-" when gender is null, otherwise the gender's name string.
   */
  static void showGender(NeoHealthOnyxSettingPresenter presenter, NeoHealthOnyxSettingsValues values) {
    String gender = "-";
    if (values.goal != null) {
      gender = presenter.resources.getString(values.goal.getNameResId());
    }
    presenter.view.setGender(gender);
  }

  /**
   * Shows the text the loader already formatted, in cm or feet and inches, unchanged.
   */
  static void showHeight(NeoHealthOnyxSettingPresenter presenter, NeoHealthOnyxSettingsValues values) {
    presenter.view.setHeight(values.lengthText);
  }

  /**
   * Shows "-" when no level matches, otherwise the level's label string.
   */
  static void showActivityLevel(NeoHealthOnyxSettingPresenter presenter, NeoHealthOnyxSettingsValues values) {
    ActivityLevel activityLevel = values.activityLevel;
    String level = activityLevel != null ? presenter.resources.getString(activityLevel.getActivityLevelResId()) : "-";
    presenter.view.setActivityLevel(level);
  }

  // the measure button is only enabled when all settings are filled in
  static void updateMeasureButton(NeoHealthOnyxSettingPresenter presenter, NeoHealthOnyxSettingsValues values) {
    // Height here is the Integer field, so 0 counts as missing. A length of 0 cm also keeps the
    // button disabled.
    boolean isHeight = values.height != null && values.height > 0;
    boolean isActivity = values.activityLevel != null;
    boolean isLength = values.length != null && values.length.value > 0;
    boolean isGender = values.goal != null;
    boolean isBirthday = values.date != null;
    if (isHeight && isActivity && isLength && isGender && isBirthday) {
      // Colouring the button with the accent colour is the only enabled state this method sets.
      presenter.view.setMeasureButtonColor(presenter.accentColor.getColor());
    } else {
      presenter.view.disableMeasureButton();
    }
  }

  /**
   * Redraws the whole screen from one snapshot. The button update comes last so it reflects the
   * same values shown.
   */
  public static final class SettingsLoadedAction implements rx.functions.Action1<NeoHealthOnyxSettingsValues> {
    final NeoHealthOnyxSettingPresenter presenter;

    public SettingsLoadedAction(NeoHealthOnyxSettingPresenter presenter) {
      this.presenter = presenter;
    }

    @Override
    public final void call(NeoHealthOnyxSettingsValues values) {
      NeoHealthOnyxSettingPresenter.showBirthday(presenter, values);
      NeoHealthOnyxSettingPresenter.showGender(presenter, values);
      NeoHealthOnyxSettingPresenter.showHeight(presenter, values);
      NeoHealthOnyxSettingPresenter.showActivityLevel(presenter, values);
      NeoHealthOnyxSettingPresenter.updateMeasureButton(presenter, values);
    }
  }

  /**
   * Hands the chosen gender to DeviceEvents; nothing is stored or reloaded here.
   */
  public static final class GenderSelectedListener implements GenderPickerDialog.GenderListener {
    final NeoHealthOnyxSettingPresenter presenter;

    public GenderSelectedListener(NeoHealthOnyxSettingPresenter presenter) {
      this.presenter = presenter;
    }

    @Override
    public final void onGenderSelected(Gender selectedGender) {
      DeviceEvents.pushGender(selectedGender);
    }
  }

  /**
   * Date picker result. The dialog is cast to DatePickerDialog, so this listener only works on that
   * dialog type.
   */
  public static final class BirthdateDialogListener implements OkCancelDialog.DialogListener {
    final NeoHealthOnyxSettingPresenter presenter;

    public BirthdateDialogListener(NeoHealthOnyxSettingPresenter presenter) {
      this.presenter = presenter;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
      // The date is pushed before dismiss, so the choice is handed off even though the dialog then
      // closes.
      DeviceEvents.pushCalendar(((DatePickerDialog) dialog).getSelectedDate());
      dialog.dismiss();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
      // cancel, unlike dismiss, also notifies any cancel listener on the Dialog, then dismisses
      // it.
      dialog.cancel();
    }
  }

  /**
   * Passes the chosen height from HeightPickerDialog to DeviceEvents. Like the birthday listener
   * it casts, so it works only with that dialog type.
   */
  public static final class HeightDialogListener implements OkCancelDialog.DialogListener {
    final NeoHealthOnyxSettingPresenter presenter;

    public HeightDialogListener(NeoHealthOnyxSettingPresenter presenter) {
      this.presenter = presenter;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
      DeviceEvents.pushLength(((HeightPickerDialog) dialog).getHeight());
      dialog.dismiss();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
      dialog.cancel();
    }
  }

  /**
   * Hands the chosen level to DeviceEvents; nothing is stored here.
   */
  public static final class LevelSelectedListener implements ActivityLevelPicker.LevelSelectionListener {
    final NeoHealthOnyxSettingPresenter presenter;

    public LevelSelectedListener(NeoHealthOnyxSettingPresenter presenter) {
      this.presenter = presenter;
    }

    @Override
    public final void onLevelSelected(ActivityLevel level) {
      DeviceEvents.pushSetting(level);
    }
  }

  /**
   * Saves a new gender and then reloads the snapshot to redraw it.
   */
  public static final class GenderChangedAction implements rx.functions.Action1<Gender> {
    final NeoHealthOnyxSettingPresenter presenter;

    public GenderChangedAction(NeoHealthOnyxSettingPresenter presenter) {
      this.presenter = presenter;
    }

    @Override
    public final void call(Gender gender) {
      rx.subscriptions.CompositeSubscription subscriptions = presenter.subscriptions;
      NeoHealthOnyxSettingsData settingsLoader = presenter.settingsLoader;
      // The setter must run before loadSettings, because the non-coaching path reads UserProfile
      // when loadSettings is called.
      UserProfile.setGender(gender);
      // ErrorAction handles a failed load. Without an error callback, RxJava 1 throws
      // OnErrorNotImplementedException.
      subscriptions.add(settingsLoader.loadSettings().subscribe(new GenderReloadedAction(this), new ErrorAction()));
    }
  }

  /**
   * Redraws only the gender and the measure button, reaching the presenter through the action that
   * started the reload.
   */
  static final class GenderReloadedAction implements rx.functions.Action1<NeoHealthOnyxSettingsValues> {
    final GenderChangedAction parent;

    GenderReloadedAction(GenderChangedAction parent) {
      this.parent = parent;
    }

    @Override
    public final void call(NeoHealthOnyxSettingsValues values) {
      NeoHealthOnyxSettingPresenter.showGender(parent.presenter, values);
      NeoHealthOnyxSettingPresenter.updateMeasureButton(parent.presenter, values);
    }
  }

  /**
   * Saves a new birth date and reloads. As with gender, the profile is written before loadSettings
   * reads it.
   */
  public static final class BirthdateChangedAction implements rx.functions.Action1<Calendar> {
    final NeoHealthOnyxSettingPresenter presenter;

    public BirthdateChangedAction(NeoHealthOnyxSettingPresenter presenter) {
      this.presenter = presenter;
    }

    @Override
    public final void call(Calendar date) {
      rx.subscriptions.CompositeSubscription subscriptions = presenter.subscriptions;
      NeoHealthOnyxSettingsData settingsLoader = presenter.settingsLoader;
      UserProfile.setBirthdate(date);
      subscriptions.add(settingsLoader.loadSettings().subscribe(new BirthdateReloadedAction(this), new ErrorAction()));
    }
  }

  /**
   * Redraws the birthday line, which also shows the Integer from the new snapshot, and then the
   * measure button.
   */
  static final class BirthdateReloadedAction implements rx.functions.Action1<NeoHealthOnyxSettingsValues> {
    final BirthdateChangedAction parent;

    BirthdateReloadedAction(BirthdateChangedAction parent) {
      this.parent = parent;
    }

    @Override
    public final void call(NeoHealthOnyxSettingsValues values) {
      NeoHealthOnyxSettingPresenter.showBirthday(parent.presenter, values);
      NeoHealthOnyxSettingPresenter.updateMeasureButton(parent.presenter, values);
    }
  }

  /**
   * Saves a new height Length to UserProfile and then reloads the snapshot.
   */
  public static final class HeightChangedAction implements rx.functions.Action1<Length> {
    final NeoHealthOnyxSettingPresenter presenter;

    public HeightChangedAction(NeoHealthOnyxSettingPresenter presenter) {
      this.presenter = presenter;
    }

    @Override
    public final void call(Length length) {
      rx.subscriptions.CompositeSubscription subscriptions = presenter.subscriptions;
      NeoHealthOnyxSettingsData settingsLoader = presenter.settingsLoader;
      UserProfile.setLength(length);
      subscriptions.add(settingsLoader.loadSettings().subscribe(new HeightReloadedAction(this), new ErrorAction()));
    }
  }

  /**
   * The height text comes from the reloaded snapshot, so it follows the current metric or imperial
   * setting.
   */
  static final class HeightReloadedAction implements rx.functions.Action1<NeoHealthOnyxSettingsValues> {
    final HeightChangedAction parent;

    HeightReloadedAction(HeightChangedAction parent) {
      this.parent = parent;
    }

    @Override
    public final void call(NeoHealthOnyxSettingsValues values) {
      NeoHealthOnyxSettingPresenter.showHeight(parent.presenter, values);
      NeoHealthOnyxSettingPresenter.updateMeasureButton(parent.presenter, values);
    }
  }

  /**
   * Saves a new activity level and then reloads the snapshot.
   */
  public static final class ActivityLevelChangedAction implements rx.functions.Action1<ActivityLevel> {
    final NeoHealthOnyxSettingPresenter presenter;

    public ActivityLevelChangedAction(NeoHealthOnyxSettingPresenter presenter) {
      this.presenter = presenter;
    }

    @Override
    public final void call(ActivityLevel level) {
      rx.subscriptions.CompositeSubscription subscriptions = presenter.subscriptions;
      NeoHealthOnyxSettingsData settingsLoader = presenter.settingsLoader;
      // The level is stored as OnyxScale's static target, which both loadSettings paths read, so
      // it shows after the reload whatever the coaching state.
      OnyxScale.setDailyTarget(level);
      subscriptions.add(settingsLoader.loadSettings().subscribe(new ActivityLevelReloadedAction(this), new ErrorAction()));
    }
  }

  /**
   * Redraws only the activity level and the measure button.
   */
  static final class ActivityLevelReloadedAction implements rx.functions.Action1<NeoHealthOnyxSettingsValues> {
    final ActivityLevelChangedAction parent;

    ActivityLevelReloadedAction(ActivityLevelChangedAction parent) {
      this.parent = parent;
    }

    @Override
    public final void call(NeoHealthOnyxSettingsValues values) {
      NeoHealthOnyxSettingPresenter.showActivityLevel(parent.presenter, values);
      NeoHealthOnyxSettingPresenter.updateMeasureButton(parent.presenter, values);
    }
  }
}
