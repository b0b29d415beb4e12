package velrato.android.common.structure.domain.api.group.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GroupJsonModel$$JsonObjectMapper extends JsonMapper<GroupJsonModel> {
  @Override
  public final GroupJsonModel parse(JsonParser p) throws IOException {
    // A fresh model is built per call, so no state is shared between parses.
    GroupJsonModel instance = new GroupJsonModel();
    if (p.c() == null) {
      p.a();
    }
    // Input that does not start an object gives null, not an empty model.
    if (p.c() != JsonToken.START_OBJECT) {
      p.b();
      return null;
    }
    // Each pass reads one field name, steps to its value and hands it to parseField; keys are
    // handled in whatever order they arrive.
    while (p.a() != JsonToken.END_OBJECT) {
      String fieldName = p.d();
      p.a();
      parseField(instance, fieldName, p);
      p.b();
    }
    return instance;
  }

  @Override
  public final void parseField(GroupJsonModel instance, String fieldName, JsonParser p) throws IOException {
    // Keys not listed here are ignored. The JSON key "descr" maps to description, so these strings
    // must match the server's names, not the field names.
    if ("allowed_to_comment".equals(fieldName)) {
      instance.allowedToComment = p.k();
    } else if ("allowed_to_post".equals(fieldName)) {
      instance.allowedToPost = p.n();
    } else if ("avatar".equals(fieldName)) {
      instance.avatar = p.a((String) null);
    } else if ("club_id".equals(fieldName)) {
      instance.clubId = p.a((String) null);
    } else if ("descr".equals(fieldName)) {
      instance.description = p.a((String) null);
    } else if ("group_id".equals(fieldName)) {
      instance.groupId = p.k();
    } else if ("header_image".equals(fieldName)) {
      instance.headerImage = p.a((String) null);
    } else if ("joinable".equals(fieldName)) {
      instance.joinable = p.n();
    } else if ("joined".equals(fieldName)) {
      instance.joined = p.n();
    } else if ("language".equals(fieldName)) {
      instance.language = p.a((String) null);
    } else if ("name".equals(fieldName)) {
      instance.name = p.a((String) null);
    } else if ("nr_members".equals(fieldName)) {
      instance.nrMembers = p.k();
    } else if ("pending_invitation".equals(fieldName)) {
      instance.pendingInvitation = p.n();
    }
  }

  /**
   * With writeStartAndEnd false only the fields are written, so a caller can merge them into an
   * object it opened itself.
   */
  @Override
  public final void serialize(GroupJsonModel object, JsonGenerator g, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      g.d();
    }
    // This field, group_id, joinable, joined, nr_members and pending_invitation are always
    // written; the string fields are left out when null.
    g.a("allowed_to_comment", object.allowedToComment);
    g.a("allowed_to_post", object.allowedToPost);
    if (object.avatar != null) {
      g.a("avatar", object.avatar);
    }
    if (object.clubId != null) {
      g.a("club_id", object.clubId);
    }
    if (object.description != null) {
      g.a("descr", object.description);
    }
    g.a("group_id", object.groupId);
    if (object.headerImage != null) {
      g.a("header_image", object.headerImage);
    }
    g.a("joinable", object.joinable);
    g.a("joined", object.joined);
    if (object.language != null) {
      g.a("language", object.language);
    }
    if (object.name != null) {
      g.a("name", object.name);
    }
    g.a("nr_members", object.nrMembers);
    g.a("pending_invitation", object.pendingInvitation);
    if (writeStartAndEnd) {
      g.e();
    }
  }
}
