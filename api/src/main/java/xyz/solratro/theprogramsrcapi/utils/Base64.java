package xyz.solratro.theprogramsrcapi.utils;

import java.nio.charset.StandardCharsets;

public class Base64 {
    /**
     * Encode the following string in base64
     *
     * @param toEncode To encode
     * @return Encoded string
     */
    public static String encode(String toEncode) {
        // Text is taken and given as UTF-8, whatever the platform's default charset.
        byte[] bytes = xyz.solratro.commons.codec.binary.Base64.encodeBase64(toEncode.getBytes(StandardCharsets.UTF_8));
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Decode the following string from base64
     *
     * @param toDecode To decode
     * @return Decoded string
     */
    public static String decode(String toDecode) {
        byte[] bytes = xyz.solratro.commons.codec.binary.Base64.decodeBase64(toDecode.getBytes(StandardCharsets.UTF_8));
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
