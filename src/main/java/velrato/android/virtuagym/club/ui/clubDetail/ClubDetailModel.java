/*
 * Builds the screen's copy of a club from its JSON model. It copies the text fields, turns the
 * coordinates into a LatLng, wraps the opening periods in ClubOpeningHours, and turns each JSON
 * service into a ClubService. The has* checks treat null and empty text alike; the adapter uses
 * them to choose which contact rows to show.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import velrato.android.common.structure.domain.api.club.ClubOpeningHours;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.common.structure.domain.model.club.service.ClubService;

import java.util.ArrayList;
import java.util.List;

public final class ClubDetailModel {
  public final String name;

  /**
   * The adapter compares this id to the primary club id and to the local database, and treats -1
   * as a personal club.
   */
  long id;
  final String email;
  final String phone;
  final String website;
  final String address;
  final String schedule;
  final String hours;
  public final String description;
  final String facebookPage;
  public LatLng location;
  ClubOpeningHours openingHours;
  public List<ClubService> services = new ArrayList<ClubService>();

  public ClubDetailModel(ClubV1JsonModel clubV1JsonModel) {
    id = clubV1JsonModel.id;
    name = clubV1JsonModel.name;
    email = clubV1JsonModel.email;
    phone = clubV1JsonModel.phone;
    website = clubV1JsonModel.website;
    address = clubV1JsonModel.address;
    // Each coordinate passes through Float.valueOf, so it holds float precision before LatLng
    // stores it as a double.
    location = new LatLng(Float.valueOf(clubV1JsonModel.location.latitude), Float.valueOf(clubV1JsonModel.location.longitude));
    schedule = clubV1JsonModel.schedule;
    description = clubV1JsonModel.description;
    hours = clubV1JsonModel.hours;
    facebookPage = clubV1JsonModel.facebookPage;
    openingHours = new ClubOpeningHours(clubV1JsonModel.openingPeriods);
    // A null service list leaves services empty, and the adapter then shows only the header.
    if (clubV1JsonModel.services != null) for (int i = 0; i < clubV1JsonModel.services.size(); i++) {
      services.add(new ClubService(clubV1JsonModel.services.get(i)));
    }
  }

  public final boolean hasEmail() {
    return !TextUtils.isEmpty(email);
  }

  public final boolean hasWebsite() {
    return !TextUtils.isEmpty(website);
  }

  public final boolean hasPhone() {
    return !TextUtils.isEmpty(phone);
  }
}
