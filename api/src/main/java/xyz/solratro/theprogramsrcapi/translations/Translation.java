package xyz.solratro.theprogramsrcapi.translations;

/**
 * A language: its name, its short ID (which names its file) and its phrases.
 */
public interface Translation {
    String getDisplayName();

    String getID();

    TranslationPhrase[] get();
}
