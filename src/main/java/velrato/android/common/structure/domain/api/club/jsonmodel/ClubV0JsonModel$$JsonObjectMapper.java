/*
 * Converts a club's full JSON object to ClubV0JsonModel and back. parse walks the object's keys
 * and parseField sends each to its field: scalars are read directly, "location" and "features" go
 * to their model mappers, and "hours", "services" and "supported_devices" are built into lists
 * element by element. The four nested mappers are looked up once, when the class is initialized,
 * and shared by every call. serialize writes the keys in the order parseField lists them, leaving
 * out null text, lists and nested objects but always writing id and portal_group_id.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Hand-written LoganSquare mapper for ClubV0JsonModel (the build runs no LoganSquare compiler); keys as in its @JsonField names.
 */
public final class ClubV0JsonModel$$JsonObjectMapper extends JsonMapper<ClubV0JsonModel> {
  /**
   * Mappers for the nested models, fetched by class from LoganSquare and reused for every club
   * parsed.
   */
  private static final JsonMapper<velrato.android.common.structure.domain.api.club.jsonmodel.ClubFeatureJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBFEATUREJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.club.jsonmodel.ClubFeatureJsonModel.class);
  private static final JsonMapper<velrato.android.common.structure.domain.api.club.jsonmodel.ClubLocationJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.club.jsonmodel.ClubLocationJsonModel.class);
  private static final JsonMapper<velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel.class);
  private static final JsonMapper<velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel.class);

  @Override
  public ClubV0JsonModel parse(JsonParser jsonParser) throws IOException {
    // A new model per call, so a field whose key is absent keeps its Java default.
    ClubV0JsonModel instance = new ClubV0JsonModel();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // A club value that is not an object, such as null, gives null; skipChildren steps over an
    // array so the caller stays in step.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // Skips an object or array under a key parseField does not read; after a nested parse the
      // parser already sits on a closing token and this does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  /**
   * Keys not matched below are ignored here, and parse skips their values.
   */
  @Override
  public void parseField(ClubV0JsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("id".equals(fieldName)) {
      // getValueAsLong gives 0 for null or for text that is not a number, so such an id reads as 0
      // instead of failing.
      instance.id = jsonParser.getValueAsLong();
    } else if ("superclub_id".equals(fieldName)) {
      // Unlike id, a JSON null here stays null, so a club without a superclub is told apart from
      // one whose value is 0; other values go through getValueAsLong, e.g. "42" becomes 42.
      instance.superclubId = jsonParser.getCurrentToken() == JsonToken.VALUE_NULL ? null : Long.valueOf(jsonParser.getValueAsLong());
    } else if ("url_id".equals(fieldName)) {
      instance.urlId = jsonParser.getValueAsString(null);
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString(null);
    } else if ("facebook_page".equals(fieldName)) {
      instance.facebookPage = jsonParser.getValueAsString(null);
    } else if ("pro_link".equals(fieldName)) {
      instance.proLink = jsonParser.getValueAsString(null);
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString(null);
    } else if ("logo".equals(fieldName)) {
      instance.logo = jsonParser.getValueAsString(null);
    } else if ("print_logo".equals(fieldName)) {
      instance.printLogo = jsonParser.getValueAsString(null);
    } else if ("domain".equals(fieldName)) {
      instance.domain = jsonParser.getValueAsString(null);
    } else if ("logobg".equals(fieldName)) {
      // The key logobg differs from the field name logoBackground; serialize uses the same key, so
      // both places must change together.
      instance.logoBackground = jsonParser.getValueAsString(null);
    } else if ("colour".equals(fieldName)) {
      instance.colour = jsonParser.getValueAsString(null);
    } else if ("gradient_start".equals(fieldName)) {
      instance.gradientStart = jsonParser.getValueAsString(null);
    } else if ("gradient_end".equals(fieldName)) {
      instance.gradientEnd = jsonParser.getValueAsString(null);
    } else if ("info_link".equals(fieldName)) {
      instance.infoLink = jsonParser.getValueAsString(null);
    } else if ("classes_link".equals(fieldName)) {
      instance.classesLink = jsonParser.getValueAsString(null);
    } else if ("android_application_id".equals(fieldName)) {
      instance.androidApplicationId = jsonParser.getValueAsString(null);
    } else if ("ios_app_id".equals(fieldName)) {
      instance.iosAppId = jsonParser.getValueAsString(null);
    } else if ("hours".equals(fieldName)) {
      // Only an array fills hours; null or any other value sets it to null, and parse then skips
      // an object value. Each element parse leaves the parser on that element's closing brace, so
      // nextToken reaches the next element or the closing bracket.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel> collection19 = new ArrayList<velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // A null element makes the period mapper return null, so the list gets a null entry in
          // that place.
          collection19.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.hours = collection19;
      } else {
        instance.hours = null;
      }
    } else if ("hours_notes".equals(fieldName)) {
      instance.hoursNotes = jsonParser.getValueAsString(null);
    } else if ("country_code".equals(fieldName)) {
      instance.countryCode = jsonParser.getValueAsString(null);
    } else if ("street_name".equals(fieldName)) {
      instance.streetName = jsonParser.getValueAsString(null);
    } else if ("zipcode".equals(fieldName)) {
      instance.zipcode = jsonParser.getValueAsString(null);
    } else if ("city".equals(fieldName)) {
      instance.city = jsonParser.getValueAsString(null);
    } else if ("website".equals(fieldName)) {
      instance.website = jsonParser.getValueAsString(null);
    } else if ("email".equals(fieldName)) {
      instance.email = jsonParser.getValueAsString(null);
    } else if ("phone".equals(fieldName)) {
      instance.phone = jsonParser.getValueAsString(null);
    } else if ("location".equals(fieldName)) {
      // The location mapper returns null for a JSON null or any value that is not an object, which
      // leaves the field null.
      instance.location = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("accent_color".equals(fieldName)) {
      instance.accentColor = jsonParser.getValueAsString(null);
    } else if ("formatted_address".equals(fieldName)) {
      instance.formattedAddress = jsonParser.getValueAsString(null);
    } else if ("lang".equals(fieldName)) {
      instance.lang = jsonParser.getValueAsString(null);
    } else if ("club_info_cover_image".equals(fieldName)) {
      instance.clubInfoCoverImage = jsonParser.getValueAsString(null);
    } else if ("portal_group_id".equals(fieldName)) {
      // A primitive int: null or text that is not a number reads as 0.
      instance.portalGroupId = jsonParser.getValueAsInt();
    } else if ("services".equals(fieldName)) {
      // Built the same way as hours, with the service mapper reading each element.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel> collection34 = new ArrayList<velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection34.add(VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
        }
        instance.services = collection34;
      } else {
        instance.services = null;
      }
    } else if ("affiliate_shop_link".equals(fieldName)) {
      instance.affiliateShopLink = jsonParser.getValueAsString(null);
    } else if ("features".equals(fieldName)) {
      // A null "features" leaves this field null rather than a model with every switch false.
      instance.features = VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBFEATUREJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser);
    } else if ("supported_devices".equals(fieldName)) {
      // Elements are read as text: a number such as 5 becomes "5" and a JSON null becomes a null
      // entry.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        ArrayList<String> collection37 = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          collection37.add(jsonParser.getValueAsString(null));
        }
        instance.supportedDevices = collection37;
      } else {
        instance.supportedDevices = null;
      }
    }
  }

  /**
   * writeStartAndEnd true writes a club as a standalone object; false adds these fields to an
   * object the caller has already opened.
   */
  @Override
  public void serialize(ClubV0JsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // id has no null check and is written even when it is 0.
    jsonGenerator.writeNumberField("id", object.id);
    // Written only when set, so a superclub_id read as null stays absent on output.
    if (object.superclubId != null) {
      jsonGenerator.writeNumberField("superclub_id", object.superclubId);
    }
    if (object.urlId != null) {
      jsonGenerator.writeStringField("url_id", object.urlId);
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    if (object.facebookPage != null) {
      jsonGenerator.writeStringField("facebook_page", object.facebookPage);
    }
    if (object.proLink != null) {
      jsonGenerator.writeStringField("pro_link", object.proLink);
    }
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    if (object.logo != null) {
      jsonGenerator.writeStringField("logo", object.logo);
    }
    if (object.printLogo != null) {
      jsonGenerator.writeStringField("print_logo", object.printLogo);
    }
    if (object.domain != null) {
      jsonGenerator.writeStringField("domain", object.domain);
    }
    if (object.logoBackground != null) {
      jsonGenerator.writeStringField("logobg", object.logoBackground);
    }
    if (object.colour != null) {
      jsonGenerator.writeStringField("colour", object.colour);
    }
    if (object.gradientStart != null) {
      jsonGenerator.writeStringField("gradient_start", object.gradientStart);
    }
    if (object.gradientEnd != null) {
      jsonGenerator.writeStringField("gradient_end", object.gradientEnd);
    }
    if (object.infoLink != null) {
      jsonGenerator.writeStringField("info_link", object.infoLink);
    }
    if (object.classesLink != null) {
      jsonGenerator.writeStringField("classes_link", object.classesLink);
    }
    if (object.androidApplicationId != null) {
      jsonGenerator.writeStringField("android_application_id", object.androidApplicationId);
    }
    if (object.iosAppId != null) {
      jsonGenerator.writeStringField("ios_app_id", object.iosAppId);
    }
    List<velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel> list19 = object.hours;
    // A null list writes no "hours" key; null entries are skipped, so a list of three periods with
    // one null writes two.
    if (list19 != null) {
      jsonGenerator.writeFieldName("hours");
      jsonGenerator.writeStartArray();
      for (velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel element19 : list19) {
        if (element19 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBOPENINGPERIODJSONMODEL__JSONOBJECTMAPPER.serialize(element19, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.hoursNotes != null) {
      jsonGenerator.writeStringField("hours_notes", object.hoursNotes);
    }
    if (object.countryCode != null) {
      jsonGenerator.writeStringField("country_code", object.countryCode);
    }
    if (object.streetName != null) {
      jsonGenerator.writeStringField("street_name", object.streetName);
    }
    if (object.zipcode != null) {
      jsonGenerator.writeStringField("zipcode", object.zipcode);
    }
    if (object.city != null) {
      jsonGenerator.writeStringField("city", object.city);
    }
    if (object.website != null) {
      jsonGenerator.writeStringField("website", object.website);
    }
    if (object.email != null) {
      jsonGenerator.writeStringField("email", object.email);
    }
    if (object.phone != null) {
      jsonGenerator.writeStringField("phone", object.phone);
    }
    if (object.location != null) {
      // The key is written here and the location mapper adds the braces because it is passed true.
      jsonGenerator.writeFieldName("location");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBLOCATIONJSONMODEL__JSONOBJECTMAPPER.serialize(object.location, jsonGenerator, true);
    }
    if (object.accentColor != null) {
      jsonGenerator.writeStringField("accent_color", object.accentColor);
    }
    if (object.formattedAddress != null) {
      jsonGenerator.writeStringField("formatted_address", object.formattedAddress);
    }
    if (object.lang != null) {
      jsonGenerator.writeStringField("lang", object.lang);
    }
    if (object.clubInfoCoverImage != null) {
      jsonGenerator.writeStringField("club_info_cover_image", object.clubInfoCoverImage);
    }
    // Written with no check, so it comes out as 0 when the payload had no usable value.
    jsonGenerator.writeNumberField("portal_group_id", object.portalGroupId);
    List<velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel> list34 = object.services;
    // Follows the same rules as hours: no key for a null list and no output for null entries.
    if (list34 != null) {
      jsonGenerator.writeFieldName("services");
      jsonGenerator.writeStartArray();
      for (velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel element34 : list34) {
        if (element34 != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBSERVICEJSONMODEL__JSONOBJECTMAPPER.serialize(element34, jsonGenerator, true);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (object.affiliateShopLink != null) {
      jsonGenerator.writeStringField("affiliate_shop_link", object.affiliateShopLink);
    }
    // The switches are written as a nested object only when features is set.
    if (object.features != null) {
      jsonGenerator.writeFieldName("features");
      VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_CLUB_JSONMODEL_CLUBFEATUREJSONMODEL__JSONOBJECTMAPPER.serialize(object.features, jsonGenerator, true);
    }
    List<String> list37 = object.supportedDevices;
    if (list37 != null) {
      jsonGenerator.writeFieldName("supported_devices");
      jsonGenerator.writeStartArray();
      for (String element37 : list37) {
        // Null device entries are dropped, e.g. ["a", null] is written as ["a"].
        if (element37 != null) {
          jsonGenerator.writeString(element37);
        }
      }
      jsonGenerator.writeEndArray();
    }
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
