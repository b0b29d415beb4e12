/*
 * Holds a ClubPlaceholder and a PrimaryClubSink, both set by ClubStateMembersInjector after
 * construction. clubPreferences is public, while clubPlaceholder is package-private.
 */
package velrato.android.common.structure.domain.db.club;

import velrato.android.common.structure.data.db.SqlHelpers;
import velrato.android.common.structure.domain.model.club.ClubPlaceholder;
import velrato.android.common.structure.domain.primaryclub.PrimaryClubSink;

public final class ClubState extends SqlHelpers {

    ClubPlaceholder clubPlaceholder;
    public PrimaryClubSink clubPreferences;
}
