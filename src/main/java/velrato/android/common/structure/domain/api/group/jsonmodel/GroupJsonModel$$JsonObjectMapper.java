/*
 * Converts a GroupJsonModel to and from a JSON object through Jackson's streaming parser and
 * generator, in LoganSquare's mapper form. parse walks the object's keys one at a time and hands
 * each value to parseField, which copies it into the matching field and ignores any key it does
 * not know. serialize writes the same keys back. The numeric and boolean fields are always
 * written, while the string fields are written only when they are non-null. The caller decides
 * whether the enclosing braces are written.
 */
package velrato.android.common.structure.domain.api.group.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class GroupJsonModel$$JsonObjectMapper extends JsonMapper<GroupJsonModel> {
  @Override
  public final GroupJsonModel parse(JsonParser p) throws IOException {
    GroupJsonModel instance = new GroupJsonModel();
    // A top-level call can arrive before the parser has read anything, so it advances once to
    // reach the document's first token.
    if (p.getCurrentToken() == null) {
      p.nextToken();
    }
    // Any value that is not an object, such as null or an array, gives null. skipChildren consumes
    // a whole array so the caller's parser ends up past it.
    if (p.getCurrentToken() != JsonToken.START_OBJECT) {
      p.skipChildren();
      return null;
    }
    // Each pass starts on a FIELD_NAME token; the inner nextToken then moves onto that field's
    // value before parseField reads it.
    while (p.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = p.getCurrentName();
      p.nextToken();
      parseField(instance, fieldName, p);
      // For a nested object or array that parseField did not consume, such as an unknown key, this
      // skips to its end so the next nextToken lands on the following key; for scalars it does
      // nothing.
      p.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(GroupJsonModel instance, String fieldName, JsonParser p) throws IOException {
    // Read as an int, so Jackson turns JSON true into 1 and false into 0, and a value it cannot
    // convert becomes 0.
    if ("allowed_to_comment".equals(fieldName)) {
      instance.allowedToComment = p.getValueAsInt();
    } else if ("allowed_to_post".equals(fieldName)) {
      // Jackson's lenient conversion applies: a non-zero number gives true, and null or an
      // unconvertible value gives false.
      instance.allowedToPost = p.getValueAsBoolean();
    } else if ("avatar".equals(fieldName)) {
      // The null default means a JSON null or a non-scalar value leaves the field null.
      instance.avatar = p.getValueAsString((String) null);
    } else if ("club_id".equals(fieldName)) {
      instance.clubId = p.getValueAsString((String) null);
    } else if ("descr".equals(fieldName)) {
      instance.description = p.getValueAsString((String) null);
    } else if ("group_id".equals(fieldName)) {
      instance.groupId = p.getValueAsInt();
    } else if ("header_image".equals(fieldName)) {
      instance.headerImage = p.getValueAsString((String) null);
    } else if ("joinable".equals(fieldName)) {
      instance.joinable = p.getValueAsBoolean();
    } else if ("joined".equals(fieldName)) {
      instance.joined = p.getValueAsBoolean();
    } else if ("language".equals(fieldName)) {
      instance.language = p.getValueAsString((String) null);
    } else if ("name".equals(fieldName)) {
      instance.name = p.getValueAsString((String) null);
    } else if ("nr_members".equals(fieldName)) {
      instance.nrMembers = p.getValueAsInt();
    } else if ("pending_invitation".equals(fieldName)) {
      instance.pendingInvitation = p.getValueAsBoolean();
    }
  }

  @Override
  public final void serialize(GroupJsonModel object, JsonGenerator g, boolean writeStartAndEnd) throws IOException {
    // Passing false lets an outer mapper write these keys into an object it has already opened.
    if (writeStartAndEnd) {
      g.writeStartObject();
    }
    // The primitive fields have no null state, so unset ones are written as 0 or false. Null
    // strings are left out, so an explicit JSON null and a missing key both round-trip as an
    // absent key.
    g.writeNumberField("allowed_to_comment", object.allowedToComment);
    g.writeBooleanField("allowed_to_post", object.allowedToPost);
    if (object.avatar != null) {
      g.writeStringField("avatar", object.avatar);
    }
    if (object.clubId != null) {
      g.writeStringField("club_id", object.clubId);
    }
    if (object.description != null) {
      g.writeStringField("descr", object.description);
    }
    g.writeNumberField("group_id", object.groupId);
    if (object.headerImage != null) {
      g.writeStringField("header_image", object.headerImage);
    }
    g.writeBooleanField("joinable", object.joinable);
    g.writeBooleanField("joined", object.joined);
    if (object.language != null) {
      g.writeStringField("language", object.language);
    }
    if (object.name != null) {
      g.writeStringField("name", object.name);
    }
    g.writeNumberField("nr_members", object.nrMembers);
    g.writeBooleanField("pending_invitation", object.pendingInvitation);
    if (writeStartAndEnd) {
      g.writeEndObject();
    }
  }
}
