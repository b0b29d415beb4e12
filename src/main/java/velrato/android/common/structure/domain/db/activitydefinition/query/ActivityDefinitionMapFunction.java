/*
 * Func1 that casts its input to a raw List, passes it to the static
 * ActivityDefinitionListMapper.mapAll and returns that result unchanged.
 */
package velrato.android.common.structure.domain.db.activitydefinition.query;

import java.util.List;

import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionListMapper;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import rx.functions.Func1;

public final class ActivityDefinitionMapFunction implements Func1 {
    ActivityDefinitionMapper mapper;

    @Override
    public final Object call(Object input) {
        // An input that is not a List throws ClassCastException here.
        List items = (List) input;
        return ActivityDefinitionListMapper.mapAll(items);
    }
}
