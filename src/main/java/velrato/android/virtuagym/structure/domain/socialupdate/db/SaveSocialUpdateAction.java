/*
 * Writes social updates to the socialupdate table, one model per insert call, using SQLite
 * replace. The constructor builds the application component and injects this object, because
 * Dagger does not create these instances.
 */
package velrato.android.virtuagym.structure.domain.socialupdate.db;

import java.util.List;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdate;
import velrato.android.common.structure.domain.model.socialupdate.SocialUpdateMapper;
import velrato.android.virtuagym.injection.ApplicationComponentImpl;

public final class SaveSocialUpdateAction extends InsertOperation<SocialUpdate> {
    SocialUpdateMapper mapper;

    public SaveSocialUpdateAction(List<SocialUpdate> models) {
        super(models);
        ApplicationComponentImpl.builder()
                .applicationComponent(AppComponentHolder.applicationComponent)
                .build().inject(this);
    }

    @Override
    protected int insert(SocialUpdate model) {
        // The static mapper turns the model into column values. replace gives a row id, or -1 on
        // error.
        long insert = database.replace("socialupdate", null, SocialUpdateMapper.toContentValues(model));
        // A positive id counts as one saved model; -1 counts as 0.
        return insert > 0 ? 1 : 0;
    }
}
