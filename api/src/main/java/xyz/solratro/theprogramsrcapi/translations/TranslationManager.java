package xyz.solratro.theprogramsrcapi.translations;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import xyz.solratro.theprogramsrcapi.SolraTroClass;
import xyz.solratro.theprogramsrcapi.TPS;
import xyz.solratro.theprogramsrcapi.files.CustomFileCreator;
import xyz.solratro.theprogramsrcapi.translations.preloaded.English;
import xyz.solratro.theprogramsrcapi.translations.preloaded.German;
import xyz.solratro.theprogramsrcapi.translations.preloaded.Spanish;

/**
 * Writes each built-in language to Language/<ID>.yml, adding only the phrases that the file lacks, and
 * translates from the file of the configured language.
 */
public class TranslationManager extends TPS {
    private Translation[] translations;
    private Map<String, CustomFileCreator> files;

    public TranslationManager(SolraTroClass tps) {
        super(tps, false);
        this.translations = new Translation[]{new English(), new German(), new Spanish()};
        this.files = new HashMap<>();
        for (Translation translation : this.translations) {
            CustomFileCreator file = new CustomFileCreator(tps) {
                @Override
                public String getFileName() {
                    return translation.getID();
                }

                @Override
                public File getFileFolder() {
                    return getLanguageFolder();
                }

                @Override
                public String getFileExtension() {
                    return "yml";
                }
            };
            for (TranslationPhrase phrase : translation.get())
                file.add(phrase.getId(), phrase.getText());
            this.files.put(translation.getID(), file);
        }
    }

    public Translation[] getTranslations() {
        return this.translations;
    }

    /**
     * Translates a phrase into the configured language, or into English when no file has that language.
     *
     * @param id The phrase id
     * @return String
     */
    public String translate(String id) {
        return this.files.getOrDefault(this.getLanguage(), this.files.get("en")).getString(id);
    }
}
