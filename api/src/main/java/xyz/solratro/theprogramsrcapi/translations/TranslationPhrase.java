package xyz.solratro.theprogramsrcapi.translations;

/**
 * One phrase of a language: its id and its text.
 */
public class TranslationPhrase {
    private String id;
    private String text;

    public TranslationPhrase(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return this.id;
    }

    public String getText() {
        return this.text;
    }
}
