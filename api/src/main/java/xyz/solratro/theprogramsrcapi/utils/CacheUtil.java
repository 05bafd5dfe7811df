package xyz.solratro.theprogramsrcapi.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A thin wrapper over a HashMap. add() with an existing key replaces its value.
 */
public class CacheUtil<K, V> {
    private HashMap<K, V> cache;

    /**
     * Creates a cache util object
     */
    public CacheUtil() {
        this.cache = new HashMap<>();
    }

    /**
     * Get the keys list
     *
     * @return the keys list
     */
    public List<K> getKeys() {
        return new ArrayList<>(cache.keySet());
    }

    /**
     * get the values list
     *
     * @return the values list
     */
    public List<V> getValues() {
        List<V> values = new ArrayList<>();

        // Values come back in HashMap key order, not insertion order. A key mapped to null adds a
        // null entry.
        this.getKeys().forEach((k) -> values.add(cache.get(k)));

        return values;
    }

    /**
     * Get a value from a key
     *
     * @param k Key to get the value from
     * @return The value if any, if not just null
     */
    public V fromKey(K k) {
        return cache.get(k);
    }

    /**
     * Get a k from a value
     *
     * @param v Value
     * @return the k if any, if not just null
     */
    public K fromValue(V v) {
        for (K k : this.getKeys()) {
            // Values are compared with equals(), as containsValue() does. If several keys hold an
            // equal value, which one is returned depends on hash order.
            if (Objects.equals(cache.get(k), v)) {
                return k;
            }
        }

        return null;
    }

    /**
     * Check if a key is contained in the cache
     *
     * @param k Key
     * @return whether the key is contained or not
     */
    public boolean containsKey(K k) {
        return cache.containsKey(k);
    }

    /**
     * Check if a value is contained in the cache
     *
     * @param v Value
     * @return whether the value is contained or not
     */
    public boolean containsValue(V v) {
        return cache.containsValue(v);
    }

    /**
     * Get all entries (KEY, VALUE)
     *
     * @return the entries (KEY, VALUE)
     */
    public Set<Map.Entry<K, V>> entrySet() {
        // This is a live view, unlike getKeys(). Removing through it changes the cache, and
        // changing the cache while iterating it can throw ConcurrentModificationException.
        return cache.entrySet();
    }

    /**
     * Get all keys
     *
     * @return all keys
     */
    public Set<K> keySet() {
        // This is also a live view, not a copy like getKeys().
        return cache.keySet();
    }

    /**
     * Remove a key+value
     *
     * @param k The key to remove
     */
    public void remove(K k) {
        cache.remove(k);
    }

    /**
     * Put a key+value
     *
     * @param k Key of the value
     * @param v The value to add
     */
    public void add(K k, V v) {
        cache.put(k, v);
    }

    /**
     * Clear all the key+values
     */
    public void clear() {
        cache.clear();
    }

    /**
     * Check if the cache is empty
     *
     * @return whether its empty o not
     */
    public boolean isEmpty() {
        return cache.size() == 0;
    }

    /**
     * Add all the values to the cache
     *
     * @param all hashmap of kvs (key+value) to add
     */
    public void addAll(HashMap<K, V> all) {
        this.cache.putAll(all);
    }
}
