/*
 * Turns an object into a JsonElement, by its runtime class or an explicitly given Type.
 */
package xyz.solratro.gson;

import java.lang.reflect.Type;

public interface JsonSerializationContext {
    JsonElement serialize(final Object src);

    JsonElement serialize(final Object src, final Type typeOfSrc);
}
