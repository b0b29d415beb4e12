/*
 * Abstraction for any source that delivers the club list asynchronously as an Rx Single.
 */
package velrato.android.common.structure.domain.api.club.fetch;

import velrato.android.common.structure.domain.model.club.Club;

import java.util.List;

import rx.Single;

public interface ClubListProvider {
    Single<List<Club>> getClubs();
}
