package xyz.solratro.theprogramsrcapi.files;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Set;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;

import xyz.solratro.theprogramsrcapi.SolraTroClass;
import xyz.solratro.theprogramsrcapi.TPS;

/**
 * A YAML file of the plugin, named by the subclass. It is registered with the plugin, created when
 * missing and loaded on construction; set and remove change only what is loaded until save().
 */
public abstract class CustomFileCreator extends TPS {
    private File customFile;
    private YamlConfiguration configuration;

    /**
     * Creates and loads the file
     *
     * @param tps The SolraTroClass object
     */
    public CustomFileCreator(SolraTroClass tps) {
        super(tps);
        this.registerFile(this);
        this.customFile = new File(this.getFileFolder(), this.getFileName() + "." + this.getFileExtension());
        try {
            this.customFile.getParentFile().mkdirs();
            this.customFile.createNewFile();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        this.reload();
    }

    public abstract String getFileName();

    public abstract File getFileFolder();

    public abstract String getFileExtension();

    public File getCustomFile() {
        return this.customFile;
    }

    /**
     * Sets the value and saves the file, only when the path is absent, so a default never overwrites
     * what an admin wrote.
     */
    public void add(String path, Object value) {
        if (!this.contains(path)) {
            this.set(path, value);
            this.save();
        }
    }

    public void set(String path, Object value) {
        this.configuration.set(path, value);
    }

    public void remove(String path) {
        this.configuration.set(path, null);
    }

    public void save() {
        try {
            this.configuration.save(this.customFile);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the file again from disk; what was not saved is dropped.
     */
    public void reload() {
        this.configuration = YamlConfiguration.loadConfiguration(this.customFile);
    }

    /**
     * Sets the text written as the file's header.
     */
    protected void setHeader(String header) {
        this.configuration.options().header(header);
    }

    public Object get(String path) {
        return this.configuration.get(path);
    }

    public String getString(String path) {
        return this.configuration.getString(path);
    }

    public int getInt(String path) {
        return this.configuration.getInt(path);
    }

    public boolean getBoolean(String path) {
        return this.configuration.getBoolean(path);
    }

    public List<String> getStringList(String path) {
        return this.configuration.getStringList(path);
    }

    public boolean contains(String path) {
        return this.configuration.contains(path);
    }

    public Set<String> getKeys(boolean deep) {
        return this.configuration.getKeys(deep);
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return this.configuration.getConfigurationSection(path);
    }
}
