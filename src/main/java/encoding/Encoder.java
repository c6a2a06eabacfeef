/*
 * The generic contract that ObjectEncoder and ValueEncoder narrow by fixing C, either to
 * EncoderContext or to ValueWriterContext.
 */
package encoding;

import java.io.IOException;

/** Writes one value of type V into the context C. */
public interface Encoder<V, C> {
    void encode(V value, C context) throws IOException;
}
