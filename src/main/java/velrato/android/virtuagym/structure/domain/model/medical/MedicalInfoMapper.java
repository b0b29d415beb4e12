/*
 * Converts MedicalInfo objects between three forms: database cursor rows, ContentValues for
 * writing rows, and lists parsed from the API. fromCursor and mapAll both build through the
 * MedicalInfo constructor, which turns a row id of zero or less into null and a zero-millisecond
 * timestamp into null. toApiModel wraps an object for sending back to the API.
 */
package velrato.android.virtuagym.structure.domain.model.medical;

import android.content.ContentValues;
import android.database.Cursor;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.structure.domain.api.coach.medical.jsonmodel.MedicalInfoJsonModel;
import velrato.android.virtuagym.structure.domain.api.coach.medical.requestbody.MedicalInfoRequestBody;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper reads the package-private fields endDateTimestamp and dirty, so it has to stay in the
 * same package as MedicalInfo.
 */
public final class MedicalInfoMapper extends DataHelper implements DataHelper.CursorMapper,
    DataHelper.ListMapper<MedicalInfoJsonModel, MedicalInfo> {

    @Override
    public final Object fromCursor(Cursor cursor) {
        Long rowId = CursorUtils.getLong(cursor, "_id");
        String guid = CursorUtils.getString(cursor, "guid");
        int memberId = CursorUtils.getInt(cursor, "member_id");
        long clubId = CursorUtils.getLong(cursor, "club_id");
        String type = CursorUtils.getString(cursor, "type");
        String value = CursorUtils.getString(cursor, "value");
        // Timestamp columns hold milliseconds, which matches what toContentValues writes.
        DateTime createdTimestamp = DateTime.ofMillis(CursorUtils.getLong(cursor,
            "timestamp_created"));
        DateTime editTimestamp = DateTime.ofMillis(CursorUtils.getLong(cursor,
            "timestamp_edit"));
        DateTime endDateTimestamp = DateTime.ofMillis(CursorUtils.getLong(cursor,
            "timestamp_end_date"));
        boolean deleted = CursorUtils.getBoolean(cursor, "deleted");
        boolean dirty = CursorUtils.getBoolean(cursor, "dirty");
        return new MedicalInfo(rowId, guid, memberId, clubId, type, value, createdTimestamp,
            editTimestamp, endDateTimestamp, deleted, dirty);
    }

    /**
     * A null timestamp is written as a null Long, so the column gets a database NULL rather than
     * zero.
     */
    public static ContentValues toContentValues(MedicalInfo medicalInfo) {
        Long createdTimestamp = medicalInfo.createdTimestamp != null ?
            medicalInfo.createdTimestamp.getMillis() : null;
        Long editTimestamp = medicalInfo.editTimestamp != null ?
            medicalInfo.editTimestamp.getMillis() : null;
        Long endDateTimestamp = medicalInfo.endDateTimestamp != null ?
            medicalInfo.endDateTimestamp.getMillis() : null;

        ContentValues contentValues = new ContentValues();
        // With no row id, the _id key is left out entirely, so an insert of a new object does not
        // supply an id of its own.
        if (medicalInfo.rowId != null) {
            contentValues.put("_id", medicalInfo.rowId);
        }
        contentValues.put("guid", medicalInfo.guid);
        contentValues.put("member_id", medicalInfo.memberId);
        contentValues.put("club_id", medicalInfo.clubId);
        contentValues.put("type", medicalInfo.type);
        contentValues.put("value", medicalInfo.value);
        contentValues.put("timestamp_created", createdTimestamp);
        contentValues.put("timestamp_edit", editTimestamp);
        contentValues.put("timestamp_end_date", endDateTimestamp);
        contentValues.put("deleted", medicalInfo.deleted);
        contentValues.put("dirty", medicalInfo.dirty);
        return contentValues;
    }

    /**
     * An empty input list gives an empty, new ArrayList.
     */
    @Override
    public final List<MedicalInfo> mapAll(List<MedicalInfoJsonModel> fromList) {
        List<MedicalInfo> toList = new ArrayList<>();
        for (int i = 0; i < fromList.size(); i++) {
            MedicalInfoJsonModel jsonModel = fromList.get(i);
            // Objects from the server get no row id, no edit timestamp and dirty set to false,
            // because they carry no local changes waiting to be sent.
            toList.add(new MedicalInfo(null, jsonModel.guid, jsonModel.memberId, jsonModel.clubId, jsonModel.type,
                jsonModel.value, DateTime.ofMillis(jsonModel.createdTimestamp), null,
                DateTime.ofMillis(jsonModel.endDateTimestamp), jsonModel.deleted, false));
        }
        return toList;
    }

    /**
     * MedicalInfoRequestBody decides which fields of the object are sent.
     */
    public static MedicalInfoRequestBody toApiModel(MedicalInfo medicalInfo) {
        return new MedicalInfoRequestBody(medicalInfo);
    }
}
