package xyz.solratro.theprogramsrcapi.files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import xyz.solratro.theprogramsrcapi.SolraTroClass;

/**
 * File that logs information related to the plugin, this can be used as a debug file.
 *
 */
public class DebugFile extends CustomFileCreator{

    /**
     * Default constructor
     *
     * @param plugin The plugin instance
     */
    public DebugFile(SolraTroClass plugin) {
        // The data folder it is placed in comes from the plugin passed here.
        super(plugin);
    }

    /* File specs */
    @Override
    public String getFileName() {
        return "Debug";
    }

    @Override
    public File getFileFolder() {
        return getDataFolder();
    }

    @Override
    public String getFileExtension() {
        return "yml";
    }

    /**
     * Write your own debug message to the file
     *
     * @param information Information to add
     */
    public void writeDebug(String information){
        // The bracketed date and time, to the second, is the first argument and the message the
        // second.
        this.add("[" + DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm:ss").format(LocalDateTime.now()) + "]", information);
    }

    /**
     * Write the stack trace of the specified exception to the debug file
     *
     * @param e The exception
     */
    public void writeDebug(Exception e){
        // The stream appends, so the trace follows what the file held, and it is closed after.
        try(PrintStream stream = new PrintStream(new FileOutputStream(this.getCustomFile(), true))){
            e.printStackTrace(stream);
        }catch(Exception ex){
            // If the file can't be opened, only the original exception's messages go to debug,
            // without a trace.
            debug(e.getMessage());
            debug(e.getLocalizedMessage());
        }
    }

}
