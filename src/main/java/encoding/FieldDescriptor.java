/*
 * Only wraps a name. There are no equals or hashCode overrides, so two descriptors are equal only
 * if they are the same instance.
 */
package encoding;

/** Names one member of an encoded object. */
public final class FieldDescriptor {
    public final String name;

    public FieldDescriptor(String name) {
        this.name = name;
    }

    /**
     * Creates a new instance on each call, with no caching.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }
}
