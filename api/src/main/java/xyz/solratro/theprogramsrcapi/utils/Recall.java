/*
 * Callback that receives one object of type OBJ through run.
 */
package xyz.solratro.theprogramsrcapi.utils;

public interface Recall<OBJ> {
    void run(OBJ obj);
}
