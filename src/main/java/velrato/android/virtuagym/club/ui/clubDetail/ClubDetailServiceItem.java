/*
 * Pairs a service row's icon image URL, held in serviceId, with the name it shows.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

public final class ClubDetailServiceItem {
  final String serviceId;
  final String name;

  public ClubDetailServiceItem(String serviceId, String name) {
    this.serviceId = serviceId;
    this.name = name;
  }
}
