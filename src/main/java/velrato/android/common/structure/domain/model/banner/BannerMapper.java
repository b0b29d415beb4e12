/*
 * Turns server banner JSON models into Banner domain objects, one per model and in input order.
 * Integer second-based times become DateTime values, and the integer deleted flag becomes a
 * boolean. BannerMapperFactory builds instances and runs a members injector on each one.
 */
package velrato.android.common.structure.domain.model.banner;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Declares no fields of its own, so the result of mapAll depends only on the list passed in.
 */
public final class BannerMapper extends DataHelper implements DataHelper.ListMapper
        <BannerJsonModel, Banner> {

    public BannerMapper() {
    }

    @Override
    public final List<Banner> mapAll(List<BannerJsonModel> jsonModels) {
        // A fresh list is returned on every call. An empty input gives an empty list, and a null
        // input fails at jsonModels.size() with a NullPointerException.
        List<Banner> banners = new ArrayList<>();

        for (int i = 0; i < jsonModels.size(); i++) {
            BannerJsonModel jsonModel = jsonModels.get(i);

            // All server times are in seconds. Missing start or end dates map to null, and only
            // deleted == 1 counts as deleted.
            banners.add(new Banner(jsonModel.id, jsonModel.title, jsonModel.image, jsonModel.link,
                    jsonModel.appLink, jsonModel.appLinkData,
                    jsonModel.validFrom == null ? null : new DateTime(jsonModel.validFrom.longValue(), TimeUnit.SECONDS),
                    jsonModel.validTill == null ? null : new DateTime(jsonModel.validTill.longValue(), TimeUnit.SECONDS),
                    jsonModel.clubId, jsonModel.target, jsonModel.deleted == 1,
                    new DateTime(jsonModel.timestampCreate, TimeUnit.SECONDS),
                    new DateTime(jsonModel.timestampEdit, TimeUnit.SECONDS)));
        }

        return banners;
    }
}
