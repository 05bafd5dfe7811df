package xyz.solratro.theprogramsrcapi.command;

/**
 * What a command run ended in; ICommand answers NO_PERMISSION and NOT_SUPPORTED with a message.
 */
public enum Result {
    COMPLETED,
    NO_PERMISSION,
    NOT_SUPPORTED
}
