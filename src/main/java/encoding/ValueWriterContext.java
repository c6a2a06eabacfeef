/*
 * Both methods return the context so writes can chain, and either may throw IOException.
 */
package encoding;

import java.io.IOException;

/** Where a ValueEncoder writes its bare value. */
public interface ValueWriterContext {
    ValueWriterContext addString(String value) throws IOException;

    ValueWriterContext addBooleanValue(boolean value) throws IOException;
}
