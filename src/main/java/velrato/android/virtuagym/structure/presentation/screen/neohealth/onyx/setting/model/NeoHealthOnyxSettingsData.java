/*
 * Builds the settings snapshot for the Onyx settings screen as an rx Single. When the user has
 * coaching features, the snapshot takes birthday, age and gender from the selected coach client
 * and height from a stored preference. Otherwise it wraps the UserProfile values at once. Both
 * paths take the activity level from OnyxScale's daily target. The final map caches the result in
 * settings and delivers it on the Android main thread.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model;

import android.text.TextUtils;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Length;
import velrato.android.common.structure.data.measurement.LengthUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.conversion.InchConverter;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;

import java.util.Calendar;

public final class NeoHealthOnyxSettingsData {

  public UserProfile userManager;
  OnyxScale neoHealth;
  CoachClientRepository profileRepository;
  ResourceProvider resourceProvider;
  InchConverter unitConverter;

  /**
   * Holds the last snapshot a subscriber received. It stays null until a load completes, and each
   * reload overwrites it.
   */
  public NeoHealthOnyxSettingsValues settings;

  /**
   * The coaching path reads the client only on subscription. The other path reads UserProfile as
   * soon as this method is called.
   */
  public final rx.Single<NeoHealthOnyxSettingsValues> loadSettings() {
    rx.Single loadSettings;
    if (userManager.hasCoachingFeatures()) {

      loadSettings = profileRepository.getSelectedCoach().map(new rx.functions.Func1<CoachClient,
              NeoHealthOnyxSettingsValues>() {
        @Override
        public NeoHealthOnyxSettingsValues call(CoachClient client) {

          DateTime date = null;
          String birthday = client.birthday;
          // Example: "15-03-1990" sets DATE 15, MONTH 2 (Calendar months start at 0) and YEAR
          // 1990. The time of day stays at the current time from getInstance.
          if (!TextUtils.isEmpty(birthday)) {
            // birthday is stored as day-month-year
            String[] bdayItems = birthday.split("-");
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DATE, Integer.parseInt(bdayItems[0]));
            calendar.set(Calendar.MONTH, Integer.parseInt(bdayItems[1]) - 1);
            calendar.set(Calendar.YEAR, Integer.parseInt(bdayItems[2]));
            date = DateTime.ofMillis(calendar.getTimeInMillis());
          }
          Integer age = client.getAge();
          // The preference is rounded to a whole number. If length is not metric it is treated as
          // inches, so 70 becomes round(177.8) = 178 cm.
          int height = Math.round(AppBase.prefs.getFloat("selected_coach_client.length"));
          height = AppBase.prefs.lengthUsesMetric() ? height : Math.round(height * 2.54f);
          Length heightValue = new Length(height, LengthUnit.CM);

          float value = heightValue.value;
          String heightText;
          if (AppBase.prefs.lengthUsesMetric()) {
            heightText = Math.round(value) + " " + resourceProvider.getString(R.string.cm);
          } else {
            // Example: if cmToInches rounds to 70 inches, 70 / 12 = 5.833 gives 5 feet, and
            // round(0.833 * 12) = 10 inches.
            float valueFeet = Math.round(InchConverter.cmToInches(value)) / 12f;
            int valueInch = Math.round(((valueFeet - (int) valueFeet) * 12));

            heightText = resourceProvider.getResources().getString(R.string.user_length_imperial, (int) valueFeet,
                    valueInch);
          }

          Gender gender = client.gender;

          // The activity level is a static target on OnyxScale, not part of the client or the
          // profile.
          ActivityLevel activity = OnyxScale.getDailyTarget();

          return new NeoHealthOnyxSettingsValues(gender, date, age, heightValue, heightText,
                  activity);
        }
      });
    } else {
      // These UserProfile reads happen now, not on subscription, so any profile change must be
      // made before calling loadSettings.
      Length heightValue = new Length(UserProfile.getLengthCm(), LengthUnit.CM);

      loadSettings = rx.internal.util.ScalarSynchronousSingle.create(new NeoHealthOnyxSettingsValues(UserProfile.getGender(),
              UserProfile.getBirthdate(), UserProfile.getAge(), heightValue,
              userManager.getFormattedLength(), OnyxScale.getDailyTarget()));
    }

    // Caching in settings happens in the map, before observeOn. The field is therefore already set
    // when main-thread subscribers run and update views.
    return loadSettings.map(new rx.functions.Func1<NeoHealthOnyxSettingsValues, NeoHealthOnyxSettingsValues>() {
      @Override
      public NeoHealthOnyxSettingsValues call(NeoHealthOnyxSettingsValues values) {
        NeoHealthOnyxSettingsData.this.settings = values;

        return values;
      }
    }).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
  }
}
