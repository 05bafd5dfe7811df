/*
 * Static INSTANCE slot for an implementation that makes a JsonReader treat its current name as a
 * value.
 */
package xyz.solratro.gson.internal;

import java.io.IOException;

import xyz.solratro.gson.stream.JsonReader;

public abstract class JsonReaderInternalAccess {
    public static JsonReaderInternalAccess INSTANCE;

    public abstract void promoteNameToValue(final JsonReader reader) throws IOException;
}
