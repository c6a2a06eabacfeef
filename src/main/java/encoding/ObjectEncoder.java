package encoding;

/** Writes a value as the named members of a JSON object. */
public interface ObjectEncoder<T> extends Encoder<T, EncoderContext> {
}
