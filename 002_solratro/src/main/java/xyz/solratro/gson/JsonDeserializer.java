/*
 * Custom conversion from a JsonElement to T, with a context it can call for other values.
 */
package xyz.solratro.gson;

import java.lang.reflect.Type;

public interface JsonDeserializer<T> {
    T deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException;
}
