/*
 * Single-method target for saving a club as the primary club; PrimaryClubWriter implements it.
 */
package velrato.android.common.structure.domain.primaryclub;

import velrato.android.common.structure.domain.model.club.Club;

public interface PrimaryClubSink {
    void write(Club primaryClub);
}
