/*
 * Supplies a fixed English table of message texts, each a TranslationPhrase that pairs a lookup
 * key with its display text, along with a short language ID and a label. All three methods return
 * constants and keep no state, so they can be called in any order and any number of times. Texts
 * keep their &-prefixed formatting codes and {Name} tokens such as {Supported}, {Prefix} or
 * {NewVersion} verbatim; nothing here expands or renders them. The German and Spanish tables use
 * the same keys in the same order, so every key here has a counterpart in each of them.
 */
package xyz.solratro.theprogramsrcapi.translations.preloaded;

import xyz.solratro.theprogramsrcapi.translations.Translation;
import xyz.solratro.theprogramsrcapi.translations.TranslationPhrase;

/**
 * Has no fields and no constructor logic, so every instance returns identical data and any one
 * instance can stand for the language.
 */
public class English implements Translation {
    /**
     * Returns the human-readable name of the language, as opposed to the short code from getID.
     */
    @Override
    public String getDisplayName() {
        return "English";
    }

    /**
     * Returns "en", the two-letter ISO 639-1 code for English; the German and Spanish classes
     * return "de" and "es", so the three IDs are distinct.
     */
    @Override
    public String getID() {
        return "en";
    }

    /**
     * Builds a fresh array of fresh phrase objects on every call, so a caller that changes the
     * returned array does not affect what later calls return.
     */
    @Override
    public TranslationPhrase[] get() {
        // Literals joined with + become one string with no separator added, so "...Next page." +
        // "&x&bRight Click..." yields "Next page.&x&bRight Click" with no space between them. The
        // search action bar keeps its space only because " the results." begins with one; dropping
        // that leading space would produce "seethe results.".
        return new TranslationPhrase[]{
                new TranslationPhrase("done", "done"),
                new TranslationPhrase("enabled", "enabled"),
                new TranslationPhrase("enable", "enable"),
                new TranslationPhrase("disable", "disable"),
                new TranslationPhrase("disabled", "disabled"),
                new TranslationPhrase("console", "console"),
                new TranslationPhrase("player", "player"),
                new TranslationPhrase("players", "players"),
                new TranslationPhrase("done", "done"),
                new TranslationPhrase("no-permission", "&c&lYou don't have permission!"),
                new TranslationPhrase("command-noaccess", "&c&lYou don't have access to this command"),
                new TranslationPhrase("command-notsupported", "&7&lThis command is only for &e{Supported}"),
                new TranslationPhrase("command-invalidargs", "&c&lInvalid arguments!"),


                new TranslationPhrase("dialog-closed", "&7You &cclosed&7 this dialog."),

                new TranslationPhrase("gui-back-item", "&aBack"),
                new TranslationPhrase("gui-back-lore", "&7&x&7Click to go back."),

                new TranslationPhrase("gui-nextpage-item", "&aNext / Last  Page"),
                new TranslationPhrase("gui-nextpage-lore", "&7&x&bLeft Click &7Next page." + "&x&bRight Click &7Last page"),

                new TranslationPhrase("gui-prevpage-item", "&aPrevious / First  Page"),
                new TranslationPhrase("gui-prevpage-lore", "&7&x&bLeft click &7Prev page." + "&x&bRight Click &7First page"),

                new TranslationPhrase("gui-endsearch-item", "&cEnd search"),
                new TranslationPhrase("gui-endsearch-lore", "&7&x&7Click to end with the search."),

                new TranslationPhrase("gui-search-item", "&aStart search"),
                new TranslationPhrase("gui-search-lore", "&7&x&7Click to start a search."),

                new TranslationPhrase("dialog-search-title", "&bSearch"),
                new TranslationPhrase("dialog-search-subtitle", "&7Write something to search"),
                new TranslationPhrase("dialog-search-actionbar", "&aWrite something to search, then you will see" + " the results."),


                new TranslationPhrase("gui-selectmaterial-title", "Select a material"),
                new TranslationPhrase("gui-selectmaterial-item", "&a{DisplayName}"),
                new TranslationPhrase("gui-selectmaterial-lore", "&7&x&7Click to &aselect&7 Material"),

                new TranslationPhrase("gui-settings-title", "&c&lSettings"),
                new TranslationPhrase("gui-settings-language-item", "&6Language"),
                new TranslationPhrase("gui-settings-language-lore", "&7&x&7Click to &aselect &7a language"),
                new TranslationPhrase("gui-settings-translation-item", "&a{DisplayName}"),
                new TranslationPhrase("gui-settings-translation-lore", "&7&x&7Click to &aselect &7this language"),
                new TranslationPhrase("gui-settings-formatting-item", "&6Formatting"),
                new TranslationPhrase("gui-settings-formatting-lore", "&7&x&7Click to edit the &aFormatting"),
                new TranslationPhrase("gui-settings-setprefix-item", "&aEdit Prefix"),
                new TranslationPhrase("gui-settings-setprefix-lore", "&7&x&7Click to edit the &aPrefix" + "&x&7Actual &aPrefix&r: {Prefix}"),
                new TranslationPhrase("gui-settings-reload-item", "&aReload"),
                new TranslationPhrase("gui-settings-reload-lore", "&7&x&7Click to &areload &7the configuration."),

                new TranslationPhrase("dialog-setprefix-title", "&bPrefix"),
                new TranslationPhrase("dialog-setprefix-subtitle", "&7Set &aPrefix"),
                new TranslationPhrase("dialog-setprefix-actionbar", "&7Write a new &aPrefix"),

                new TranslationPhrase("update-found", "&aNew update &7(&3{NewVersion}&7) &afound!")
        };
    }
}
