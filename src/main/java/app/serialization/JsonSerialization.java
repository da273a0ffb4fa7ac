package app.serialization;

import java.util.List;

/**
 * Turns the app's models into JSON and back.
 */
public interface JsonSerialization {

    Object fromJson2(Class modelClass, String jsonString);

    List fromJsonList(Class modelClass, String jsonString);

    String toJson2(Object object);
}
