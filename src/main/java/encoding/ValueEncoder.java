package encoding;

/** Writes a value as one bare JSON value. */
public interface ValueEncoder<T> extends Encoder<T, ValueWriterContext> {
}
