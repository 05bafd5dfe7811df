/*
 * Turns a JsonElement into an object of a given Type, or throws JsonParseException.
 */
package xyz.solratro.gson;

import java.lang.reflect.Type;

public interface JsonDeserializationContext {
    <T> T deserialize(final JsonElement json, final Type typeOfT) throws JsonParseException;
}
