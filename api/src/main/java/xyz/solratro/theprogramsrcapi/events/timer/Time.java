package xyz.solratro.theprogramsrcapi.events.timer;

/**
 * The periods a TimerEvent is called for.
 */
public enum Time {
    QUARTER_MIN
}
