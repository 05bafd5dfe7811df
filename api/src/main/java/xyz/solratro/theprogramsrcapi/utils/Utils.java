package xyz.solratro.theprogramsrcapi.utils;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

/**
 * Small helpers shared by the library: colours, lists, dates and messages.
 */
public class Utils {

    /**
     * Translates the & colour codes of a text
     *
     * @param text The text
     * @return the coloured text
     */
    public static String ct(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    public static List<String> ct(List<String> texts) {
        List<String> coloured = new ArrayList<>();
        texts.forEach(text -> coloured.add(ct(text)));
        return coloured;
    }

    public static List<String> toList(String... texts) {
        return new ArrayList<>(Arrays.asList(texts));
    }

    public static String toString(long number) {
        return String.valueOf(number);
    }

    /**
     * Throws a NullPointerException with the message when the object is null
     */
    public static void notNull(Object object, String message) {
        Objects.requireNonNull(object, message);
    }

    /**
     * Checks if a dd/MM/yyyy date is today
     */
    public static boolean isToday(String date) {
        return getActualTime("dd/MM/yyyy").equals(date);
    }

    /**
     * Gets the current time in the pattern given
     */
    public static String getActualTime(String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(LocalDateTime.now());
    }

    public static void sendMessage(CommandSender sender, String message) {
        sender.sendMessage(ct(message));
    }
}
