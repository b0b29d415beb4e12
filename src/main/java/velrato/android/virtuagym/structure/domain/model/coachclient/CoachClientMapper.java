/*
 * Builds CoachClient objects from two sources: one database row read by column name, or a list of
 * JSON models. Both paths turn the raw gender string into a Gender through Gender.from and pass
 * the same fourteen constructor arguments in the same order.
 */
package velrato.android.virtuagym.structure.domain.model.coachclient;

import android.database.Cursor;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.virtuagym.structure.domain.api.coach.client.jsonmodel.CoachClientJsonModel;

import java.util.ArrayList;
import java.util.List;

public final class CoachClientMapper extends DataHelper implements DataHelper.CursorMapper, DataHelper.ListMapper<CoachClientJsonModel, CoachClient> {

    @Override
    public Object fromCursor(Cursor cursor) {
        int memberId = CursorUtils.getInt(cursor, "member_id");
        // The gender column is converted here; the result may be null, which CoachClient allows.
        Gender gender = Gender.from(CursorUtils.getString(cursor, "gender"));

        return new CoachClient(
                memberId,
                CursorUtils.getInt(cursor, "user_id"),
                CursorUtils.getInt(cursor, "club_id"),
                CursorUtils.getFloat(cursor, "length"),
                CursorUtils.getFloat(cursor, "weight"),
                CursorUtils.getString(cursor, "picture"),
                CursorUtils.getString(cursor, "firstname"),
                CursorUtils.getString(cursor, "lastname"),
                CursorUtils.getString(cursor, "email"),
                CursorUtils.getString(cursor, "phone_landline"),
                CursorUtils.getString(cursor, "phone_mobile"),
                CursorUtils.getString(cursor, "birthday"),
                gender,
                CursorUtils.getBoolean(cursor, "is_pro")
        );

    }

    @Override
    public List<CoachClient> mapAll(List<CoachClientJsonModel> model) {
        List<CoachClient> list = new ArrayList<>();
        for(int i = 0; i < model.size(); i++) {
            CoachClientJsonModel m = model.get(i);
            Gender gender = Gender.from(m.gender);

            list.add(new CoachClient(
                m.memberId,
                m.userId,
                m.clubId,
                m.length,
                m.weight,
                m.picture,
                m.firstName,
                m.lastName,
                m.email,
                m.phoneLandline,
                m.phoneMobile,
                m.birthday,
                gender,
                m.isPro
            ));
        }
        return list;
    }
}
