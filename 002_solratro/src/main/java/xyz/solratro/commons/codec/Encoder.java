/*
 * General encoding contract: turns any Object into another or throws EncoderException.
 */
package xyz.solratro.commons.codec;

public interface Encoder {
    Object encode(final Object source) throws EncoderException;
}
