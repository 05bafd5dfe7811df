/*
 * Makes a reflected member accessible by calling setAccessible(true) on it directly.
 */
package xyz.solratro.gson.internal.reflect;

import java.lang.reflect.AccessibleObject;

final class PreJava9ReflectionAccessor extends ReflectionAccessor {
    public void makeAccessible(AccessibleObject ao) {
        ao.setAccessible(true);
    }
}
