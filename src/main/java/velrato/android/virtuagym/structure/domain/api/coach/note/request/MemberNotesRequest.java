/*
 * Describes the GET request that lists the notes of one member of a club, against API version V1.
 * The club goes into the path, and the member and note type go into query parameters.
 */
package velrato.android.virtuagym.structure.domain.api.coach.note.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequest;
import velrato.android.common.structure.data.api.request.GetRequest;
import velrato.android.virtuagym.structure.domain.model.note.NoteType;

import java.util.Locale;

public final class MemberNotesRequest extends GetRequest {
  private final long clubId;
  private final int  memberId;
  private final NoteType noteType;

  /**
   * This constructor always leaves noteType null, so requests built with it send an empty
   * note_type.
   */
  public MemberNotesRequest(final long pClubId, final int pMemberId) {
    clubId = pClubId;
    memberId = pMemberId;
    noteType = null;
  }



  @Override protected final String getPath() {
    // For example, clubId 42, memberId 7 and no type produce club/42/notes?note_type=&member_id=7.
    final Uri.Builder builder = Uri.parse(String.format(Locale.ENGLISH, "club/%s/notes", clubId)).buildUpon();

    // A null type is sent as an empty note_type parameter rather than being left out.
    final String type = noteType == null ? "" : noteType.getTechnicalValue();

    builder.appendQueryParameter("note_type", type);
    builder.appendQueryParameter("member_id", String.valueOf(memberId));
    return builder.build().toString();
  }



  @Override protected final ApiRequest.ApiVersion getApiVersion() {
    return ApiRequest.ApiVersion.V1;
  }
}
