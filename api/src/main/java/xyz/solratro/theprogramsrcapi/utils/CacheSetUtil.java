package xyz.solratro.theprogramsrcapi.utils;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * A thin wrapper over a HashSet. Adding a key that is already present does nothing, and null is
 * accepted as a key.
 */
public class CacheSetUtil<K> {
    private Set<K> cache;

    /**
     * Creates a cache util object
     */
    public CacheSetUtil() {
        this.cache = new HashSet<>();
    }

    /**
     * Check if a key is contained in the cache
     *
     * @param k Key
     * @return whether the key is contained or not
     */
    public boolean contains(K k) {
        return cache.contains(k);
    }

    /**
     * Get the keys list
     *
     * @return the keys list
     */
    public Set<K> keySet() {
        // This returns a copy. Changes to the copy do not reach the cache, and the cache may
        // change while the copy is being iterated.
        return new HashSet<>(cache);
    }

    /**
     * Remove a key
     *
     * @param k The key to remove
     */
    public void remove(K k) {
        cache.remove(k);
    }

    /**
     * Put a key
     *
     * @param k Key of the item to add
     */
    public void add(K k) {
        cache.add(k);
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
     * Add all the keys to the cache
     *
     * @param k collection of keys to add
     */
    public void addAll(Collection<? extends K> k) {
        cache.addAll(k);
    }
}
