package velrato.android.virtuagym.club.api;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;

import java.util.List;

public abstract class ClubServiceConverter {
    public abstract ClubServiceListConverter.ClubServiceListResult convert(List<ClubServiceJsonModel> list);

    /**
     * Base type for converter results. It declares no members.
     */
    public abstract class ConversionResult<T> {
    }
}
