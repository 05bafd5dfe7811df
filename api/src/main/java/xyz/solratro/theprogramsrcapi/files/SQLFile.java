/*
 * Creates the SQL settings file in the config folder and fills each missing key with a default.
 * Values already in the file are kept, because add skips keys that are present.
 */
package xyz.solratro.theprogramsrcapi.files;

import java.io.File;

import xyz.solratro.theprogramsrcapi.SolraTroClass;

/**
 * The plugin's Config/SQL.yml: Host, Port, Database, User and Password of the SQL connection.
 */
public class SQLFile extends CustomFileCreator {

    public SQLFile(SolraTroClass tps) {
        super(tps);
        this.add("Host", "localhost");
        // Port is stored as an int, the other defaults as strings.
        this.add("Port", 3306);
        this.add("Database", "database");
        this.add("User", "user");
        this.add("Password", "password");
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
