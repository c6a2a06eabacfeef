/*
 * The context handed to an ObjectEncoder, with one add method per member kind.
 */
package encoding;

import java.io.IOException;

/** Where an ObjectEncoder adds the named members of its object. */
public interface EncoderContext {
    /**
     * Every add returns an EncoderContext, so members can be chained in one expression.
     */
    EncoderContext add(FieldDescriptor name, Object object) throws IOException;

    EncoderContext addBoolean(FieldDescriptor name, boolean value) throws IOException;

    EncoderContext addLong(FieldDescriptor name, long value) throws IOException;

    EncoderContext addInt(FieldDescriptor name, int value) throws IOException;
}
