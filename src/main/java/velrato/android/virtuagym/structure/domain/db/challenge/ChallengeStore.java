/*
 * Empty final subclass of SqlHelpers that adds no members or behaviour of its own.
 */
package velrato.android.virtuagym.structure.domain.db.challenge;

import velrato.android.common.structure.data.db.SqlHelpers;

public final class ChallengeStore extends SqlHelpers {
}
