/*
 * Supplier-style contract: construct returns a T and takes no arguments.
 */
package xyz.solratro.gson.internal;

public interface ObjectConstructor<T> {
    T construct();
}
