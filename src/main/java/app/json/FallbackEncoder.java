/*
 * Encoder of last resort whose encode always throws EncodingException naming the value's canonical
 * class, so unregistered types fail with a clear message.
 */
package app.json;


import encoding.EncodingException;
import encoding.ObjectEncoder;

public final class FallbackEncoder implements ObjectEncoder {
    public static final FallbackEncoder instance = new FallbackEncoder();

    @Override
    public void encode(Object value, Object encoderContext) {
        throw new EncodingException(new StringBuilder("Couldn't find encoder for type ").append(value.getClass().getCanonicalName()).toString());
    }
}
