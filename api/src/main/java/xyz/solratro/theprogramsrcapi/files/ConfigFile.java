package xyz.solratro.theprogramsrcapi.files;

import java.io.File;

import xyz.solratro.theprogramsrcapi.SolraTroClass;

/**
 * The plugin's Config/Config.yml: Prefix, Language and Debug, besides the plugin's own settings.
 */
public class ConfigFile extends CustomFileCreator {

    public ConfigFile(SolraTroClass tps, String defaultPrefix, String defaultLanguage) {
        super(tps);
        this.add("Prefix", defaultPrefix);
        this.add("Language", defaultLanguage);
        this.add("Debug", false);
    }

    @Override
    public String getFileName() {
        return "Config";
    }

    @Override
    public File getFileFolder() {
        return getConfigFolder();
    }

    @Override
    public String getFileExtension() {
        return "yml";
    }

    public String getPrefix() {
        return this.getString("Prefix");
    }

    public String getLanguage() {
        return this.getString("Language");
    }

    public boolean isDebugMode() {
        return this.getBoolean("Debug");
    }

    /**
     * Writes the text as the file's header
     *
     * @param header The header text
     */
    public void setFileHeader(String header) {
        this.setHeader(header);
        this.save();
    }
}
