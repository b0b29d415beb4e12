/*
 * Supplies the club list according to a boolean resource. When is_login_restricted_to_club is
 * true, it loads only the club named by a ClubDetailsRequest for ClubConfig.clubId. Otherwise it
 * returns the inherited ClubListLoader result.
 */
package velrato.android.virtuagym.structure.domain.api.club.list;

import velrato.android.common.structure.domain.api.club.fetch.ClubListLoader;
import velrato.android.common.structure.domain.api.club.fetch.ClubListProvider;
import velrato.android.common.structure.domain.model.club.Club;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.ClubConfig;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.api.club.request.ClubDetailsRequest;

import java.util.List;

import rx.Single;

/**
 * This class extends ClubListLoader with some changes to support restricted club lists.
 */
public final class ClubListRequest extends ClubListLoader implements ClubListProvider {
	/**
	 * Set by ClubListMembersInjector and read again on each getClubs call, so it must be filled
	 * before the first call.
	 */
	ResourceProvider settings;

	@Override
	public Single<List<Club>> getClubs() {
		if (settings.getBoolean(R.bool.is_login_restricted_to_club)) {
			return loadClubs(new ClubDetailsRequest(ClubConfig.clubId));
		} else {
			return super.getClubs();
		}
	}
}
