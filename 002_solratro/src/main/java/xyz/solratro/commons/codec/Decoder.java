/*
 * General decoding contract: turns any Object into another or throws DecoderException.
 */
package xyz.solratro.commons.codec;

public interface Decoder {
    Object decode(final Object source) throws DecoderException;
}
