/*
 * Reads and writes ClubAppSettingsJsonModel: a club id, one custom home screen settings object and
 * a list of navigation items. parse checks for an object and hands each key to parseField.
 * parseField stores club_id directly and sends the other two keys to the mappers LoganSquare
 * returns for CustomHomeScreenSettingsJsonModel and NavigationItemJsonModel. Keys it does not
 * match are passed over by skipChildren in parse. serialize writes the same three keys, always
 * including club_id, and leaves out null values and null list items.
 */
package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written LoganSquare mapper for ClubAppSettingsJsonModel (the build runs no LoganSquare compiler); keys as in its @JsonField names.
 */
public final class ClubAppSettingsJsonModel$$JsonObjectMapper extends JsonMapper<ClubAppSettingsJsonModel> {
  /**
   * Static, so both nested mappers are looked up once when this class loads and are shared by
   * every instance.
   */
  private static final JsonMapper<velrato.android.common.structure.domain.api.clubsettings.jsonmodel.CustomHomeScreenSettingsJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CUSTOMHOMESCREENSETTINGSJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.clubsettings.jsonmodel.CustomHomeScreenSettingsJsonModel.class);
  private static final JsonMapper<velrato.android.common.structure.domain.api.clubsettings.jsonmodel.NavigationItemJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_NAVIGATIONITEMJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.clubsettings.jsonmodel.NavigationItemJsonModel.class);

  @Override
  public ClubAppSettingsJsonModel parse(JsonParser jsonParser) throws IOException {
    ClubAppSettingsJsonModel instance = new ClubAppSettingsJsonModel();
    // Advances a fresh parser onto its first token; a parser the caller has already placed on the
    // value is not moved.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Non-object input, such as null or an array, returns null after its contents are skipped.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // For {"club_id":9,"theme":[1,2]}: club_id is stored as 9; "theme" is unknown, so the parser
      // is still on START_ARRAY, skipChildren jumps to END_ARRAY, and the next nextToken returns
      // END_OBJECT, which ends the loop.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(ClubAppSettingsJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("club_id".equals(fieldName)) {
      // getValueAsLong accepts both 9 and "9", giving 9; null or text that is not a number gives
      // 0.
      instance.clubId = jsonParser.getValueAsLong();
    } else if ("custom_home_screen_settings".equals(fieldName)) {
      instance.customHomeScreenSettings = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CUSTOMHOMESCREENSETTINGSJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("navigation_items".equals(fieldName)) {
      // Only an array produces a list; any other value leaves navigationItems null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<velrato.android.common.structure.domain.api.clubsettings.jsonmodel.NavigationItemJsonModel> collection3 = new ArrayList<velrato.android.common.structure.domain.api.clubsettings.jsonmodel.NavigationItemJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // Items are added exactly as the nested mapper returns them, nulls included.
          collection3.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_NAVIGATIONITEMJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.navigationItems = collection3;
      } else {
        instance.navigationItems = null;
      }
    }
  }

  @Override
  public void serialize(ClubAppSettingsJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Always written, because the primitive long has no null; an id that was never set goes out as
    // 0.
    jsonGenerator.writeNumberField("club_id", object.clubId);
    if (object.customHomeScreenSettings != null) {
      jsonGenerator.writeFieldName("custom_home_screen_settings");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_CUSTOMHOMESCREENSETTINGSJSONMODEL__JSONOBJECTMAPPER.serialize(object.customHomeScreenSettings, jsonGenerator, true);
    }
    List<velrato.android.common.structure.domain.api.clubsettings.jsonmodel.NavigationItemJsonModel> list3 = object.navigationItems;
    if (list3 != null) {
      jsonGenerator.writeFieldName("navigation_items");
      jsonGenerator.writeStartArray();
      for (velrato.android.common.structure.domain.api.clubsettings.jsonmodel.NavigationItemJsonModel element3 : list3) {
        // Null items are skipped, so the written array can be shorter than the list.
        if (element3 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUBSETTINGS_JSONMODEL_NAVIGATIONITEMJSONMODEL__JSONOBJECTMAPPER.serialize(element3, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    // Closes the object only if this call opened it, matching the check at the top.
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
