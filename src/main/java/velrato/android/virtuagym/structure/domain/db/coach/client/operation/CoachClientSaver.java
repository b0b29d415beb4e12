/*
 * Insert operation that writes each CoachClient into coach_client with replace. insert copies the
 * client's fields into ContentValues and reports 1 when a row id comes back and 0 otherwise. The
 * constructor passes the entries to InsertOperation, then builds an application component from
 * AppComponentHolder.applicationComponent and injects itself, so the mapper is set during
 * construction.
 */
package velrato.android.virtuagym.structure.domain.db.coach.client.operation;

import android.content.ContentValues;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.virtuagym.injection.ApplicationComponentImpl;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClientMapper;

import java.util.List;

public final class CoachClientSaver extends InsertOperation<CoachClient> {
   CoachClientMapper mapper;

   public CoachClientSaver(List<CoachClient> entries) {
      super(entries);
      // Injection happens after super(entries), inside the constructor, so a saver is injected as
      // soon as it exists.
      ApplicationComponentImpl.builder().applicationComponent(AppComponentHolder.applicationComponent).build().inject(this);
   }

   @Override
   protected final int insert(CoachClient client) {
      ContentValues values = new ContentValues();
      values.put("member_id", Integer.valueOf(client.memberId));
      values.put("user_id", Integer.valueOf(client.userId));
      values.put("club_id", Integer.valueOf(client.clubId));
      // length and weight are stored as floats, and the ids as boxed ints.
      values.put("length", Float.valueOf(client.length));
      values.put("weight", Float.valueOf(client.weight));
      values.put("picture", client.getPicture());
      values.put("firstname", client.firstName);
      values.put("lastname", client.lastName);
      values.put("email", client.email);
      values.put("phone_landline", client.phoneLandline);
      values.put("phone_mobile", client.phoneMobile);
      values.put("birthday", client.birthday);
      // The boolean is stored as 1 or 0.
      values.put("is_pro", Integer.valueOf(client.isPro?1:0));
      Gender gender = client.gender;
      // With a null gender the values carry no gender entry, so nothing is put for that column.
      if(gender != null) {
         values.put("gender", gender.getInitial());
      }

      // replace returns a long; 0 or below counts as not written (0), and any positive id counts
      // as one row written (1).
      return database.replace("coach_client", null, values) <= 0L?0:1;
   }
}
