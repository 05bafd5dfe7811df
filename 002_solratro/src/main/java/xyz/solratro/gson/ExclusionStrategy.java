/*
 * Two yes/no checks deciding whether a given field or a whole class is skipped.
 */
package xyz.solratro.gson;

public interface ExclusionStrategy {
    boolean shouldSkipField(final FieldAttributes field);

    boolean shouldSkipClass(final Class<?> clazz);
}
