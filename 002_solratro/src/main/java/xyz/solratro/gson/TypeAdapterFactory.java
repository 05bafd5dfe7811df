/*
 * Hook that is given a Gson and a TypeToken and returns a TypeAdapter for that type.
 */
package xyz.solratro.gson;

import xyz.solratro.gson.reflect.TypeToken;

public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type);
}
