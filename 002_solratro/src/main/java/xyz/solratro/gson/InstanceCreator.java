/*
 * Callback that produces an instance of T for a requested reflected Type.
 */
package xyz.solratro.gson;

import java.lang.reflect.Type;

public interface InstanceCreator<T> {
    T createInstance(final Type type);
}
