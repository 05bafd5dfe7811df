/*
 * Custom conversion from T to a JsonElement, given the source Type and a serialization context.
 */
package xyz.solratro.gson;

import java.lang.reflect.Type;

public interface JsonSerializer<T> {
    JsonElement serialize(final T src, final Type typeOfSrc, final JsonSerializationContext context);
}
