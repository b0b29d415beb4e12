/*
 * Converts MemberNoteJsonModel to and from JSON with Jackson's streaming parser and generator.
 * parse walks one object key by key and hands each value to parseField, which sets the matching
 * field and ignores unknown keys. serialize always writes the three numbers and writes the four
 * strings only when they are not null.
 */
package velrato.android.virtuagym.structure.domain.api.coach.note.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Hand-written LoganSquare mapper for MemberNoteJsonModel (the build runs no LoganSquare compiler); keys as in its @JsonField names.
 */
public final class MemberNoteJsonModel$$JsonObjectMapper extends JsonMapper<MemberNoteJsonModel> {
  @Override
  public MemberNoteJsonModel parse(JsonParser jsonParser) throws IOException {
    MemberNoteJsonModel instance = new MemberNoteJsonModel();
    // Moves to the first token when the parser has not read one yet, as with a fresh parser.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, JSON null included, is skipped whole, and parse returns
    // null instead of a model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Steps from the key to its value before parseField reads it.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Passes over an object or array value that parseField did not consume, such as an unknown
      // key holding a nested object, so the loop resumes at the next key; it does nothing for
      // scalars.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(MemberNoteJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // The numeric getters give 0 for a value they cannot convert, such as null, and the string
    // getters give the null default.
    if ("note_id".equals(fieldName)) {
      instance.noteId = jsonParser.getValueAsInt();
    } else if ("member_id".equals(fieldName)) {
      instance.memberId = jsonParser.getValueAsInt();
    } else if ("timestamp".equals(fieldName)) {
      instance.timestamp = jsonParser.getValueAsLong();
    } else if ("text".equals(fieldName)) {
      instance.text = jsonParser.getValueAsString(null);
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsString(null);
    } else if ("avatar_url".equals(fieldName)) {
      instance.avatarUrl = jsonParser.getValueAsString(null);
    } else if ("from_user_name".equals(fieldName)) {
      instance.fromUserName = jsonParser.getValueAsString(null);
    }
  }

  @Override
  public void serialize(MemberNoteJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // With writeStartAndEnd false, these fields go into an object the caller has already opened.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("note_id", object.noteId);
    jsonGenerator.writeNumberField("member_id", object.memberId);
    jsonGenerator.writeNumberField("timestamp", object.timestamp);
    // Null strings are left out rather than written as JSON null, so parsing the output leaves
    // those fields null.
    if (object.text != null) {
      jsonGenerator.writeStringField("text", object.text);
    }
    if (object.type != null) {
      jsonGenerator.writeStringField("type", object.type);
    }
    if (object.avatarUrl != null) {
      jsonGenerator.writeStringField("avatar_url", object.avatarUrl);
    }
    if (object.fromUserName != null) {
      jsonGenerator.writeStringField("from_user_name", object.fromUserName);
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
