/*
 * Writes BodyMetricDefinition models into the bodymetricdef table through the InsertOperation hook
 * insert(), which takes one model per call. Each model becomes one ContentValues row, replaced by
 * key rather than added. The constructor passes the list to the base class and then has the
 * application's Dagger component fill in definitionCache.
 */
package velrato.android.common.structure.domain.db.bodymetric.persistence;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.DaggerApplicationComponent;

import java.util.List;

public final class BodyMetricDefinitionInsert extends InsertOperation<BodyMetricDefinition> {

    /**
     * Filled by BodyMetricDefinitionInsertMembersInjector.injectMembers from its cacheProvider
     * while the constructor runs.
     */
    BodyMetricDefinitionMapper definitionCache;

    @Override
    protected final int insert(BodyMetricDefinition model) {
        // Keys must match the bodymetricdef column names. Booleans are stored as 1 or 0, and
        // unitType and numberFormat are reduced to their plain values, so a null unitType or
        // numberFormat would fail here before any write.
        ContentValues values = new ContentValues();
        values.put("type", model.type);
        values.put("name", model.name);
        values.put("unit_type", model.unitType.getValue());
        values.put("unit_metric", model.metricUnit);
        values.put("unit_imperial", model.imperialUnit);
        values.put("ord", model.order);
        values.put("max", model.maxValue);
        values.put("increment", model.numberFormat.value);
        values.put("pro_only", model.pro ? 1 : 0);
        values.put("read_only", model.readOnly ? 1 : 0);
        // replace() returns the row id, or -1 when it fails
        return database.replace("bodymetricdef", null, values) > 0 ? 1 : 0;
    }

    /**
     * Injection comes after super(param), so the base fields are set before definitionCache. Each
     * construction builds a new component from AppComponentHolder.applicationComponent just to
     * inject this instance.
     */
    public BodyMetricDefinitionInsert(List<BodyMetricDefinition> param) {
        super(param);
        DaggerApplicationComponent.builder().setAppComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }
}
