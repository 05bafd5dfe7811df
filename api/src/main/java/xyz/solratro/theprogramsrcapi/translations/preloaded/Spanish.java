/*
 * Supplies the Spanish message table: an ID, a display label and an array of key/text phrases, all
 * returned as constants without shared state. The keys and their order are the same as in the
 * English and German tables, so any key looked up there also exists here. Texts hold &-prefixed
 * codes and {Name} tokens unchanged; for example, "&a{DisplayName}" is identical in all three
 * languages, and only the surrounding words differ elsewhere.
 */
package xyz.solratro.theprogramsrcapi.translations.preloaded;

import xyz.solratro.theprogramsrcapi.translations.Translation;
import xyz.solratro.theprogramsrcapi.translations.TranslationPhrase;

/**
 * Has no fields, so every instance yields the same data and none needs setup before use.
 */
public class Spanish implements Translation {
    /**
     * Returns the English word "Spanish" as the label, whereas the German table gives its
     * own-language name "Deutsch".
     */
    @Override
    public String getDisplayName() {
        return "Spanish";
    }

    /**
     * Returns "es", the ISO 639-1 code for Spanish, keeping it distinct from "en" and "de".
     */
    @Override
    public String getID() {
        return "es";
    }

    /**
     * Returns a new array with new phrase objects each time, so callers cannot alter the table
     * through a returned array.
     */
    @Override
    public TranslationPhrase[] get() {
        // Most texts spell words without accents ("Pagina", "busqueda"), but the reload lore's
        // "configuración" contains ó, so this file also depends on the compiler reading the source
        // in the right encoding. The setprefix lore joins two literals with no separator, giving
        // "...el &aPrefijo&x&aPrefijo &7actual&r: {Prefix}", with the {Prefix} token at the very
        // end.
        return new TranslationPhrase[]{
                new TranslationPhrase("done", "hecho"),
                new TranslationPhrase("enabled", "activado"),
                new TranslationPhrase("enable", "activo"),
                new TranslationPhrase("disable", "desactivar"),
                new TranslationPhrase("disabled", "desactivado"),
                new TranslationPhrase("console", "consola"),
                new TranslationPhrase("player", "jugador"),
                new TranslationPhrase("players", "jugadores"),
                new TranslationPhrase("done", "hecho"),
                new TranslationPhrase("no-permission", "&c&lNo tienes permisos para eso"),
                new TranslationPhrase("command-noaccess", "&c&lNo tienes acceso a ese comando"),
                new TranslationPhrase("command-notsupported", "&7&lEste comando solo puede ser ejecutado por &e{Supported}"),
                new TranslationPhrase("command-invalidargs", "&c&lArgumentos Invalidos!"),

                new TranslationPhrase("dialog-closed", "&7Tu &ccerraste&7 este dialogo."),

                new TranslationPhrase("gui-back-item", "&aVolver atras"),
                new TranslationPhrase("gui-back-lore", "&7&x&7Clic para volver."),

                new TranslationPhrase("gui-nextpage-item", "&aSiguiente / Ultima  Pagina"),
                new TranslationPhrase("gui-nextpage-lore", "&7&x&bClic izquierdo &7Pagina siguiente.&x&bClic derecho &7Ultima pagina."),

                new TranslationPhrase("gui-prevpage-item", "&aPrimera / Anterior  Pagina"),
                new TranslationPhrase("gui-prevpage-lore", "&7&x&bClic izquierdo &7Pagina anterior.&x&bClic derecho &7Primera pagina."),

                new TranslationPhrase("gui-endsearch-item", "&cFinalizar busqueda"),
                new TranslationPhrase("gui-endsearch-lore", "&7&x&7Clic para finalizar tu busqueda."),

                new TranslationPhrase("gui-search-item", "&aIniciar busqueda"),
                new TranslationPhrase("gui-search-lore", "&7&x&7Clic para buscar."),

                new TranslationPhrase("dialog-search-title", "&bBuscar"),
                new TranslationPhrase("dialog-search-subtitle", "&7Escribe algo para buscar"),
                new TranslationPhrase("dialog-search-actionbar", "&aSi escribes algo para buscar luego veras los resultados."),

                new TranslationPhrase("gui-selectmaterial-title", "Seleccionar Material"),
                new TranslationPhrase("gui-selectmaterial-item", "&a{DisplayName}"),
                new TranslationPhrase("gui-selectmaterial-lore", "&7&x&7Clic para seleccionar un Material"),

                new TranslationPhrase("gui-settings-title", "&c&lConfiguracion"),
                new TranslationPhrase("gui-settings-language-item", "&6Idioma"),
                new TranslationPhrase("gui-settings-language-lore", "&7&x&7Clic para &aseleccionar &7un idioma."),
                new TranslationPhrase("gui-settings-translation-item", "&a{DisplayName}"),
                new TranslationPhrase("gui-settings-translation-lore", "&7&x&7Clic para &aseleccionar &7este idioma"),
                new TranslationPhrase("gui-settings-formatting-item", "&6Formato"),
                new TranslationPhrase("gui-settings-formatting-lore", "&7&x&7Clic para editar el &aFormato"),
                new TranslationPhrase("gui-settings-setprefix-item", "&aEditar Prefijo"),
                new TranslationPhrase("gui-settings-setprefix-lore", "&7&x&7Clic para editar el &aPrefijo" + "&x&aPrefijo &7actual&r: {Prefix}"),
                new TranslationPhrase("gui-settings-reload-item", "&aRecargar"),
                new TranslationPhrase("gui-settings-reload-lore", "&7&x&7Clic para &arecargar &7la configuración."),

                new TranslationPhrase("dialog-setprefix-title", "&bPrefijo"),
                new TranslationPhrase("dialog-setprefix-subtitle", "&7Colocar &aPrefijo"),
                new TranslationPhrase("dialog-setprefix-actionbar", "&7Escribe un nuevo &aPrefijo"),

                new TranslationPhrase("update-found", "&aNueva version &7(&3{NewVersion}&7) &adel plugin disponible!")
        };
    }
}
