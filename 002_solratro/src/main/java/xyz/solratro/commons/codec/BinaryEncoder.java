/*
 * Byte-array form of Encoder: maps bytes to bytes or throws EncoderException.
 */
package xyz.solratro.commons.codec;

public interface BinaryEncoder extends Encoder {
    byte[] encode(final byte[] data) throws EncoderException;
}
