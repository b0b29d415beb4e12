package velrato.android.common.structure.data.api.jsonModel;

import velrato.android.common.structure.data.DataHelper;

import java.util.List;

import rx.functions.Func1;

/**
 * Turns the json models parsed from an API response into domain models with the given mapper.
 */
public final class JsonModelMapper<JsonModelType, Entity> implements Func1<List<JsonModelType>, List<Entity>> {

    private final DataHelper.ListMapper<JsonModelType, Entity> mapper;

    public JsonModelMapper(DataHelper.ListMapper<JsonModelType, Entity> mapper) {
        this.mapper = mapper;
    }

    @Override
    public List<Entity> call(List<JsonModelType> jsonModels) {
        return mapper.mapAll(jsonModels);
    }
}
