/*
 * Keeps the SolraTroClass and the host, port, database name, user and password of a SQL server,
 * each stored by the one constructor exactly as it is passed.
 */
package xyz.solratro.theprogramsrcapi.utils.database.sql;

import xyz.solratro.theprogramsrcapi.SolraTroClass;

/**
 * The settings of a SQL server connection; no connection is opened.
 */
public class SQLConnection {
    private SolraTroClass tps;
    private String host;
    private int port;
    private String database;
    private String user;
    private String password;

    public SQLConnection(SolraTroClass tps, String host, int port, String database, String user, String password) {
        this.tps = tps;
        this.host = host;
        this.port = port;
        this.database = database;
        this.user = user;
        this.password = password;
    }
}
