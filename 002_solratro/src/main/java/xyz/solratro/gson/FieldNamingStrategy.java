/*
 * Maps a reflected Field to the String name used for it.
 */
package xyz.solratro.gson;

import java.lang.reflect.Field;

public interface FieldNamingStrategy {
    String translateName(final Field field);
}
