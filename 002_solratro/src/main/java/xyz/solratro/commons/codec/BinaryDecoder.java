/*
 * Byte-array form of Decoder: maps bytes to bytes or throws DecoderException.
 */
package xyz.solratro.commons.codec;

public interface BinaryDecoder extends Decoder {
    byte[] decode(final byte[] data) throws DecoderException;
}
