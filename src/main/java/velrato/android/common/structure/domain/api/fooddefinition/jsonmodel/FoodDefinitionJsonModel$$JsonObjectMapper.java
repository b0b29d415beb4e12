/*
 * Converts FoodDefinitionJsonModel to and from JSON with Jackson streaming calls, and uses
 * LoganSquare mappers for the nested meal and portion objects. parse walks the fields of one
 * object and hands each to parseField, which matches the JSON key and reads the value into the
 * model; keys it does not know are skipped. serialize writes the fields back in a fixed order:
 * primitives are always written, while null strings, lists and maps are left out. Two JSON names
 * differ from the field names: portions fills products, and timestamp_edit fills timestamp.
 */
package velrato.android.common.structure.domain.api.fooddefinition.jsonmodel;

import com.bluelinelabs.logansquare.JsonMapper;
import com.bluelinelabs.logansquare.LoganSquare;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import velrato.android.common.structure.domain.api.foodmeal.jsonmodel.FoodMealJsonModel;
import velrato.android.common.structure.domain.api.foodportion.jsonmodel.FoodPortionJsonModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FoodDefinitionJsonModel$$JsonObjectMapper extends JsonMapper<FoodDefinitionJsonModel> {
  /**
   * The nested mappers are looked up once when the class loads and are reused for every map entry
   * in parse and serialize.
   */
  private static final JsonMapper<FoodMealJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODMEAL_JSONMODEL_FOODMEALJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(FoodMealJsonModel.class);
  private static final JsonMapper<FoodPortionJsonModel> VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODPORTION_JSONMODEL_FOODPORTIONJSONMODEL__JSONOBJECTMAPPER = LoganSquare.mapperFor(FoodPortionJsonModel.class);

  @Override
  public final FoodDefinitionJsonModel parse(JsonParser jsonParser) throws IOException {
    FoodDefinitionJsonModel instance = new FoodDefinitionJsonModel();
    // A fresh parser has no current token yet, so one step forward lands on the opening brace. A
    // parser already positioned on a value, as with a nested entry, is left where it is.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Input that is not an object, such as JSON null or an array, is skipped whole and yields null
    // rather than an empty model.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass reads a key, steps to its value and parses it. skipChildren then jumps over any
    // object or array that parseField did not consume, such as the value of an unknown key; it
    // does nothing for scalars or for containers already read.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public final void parseField(FoodDefinitionJsonModel instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys with no branch here are ignored, and the model keeps its default for that field.
    if ("allowed_to_add_or_edit".equals(fieldName)) {
      // Jackson's getValueAsBoolean and getValueAsInt return false and 0 for null or
      // non-convertible values, so such input does not throw here.
      instance.allowedToAddOrEdit = jsonParser.getValueAsBoolean();
    } else if ("barcodes".equals(fieldName)) {
      // A non-array value, including JSON null, sets barcodes to null. Null items inside the array
      // are kept as null entries.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<String> list = new ArrayList<String>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          String item = jsonParser.getValueAsString((String) null);
          list.add(item);
        }
        instance.barcodes = list;
      } else {
        instance.barcodes = null;
      }
    } else if ("brand".equals(fieldName)) {
      instance.brand = jsonParser.getValueAsString((String) null);
    } else if ("club_id".equals(fieldName)) {
      instance.clubId = jsonParser.getValueAsInt();
    } else if ("db_id".equals(fieldName)) {
      instance.dbId = jsonParser.getValueAsInt();
    } else if ("deleted".equals(fieldName)) {
      instance.deleted = jsonParser.getValueAsInt();
    } else if ("description".equals(fieldName)) {
      instance.description = jsonParser.getValueAsString((String) null);
    } else if ("group_code".equals(fieldName)) {
      instance.groupCode = jsonParser.getValueAsInt();
    } else if ("id".equals(fieldName)) {
      instance.id = jsonParser.getValueAsString((String) null);
    } else if ("image".equals(fieldName)) {
      instance.image = jsonParser.getValueAsString((String) null);
    } else if ("is_verified".equals(fieldName)) {
      instance.isVerified = jsonParser.getValueAsBoolean();
    } else if ("meal_products".equals(fieldName)) {
      // meal_products is an object keyed by string. Each non-null value is parsed by the nested
      // meal mapper, which starts on the value's opening brace and consumes up to its closing
      // brace. A non-object value sets the map to null.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, FoodMealJsonModel> map = new HashMap<String, FoodMealJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map.put(key, null);
          } else {
            map.put(key, VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODMEAL_JSONMODEL_FOODMEALJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
          }
        }
        instance.mealProducts = map;
      } else {
        instance.mealProducts = null;
      }
    } else if ("name".equals(fieldName)) {
      instance.name = jsonParser.getValueAsString((String) null);
    } else if ("nutrition_values".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, Float> map2 = new HashMap<String, Float>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          // Numbers are read as double and narrowed to Float, so 12.345678901 is stored as about
          // 12.345679; a non-numeric string becomes 0.0.
          String key2 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map2.put(key2, null);
          } else {
            Float mapValue;
            if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
              mapValue = null;
            } else {
              mapValue = new Float(jsonParser.getValueAsDouble());
            }
            map2.put(key2, mapValue);
          }
        }
        instance.nutritionValues = map2;
      } else {
        instance.nutritionValues = null;
      }
    } else if ("portions".equals(fieldName)) {
      // The JSON key portions fills the products field. Its values go through the nested portion
      // mapper in the same way as meal_products.
      if (jsonParser.getCurrentToken() == JsonToken.START_OBJECT) {
        HashMap<String, FoodPortionJsonModel> map3 = new HashMap<String, FoodPortionJsonModel>();
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
          String key3 = jsonParser.getText();
          jsonParser.nextToken();
          if (jsonParser.getCurrentToken() == JsonToken.VALUE_NULL) {
            map3.put(key3, null);
          } else {
            map3.put(key3, VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODPORTION_JSONMODEL_FOODPORTIONJSONMODEL__JSONOBJECTMAPPER.parse(jsonParser));
          }
        }
        instance.products = map3;
      } else {
        instance.products = null;
      }
    } else if ("searchfield".equals(fieldName)) {
      instance.searchField = jsonParser.getValueAsString((String) null);
    } else if ("timestamp_edit".equals(fieldName)) {
      instance.timestamp = jsonParser.getValueAsInt();
    } else if ("type".equals(fieldName)) {
      instance.type = jsonParser.getValueAsInt();
    } else if ("url_id".equals(fieldName)) {
      instance.urlId = jsonParser.getValueAsString((String) null);
    } else if ("user_id_owner".equals(fieldName)) {
      instance.userIdOwner = jsonParser.getValueAsInt();
    }
  }

  @Override
  public final void serialize(FoodDefinitionJsonModel object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false lets a caller write these fields into an object it has already opened. The
    // nested mappers below are always called with true.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Primitive fields are written every time, so keys missing when the model was parsed come back
    // as false or 0.
    jsonGenerator.writeBooleanField("allowed_to_add_or_edit", object.allowedToAddOrEdit);
    List<String> lslist = object.barcodes;
    if (lslist != null) {
      jsonGenerator.writeFieldName("barcodes");
      jsonGenerator.writeStartArray();
      // Null list items are left out, so ["a", null] is written as ["a"].
      for (String _item : lslist) {
        if (_item != null) {
          jsonGenerator.writeString(_item);
        }
      }
      {
        jsonGenerator.writeEndArray();
      }
    }
    if (object.brand != null) {
      jsonGenerator.writeStringField("brand", object.brand);
    }
    jsonGenerator.writeNumberField("club_id", object.clubId);
    jsonGenerator.writeNumberField("db_id", object.dbId);
    jsonGenerator.writeNumberField("deleted", object.deleted);
    if (object.description != null) {
      jsonGenerator.writeStringField("description", object.description);
    }
    jsonGenerator.writeNumberField("group_code", object.groupCode);
    if (object.id != null) {
      jsonGenerator.writeStringField("id", object.id);
    }
    if (object.image != null) {
      jsonGenerator.writeStringField("image", object.image);
    }
    jsonGenerator.writeBooleanField("is_verified", object.isVerified);
    // Map entries are written in HashMap iteration order, which need not match the order they were
    // read in. Null map values are written as JSON null, whereas null barcode items are dropped.
    Map<String, FoodMealJsonModel> lmap = object.mealProducts;
    if (lmap != null) {
      jsonGenerator.writeFieldName("meal_products");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, FoodMealJsonModel> entry : lmap.entrySet()) {
        jsonGenerator.writeFieldName(((String) entry.getKey()).toString());
        if (entry.getValue() != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODMEAL_JSONMODEL_FOODMEALJSONMODEL__JSONOBJECTMAPPER.serialize(entry.getValue(), jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (object.name != null) {
      jsonGenerator.writeStringField("name", object.name);
    }
    Map<String, Float> lmap2 = object.nutritionValues;
    if (lmap2 != null) {
      jsonGenerator.writeFieldName("nutrition_values");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, Float> entry2 : lmap2.entrySet()) {
        jsonGenerator.writeFieldName(((String) entry2.getKey()).toString());
        if (entry2.getValue() != null) {
          // Values are written as floats, matching the precision they were narrowed to during
          // parse.
          jsonGenerator.writeNumber(((Float) entry2.getValue()).floatValue());
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    Map<String, FoodPortionJsonModel> lmap3 = object.products;
    if (lmap3 != null) {
      // The products map is written under the key portions, mirroring parseField.
      jsonGenerator.writeFieldName("portions");
      jsonGenerator.writeStartObject();
      for (Map.Entry<String, FoodPortionJsonModel> entry3 : lmap3.entrySet()) {
        jsonGenerator.writeFieldName(((String) entry3.getKey()).toString());
        if (entry3.getValue() != null) {
          VELRATO_ANDROID_COMMON_STRUCTURE_DOMAIN_API_FOODPORTION_JSONMODEL_FOODPORTIONJSONMODEL__JSONOBJECTMAPPER.serialize(entry3.getValue(), jsonGenerator, true);
        } else {
          jsonGenerator.writeNull();
        }
      }
      jsonGenerator.writeEndObject();
    }
    if (object.searchField != null) {
      jsonGenerator.writeStringField("searchfield", object.searchField);
    }
    jsonGenerator.writeNumberField("timestamp_edit", object.timestamp);
    jsonGenerator.writeNumberField("type", object.type);
    if (object.urlId != null) {
      jsonGenerator.writeStringField("url_id", object.urlId);
    }
    jsonGenerator.writeNumberField("user_id_owner", object.userIdOwner);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
