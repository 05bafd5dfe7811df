package xyz.solratro.theprogramsrcapi.utils;

public class Base64 {
    /**
     * Encode the following string in base64
     *
     * @param toEncode To encode
     * @return Encoded string
     */
    public static String encode(String toEncode) {
        // getBytes() and new String() use the platform default charset. Non-ASCII text round-trips
        // only when both sides share that charset.
        byte[] bytes = xyz.solratro.commons.codec.binary.Base64.encodeBase64(toEncode.getBytes());
        return new String(bytes);
    }

    /**
     * Decode the following string from base64
     *
     * @param toDecode To decode
     * @return Decoded string
     */
    public static String decode(String toDecode) {
        byte[] bytes = xyz.solratro.commons.codec.binary.Base64.decodeBase64(toDecode.getBytes());
        return new String(bytes);
    }
}
