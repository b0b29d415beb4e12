/*
 * Builds BodyMetricDefinition objects from two sources, a database cursor row and a list of API
 * JSON models. Both paths turn an integer unit type into a UnitType, which throws
 * UnsupportedUnitType for values it does not accept, and turn a float increment into an Increment.
 * The cursor path fails the whole read by rethrowing as InvalidCursorException. The list path logs
 * each bad model and skips it.
 */
package velrato.android.common.structure.domain.model.bodymetricdefinition;

import android.database.Cursor;
import android.support.annotation.NonNull;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel;
import velrato.android.common.ui.picker.Increment;

import java.util.ArrayList;
import java.util.List;

public final class BodyMetricDefinitionMapper implements DataHelper.CursorMapper,
        DataHelper.ListMapper<BodyMetricDefinitionJsonModel, BodyMetricDefinition> {

    @Override
    public final Object fromCursor(Cursor cursor) throws InvalidCursorException {
        return definitionFromCursor(cursor);
    }

    /**
     * Reads the current row by column name; the cursor must already be positioned on it.
     */
    public static BodyMetricDefinition definitionFromCursor(Cursor cursor) throws InvalidCursorException {
        try {
            Increment increment = Increment.of(CursorUtils.getFloat(cursor, "increment"));

            final BodyMetricDefinition.UnitType unitType = BodyMetricDefinition.UnitType.getUnitTypeByInt(CursorUtils.getInt(cursor, "unit_type"));

            BodyMetricDefinition bodyMetricDefinition = new BodyMetricDefinition(
                    CursorUtils.getString(cursor, "type"),
                    CursorUtils.getString(cursor, "name"),
                    unitType,
                    CursorUtils.getString(cursor, "unit_metric"),
                    CursorUtils.getString(cursor, "unit_imperial"),
                    CursorUtils.getInt(cursor, "ord"),
                    CursorUtils.getInt(cursor, "max"),
                    increment,
                    CursorUtils.getBoolean(cursor, "pro_only"),
                    CursorUtils.getBoolean(cursor, "read_only"));
            return bodyMetricDefinition;
        } catch (BodyMetricDefinition.UnitType.UnsupportedUnitType e) {
            e.printStackTrace();
            // The unit type error is kept as the cause, so the caller gets one checked exception
            // type for any unsupported row.
            throw new InvalidCursorException(e);
        }
    }

    @Override
    @NonNull public final List<BodyMetricDefinition> mapAll(List<BodyMetricDefinitionJsonModel> jsonModels) {
        final List<BodyMetricDefinition> bodyMetricDefinitions = new ArrayList<>();

        // Each model is mapped on its own, so one unsupported unit type drops only that entry. For
        // example, three models with the middle one bad give a two-item list in the original
        // order.
        for (int i = 0; i < jsonModels.size(); i++) {
            try {
                bodyMetricDefinitions.add(fromJsonModel(jsonModels.get(i)));
            } catch (InvalidJsonModelException e) {
                Logger.logException(e);
            }
        }

        return bodyMetricDefinitions;
    }

    @NonNull
    private static BodyMetricDefinition fromJsonModel(BodyMetricDefinitionJsonModel jsonModel) throws InvalidJsonModelException {
        try {
            BodyMetricDefinition.UnitType unitType = BodyMetricDefinition.UnitType.getUnitTypeByInt(jsonModel.unitType);
            Increment increment = Increment.of(jsonModel.increment);
            // Flags are 1 for true; any other number, such as 0 or 2, gives false.
            return new BodyMetricDefinition(jsonModel.type, jsonModel.name, unitType, jsonModel.unitMetric, jsonModel.unitImperial, jsonModel.ord, jsonModel.max, increment, jsonModel.proOnly == 1, jsonModel.readOnly == 1);
        } catch (BodyMetricDefinition.UnitType.UnsupportedUnitType e) {
            throw new InvalidJsonModelException(e);
        }
    }
}
