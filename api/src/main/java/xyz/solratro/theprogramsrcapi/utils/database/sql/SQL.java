package xyz.solratro.theprogramsrcapi.utils.database.sql;

/**
 * The SQL helper of a SQLConnection.
 */
public class SQL {
    private SQLConnection sqlConnection;

    public SQL(SQLConnection sqlConnection) {
        this.sqlConnection = sqlConnection;
    }
}
