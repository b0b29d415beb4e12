/*
 * Reads one navigation item object into a NavigationItemJsonModel and writes one back. parse loops
 * over the object's keys and passes each value to parseField, whose chain of key comparisons fills
 * one field. serialize writes every int and long, and each string only when it is not null. The
 * writeStartAndEnd flag decides whether the braces are written, so the fields can also go into an
 * object another mapper opened.
 */
package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Hand-written LoganSquare mapper for NavigationItemJsonModel (the build runs no LoganSquare compiler); keys as in its @JsonField names.
 */
public final class NavigationItemJsonModel$$JsonObjectMapper extends JsonMapper<NavigationItemJsonModel> {
  @Override
  public NavigationItemJsonModel parse(JsonParser jsonParser) throws IOException {
    NavigationItemJsonModel instance = new NavigationItemJsonModel();
    // Only a parser that has not started is advanced; one that is already on a value, as when an
    // outer mapper hands over a nested object, is used as it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, including JSON null, returns null, and skipChildren moves
    // past an array value so the parser stays aligned.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the key to its value, so parseField reads the value and not the name.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips the rest of a nested object or array under a key that parseField ignores; for the
      // handled keys, which are all scalars, it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(NavigationItemJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Unknown keys fall through every branch and are ignored, and a key seen twice keeps its last
    // value. getValueAsInt gives 0 for a value it cannot convert, so a JSON null menu_item_order
    // reads as 0, the same as a missing key.
    if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsLong();
    } else if ("menu_item_visible".equals(fieldName)) {
      instance.menuItemVisible = jsonParser.getValueAsInt();
    } else if ("menu_item_label".equals(fieldName)) {
      instance.menuItemLabel = jsonParser.getValueAsString(null);
    } else if ("menu_item_order".equals(fieldName)) {
      instance.menuItemOrder = jsonParser.getValueAsInt();
    } else if ("menu_item_icon_android".equals(fieldName)) {
      instance.menuItemIconAndroid = jsonParser.getValueAsString(null);
    } else if ("menu_item_bottom_divider".equals(fieldName)) {
      instance.menuItemBottomDivider = jsonParser.getValueAsInt();
    } else if ("home_screen_visible".equals(fieldName)) {
      instance.homeScreenVisible = jsonParser.getValueAsInt();
    } else if ("home_screen_label".equals(fieldName)) {
      instance.homeScreenLabel = jsonParser.getValueAsString(null);
    } else if ("home_screen_order".equals(fieldName)) {
      instance.homeScreenOrder = jsonParser.getValueAsInt();
    } else if ("home_screen_picture".equals(fieldName)) {
      instance.homeScreenPicture = jsonParser.getValueAsString(null);
    } else if ("item_background_color".equals(fieldName)) {
      instance.itemBackgroundColor = jsonParser.getValueAsString(null);
    } else if ("pro_only".equals(fieldName)) {
      instance.proOnly = jsonParser.getValueAsInt();
    } else if ("app_link".equals(fieldName)) {
      instance.appLink = jsonParser.getValueAsString(null);
    } else if ("web_link_authentication_method".equals(fieldName)) {
      instance.webLinkAuthenticationMethod = jsonParser.getValueAsString(null);
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsInt();
    }
  }

  @Override
  public void serialize(NavigationItemJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // id, the int flags and both order numbers are written even when they are 0, so an item that
    // was built in code and never filled is sent with id 0 and deleted 0 rather than without those
    // keys.
    jsonGenerator.writeNumberField("id", object.id);
    jsonGenerator.writeNumberField("menu_item_visible", object.menuItemVisible);
    if (object.menuItemLabel != null) {
      jsonGenerator.writeStringField("menu_item_label", object.menuItemLabel);
    }
    jsonGenerator.writeNumberField("menu_item_order", object.menuItemOrder);
    if (object.menuItemIconAndroid != null) {
      jsonGenerator.writeStringField("menu_item_icon_android", object.menuItemIconAndroid);
    }
    jsonGenerator.writeNumberField("menu_item_bottom_divider", object.menuItemBottomDivider);
    jsonGenerator.writeNumberField("home_screen_visible", object.homeScreenVisible);
    if (object.homeScreenLabel != null) {
      jsonGenerator.writeStringField("home_screen_label", object.homeScreenLabel);
    }
    jsonGenerator.writeNumberField("home_screen_order", object.homeScreenOrder);
    if (object.homeScreenPicture != null) {
      jsonGenerator.writeStringField("home_screen_picture", object.homeScreenPicture);
    }
    if (object.itemBackgroundColor != null) {
      jsonGenerator.writeStringField("item_background_color", object.itemBackgroundColor);
    }
    jsonGenerator.writeNumberField("pro_only", object.proOnly);
    if (object.appLink != null) {
      jsonGenerator.writeStringField("app_link", object.appLink);
    }
    if (object.webLinkAuthenticationMethod != null) {
      jsonGenerator.writeStringField("web_link_authentication_method", object.webLinkAuthenticationMethod);
    }
    jsonGenerator.writeNumberField("deleted", object.deleted);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
