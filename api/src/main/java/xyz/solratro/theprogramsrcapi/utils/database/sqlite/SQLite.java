package xyz.solratro.theprogramsrcapi.utils.database.sqlite;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.sqlite.SQLiteConfig;

/**
 * Wraps one connection plus named prepared statements. openConnection() must succeed before any
 * other call.
 */
public class SQLite {
    private Connection connection;
    private String url;
    private HashMap<String, PreparedStatement> preparedStatements;
    private boolean autoCommit;

    /**
     * Creates a sqlite database
     *
     * @param path The location to the database
     */
    public SQLite(String path) {
        this.url = path;
        // This field only mirrors setAutoCommit(). JDBC connections start in auto-commit mode.
        this.autoCommit = true;
    }

    /**
     * Open a connection to the database
     *
     * @return Open or not open the connection to the db
     */
    public boolean openConnection() {
        // Reopening replaces the statement map. Every named statement must be prepared again after
        // each openConnection().
        this.preparedStatements = new HashMap<>();

        try {
            Class.forName("org.sqlite.JDBC");
            SQLiteConfig config = new SQLiteConfig();
            config.setEncoding(SQLiteConfig.Encoding.UTF8);
            // SQLite's own rollback journal, so rollback() and a crash mid-transaction undo writes.
            config.setJournalMode(SQLiteConfig.JournalMode.DELETE);
            // Sets SQLite's page cache to 4 pages.
            config.setCacheSize(4);
            // The path is appended to the JDBC prefix. For example, "data.db" becomes
            // "jdbc:sqlite:data.db", relative to the working directory.
            this.connection = DriverManager.getConnection("jdbc:sqlite:" + this.url, config.toProperties());
            return true;
        } catch (Exception ex) {
            this.log("Error connecting to database: '" + this.url + "'");
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Close the connection to the database
     *
     * @return Close or not close the conection to the db
     */
    public boolean closeConnection() {
        try {
            // Prepared statements are neither closed nor removed from the map here.
            if (this.connection != null)
                this.connection.close();
            return true;
        } catch (Exception ex) {
            this.log("Error closing connection.");
            ex.printStackTrace();
            return false;
        }
    }

    /* Normal statements */

    /**
     * Executes a sql statement (Update)
     *
     * @param sql The sql statement
     * @return Execute or not the following sql statement
     */
    public boolean executeUpdate(String sql) {
        Statement statement = null;

        try {
            statement = connection.createStatement();
            statement.executeUpdate(sql);
            return true;
        } catch (SQLException ex) {
            this.log("Error executing update: '" + sql + "'");
            ex.printStackTrace();
            return false;
        } catch (NullPointerException ex) {
            this.log("Error executing update: '" + sql + "'");
            this.log("NullPointerException. Connection is null? (" + (this.connection == null) + "). Statement is null? (" + (statement == null) + ").");
            return false;
        } finally {
            try {
                if (statement != null)
                    statement.close();
            } catch (SQLException ignored) {
            }
        }
    }

    /**
     * Executes a sql statement (Query)
     *
     * @param sql The sql statement
     * @return the ResultSet of the sql statement
     */
    public ResultSet executeQuery(String sql) {
        Statement statement = null;

        try {
            statement = connection.createStatement();
            ResultSet resultSet = statement.executeQuery(sql);
            // null covers both errors and an empty result, whose statement is closed here. A
            // returned set is positioned before the first row, so call next() before reading.
            if (resultSet == null || resultSet.isClosed() || !resultSet.isBeforeFirst()) {
                statement.close();
                return null;
            }

            return resultSet;
        } catch (SQLException ex) {
            this.log("Error executing update: '" + sql + "'");
            ex.printStackTrace();
            return null;
        } catch (NullPointerException ex) {
            this.log("Error executing update: '" + sql + "'");
            this.log("NullPointerException. Connection is null? (" + (this.connection == null) + "). Statement is null? (" + (statement == null) + ").");
            return null;
        }
    }

    /* Prepared statements */

    /**
     * Executes a prepared sql statement (Update)
     *
     * @param name The name of the prepared update
     * @return Execute or not the following sql statement
     */
    public boolean executePreparedUpdate(String name) {
        // An unknown name is logged and returns false, without throwing.
        if (!this.preparedStatements.containsKey(name)) {
            this.log("Update. No such prepared statement: " + name);
            return false;
        }

        PreparedStatement statement = null;
        try {
            // The same statement object is reused on every call. Parameters bound by an earlier
            // call stay bound here.
            statement = this.preparedStatements.get(name);
            statement.executeUpdate();
            return true;
        } catch (SQLException ex) {
            this.log("Error executing prepared update: " + name);
            ex.printStackTrace();
            return false;
        } catch (NullPointerException ex) {
            this.log("Error executing prepared update: " + name);
            this.log("NullPointerException. Connection is null? (" + (this.connection == null) + "). Statement is null? (" + (statement == null) + ").");
            return false;
        }
    }

    /**
     * Executes a prepared sql statement (Query)
     *
     * @param name The name of the prepared update
     * @return the ResultSet of the sql statement
     */
    public ResultSet executePreparedQuery(String name) {
        if (!this.preparedStatements.containsKey(name)) {
            this.log("Query. No such prepared statement: " + name);
            return null;
        }

        // The lookup happens before the try, so the NullPointerException message always reports
        // the statement as non-null.
        PreparedStatement statement = this.preparedStatements.get(name);
        try {
            ResultSet resultSet = statement.executeQuery();
            if (resultSet == null || resultSet.isClosed() || !resultSet.isBeforeFirst()) {
                return null;
            }

            return resultSet;
        } catch (SQLException ex) {
            this.log("Error executing prepared query: " + name);
            ex.printStackTrace();
            return null;
        } catch (NullPointerException ex) {
            this.log("Error executing prepared query: " + name);
            this.log("NullPointerException. Connection is null? (" + (this.connection == null) + "). Statement is null? (" + (statement == null) + ").");
            return null;
        }
    }

    /**
     * Executes a prepared sql statement (Update) w/(ArgX) strings
     *
     * @param name The name of the prepared update
     * @param args Arguments for the prepared statement. Must be in the same order than the prepared statement
     * @return Execute or not the following sql statement
     */
    public boolean executePreparedUpdate(String name, String... args) {
        if (!this.preparedStatements.containsKey(name)) {
            this.log("Update. No such prepared statement: " + name);
            return false;
        }

        PreparedStatement statement = null;
        try {
            statement = this.preparedStatements.get(name);
            // Parameters are 1-based and bound as strings. Fewer args than placeholders leaves the
            // rest at their previous values. More args makes setString throw SQLException.
            for (int i = 0; i < args.length; i++) {
                statement.setString((i + 1), args[i]);
            }
            statement.executeUpdate();
            return true;
        } catch (SQLException ex) {
            this.log("Error executing prepared update: " + name);
            ex.printStackTrace();
            return false;
        } catch (NullPointerException ex) {
            this.log("Error executing prepared update: " + name);
            this.log("NullPointerException. Connection is null? (" + (this.connection == null) + "). Statement is null? (" + (statement == null) + ").");
            return false;
        }
    }

    /**
     * Executes a prepared sql statement (Query) w/(ArgX) strings
     *
     * @param name The name of the prepared update
     * @param args Arguments for the prepared statement. Must be in the same order than the prepared statement
     * @return the ResultSet of the sql statement
     */
    public ResultSet executePreparedQuery(String name, String... args) {
        if (!this.preparedStatements.containsKey(name)) {
            this.log("Query. No such prepared statement: " + name);
            return null;
        }

        // Executing the shared statement again closes any ResultSet it returned earlier.
        PreparedStatement statement = this.preparedStatements.get(name);
        try {
            for (int i = 0; i < args.length; i++) {
                statement.setString((i + 1), args[i]);
            }
            ResultSet resultSet = statement.executeQuery();
            if (resultSet == null || resultSet.isClosed() || !resultSet.isBeforeFirst()) {
                return null;
            }

            return resultSet;
        } catch (SQLException ex) {
            this.log("Error executing prepared query: " + name);
            ex.printStackTrace();
            return null;
        } catch (NullPointerException ex) {
            this.log("Error executing prepared query: " + name);
            this.log("NullPointerException. Connection is null? (" + (this.connection == null) + "). Statement is null? (" + (statement == null) + ").");
            return null;
        }
    }

    /* Manage statements */

    /**
     * Prepare a sql statement
     *
     * @param name Name of the statement
     * @param sql  The sql statement
     * @return Prepare or not the following sql statement
     */
    public boolean prepareStatement(String name, String sql) {
        try {
            // Unlike the execute methods, a null connection here throws NullPointerException to
            // the caller.
            PreparedStatement prStatement = this.connection.prepareStatement(sql);
            // Reusing a name replaces the earlier statement without closing it.
            this.preparedStatements.put(name, prStatement);
            return true;
        } catch (SQLException ex) {
            this.log("Error preparing statement: '" + sql + "'");
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Removes a prepare sql statement
     *
     * @param name The name of the prepared statement
     */
    public void removePreparedStatement(String name) {
        this.preparedStatements.remove(name);
    }

    /* Minor options */

    /**
     * Set the autocommit of the database
     *
     * @param set The option for the autocommit
     * @return Execute or not the setting of the autocommit
     */
    public boolean setAutoCommit(boolean set) {
        try {
            this.connection.setAutoCommit(set);
            // The field changes only after the driver accepts the setting.
            this.autoCommit = set;
            return true;
        } catch (SQLException ex) {
            this.log("Error setting autocommit: " + set);
            ex.printStackTrace();
            return false;
        }
    }

    /**
     * Get the autocommit option
     *
     * @return the autocommit of the database
     */
    public boolean getAutoCommit() {
        return this.autoCommit;
    }

    /* Saving */

    /**
     * Save all the data to the disk
     *
     * @return Commit or not the sql change
     */
    public boolean commit() {
        try {
            // JDBC throws SQLException when committing in auto-commit mode, so this logs and
            // returns false unless auto-commit was turned off.
            this.connection.commit();
            return true;
        } catch (SQLException ex) {
            this.log("Error committing.");
            ex.printStackTrace();
            return false;
        }
    }

    /* Other options */

    /**
     * Rollback the data in the database
     *
     * @return rollback the data
     */
    public boolean rollback() {
        try {
            // As with commit(), this fails in auto-commit mode and throws NullPointerException
            // when there is no connection.
            this.connection.rollback();
            return true;
        } catch (SQLException ex) {
            this.log("Error rollbacking.");
            ex.printStackTrace();
            return false;
        }
    }

    private void log(String log) {
        // Every message goes out at WARNING under a logger named with a trailing ": ".
        Logger.getLogger("SolraTroAPI SQLite: ").log(Level.WARNING, log);
    }
}
