package xyz.solratro.theprogramsrcapi.files;

import java.io.File;

import xyz.solratro.theprogramsrcapi.SolraTroClass;

/**
 * The plugin's Config/SQL.yml.
 */
public class SQLFile extends CustomFileCreator {

    public SQLFile(SolraTroClass tps) {
        super(tps);
    }

    @Override
    public String getFileName() {
        return "SQL";
    }

    @Override
    public File getFileFolder() {
        return getConfigFolder();
    }

    @Override
    public String getFileExtension() {
        return "yml";
    }
}
