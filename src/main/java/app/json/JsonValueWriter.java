/*
 * Serializes Java values to JSON through android.util.JsonWriter. encodeValue picks the output by
 * runtime type: null, Number, arrays (byte[] as Base64), collections, String-keyed maps, then
 * registered ObjectEncoders wrapped in a JSON object, ValueEncoders, enums by name, and finally
 * the fallback encoder. encodeField writes a member name before dispatching the value and applies
 * ignoreNullValues. The add* methods are the callbacks encoders use to emit members or bare values
 * into the object encodeValue has opened, so they only produce valid JSON while such an object or
 * value slot is open.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import encoding.EncoderContext;
import encoding.EncodingException;
import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ValueEncoder;
import encoding.ValueWriterContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

public final class JsonValueWriter implements EncoderContext, ValueWriterContext {
    public final JsonWriter writer;
    /**
     * Both maps are looked up with the value's exact runtime class, so an encoder registered for a
     * superclass or interface is not found for a subclass instance.
     */
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    /**
     * When true, encodeField drops a null-valued member together with its name; when false it
     * writes the name followed by null.
     */
    public final boolean ignoreNullValues;
    public boolean active = true;

    public JsonValueWriter(
            Writer writer,
            Map<Class<?>, ObjectEncoder<?>> objectEncoders,
            Map<Class<?>, ValueEncoder<?>> valueEncoders,
            ObjectEncoder<Object> fallbackEncoder,
            boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);

        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /**
     * Throws IllegalStateException once active is false; most write paths call it just before
     * touching the writer.
     */
    public void ensureActive() throws IOException {
        if (!this.active) {
            throw new IllegalStateException(
                    "Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    @Override
    public EncoderContext add(FieldDescriptor name, Object object) throws IOException {
        // Delegates to encodeField, so null handling follows ignoreNullValues and the value goes
        // through the full type dispatch of encodeValue.
        return encodeField(name.name, object);
    }

    /**
     * Writes name and primitive value as one member; this only yields valid JSON while an object
     * is open, as it is when an ObjectEncoder runs inside encodeValue.
     */
    @Override
    public EncoderContext addBoolean(FieldDescriptor name, boolean value) throws IOException {
        ensureActive();
        writer.name(name.name);

        ensureActive();
        writer.value(value);
        return this;
    }

    @Override
    public EncoderContext addLong(FieldDescriptor name, long value) throws IOException {
        ensureActive();
        writer.name(name.name);

        ensureActive();
        writer.value(value);
        return this;
    }

    @Override
    public EncoderContext addInt(FieldDescriptor name, int value) throws IOException {
        ensureActive();
        writer.name(name.name);

        ensureActive();
        writer.value(value);
        return this;
    }

    @Override
    public ValueWriterContext addString(String value) throws IOException {
        ensureActive();
        writer.value(value);
        return this;
    }

    @Override
    public ValueWriterContext addBooleanValue(boolean value) throws IOException {
        ensureActive();
        writer.value(value);
        return this;
    }

    /**
     * Order matters: Number, arrays, Collection and Map are tested before the encoder maps, so an
     * encoder registered for Integer or ArrayList is never consulted, while enums are tested
     * after, so a registered encoder wins over the default name output.
     */
    @SuppressWarnings("unchecked")
    public JsonValueWriter encodeValue(Object valueEmbd) throws IOException {
        if (valueEmbd == null) {
            writer.nullValue();
            return this;
        } else if (valueEmbd instanceof Number) {
            writer.value((Number) valueEmbd);
            return this;
        } else if (valueEmbd.getClass().isArray()) {
            // byte[] becomes one Base64 string without line breaks instead of a JSON array, e.g.
            // {1, 2, 3} is written as "AQID".
            if (valueEmbd instanceof byte[]) {
                ensureActive();
                writer.value(
                        Base64.encodeToString((byte[]) valueEmbd, Base64.NO_WRAP));
                return this;
            }

            writer.beginArray();
            if (valueEmbd instanceof int[]) {
                for (int i : (int[]) valueEmbd) {
                    writer.value(i);
                }
            } else if (valueEmbd instanceof long[]) {
                for (long i : (long[]) valueEmbd) {
                    ensureActive();
                    writer.value(i);
                }
            } else if (valueEmbd instanceof double[]) {
                for (double i : (double[]) valueEmbd) {
                    writer.value(i);
                }
            } else if (valueEmbd instanceof boolean[]) {
                for (boolean i : (boolean[]) valueEmbd) {
                    writer.value(i);
                }
            } else if (valueEmbd instanceof Number[]) {
                for (Number i : (Number[]) valueEmbd) {
                    encodeValue(i);
                }
            } else {
                // Any other reference array recurses per element, so nested arrays, maps and
                // objects follow the same rules.
                for (Object i : (Object[]) valueEmbd) {
                    encodeValue(i);
                }
            }
            writer.endArray();
            return this;
        } else if (valueEmbd instanceof Collection) {
            Collection<?> collection = (Collection<?>) valueEmbd;
            writer.beginArray();
            for (Object o : collection) {
                encodeValue(o);
            }
            writer.endArray();
            return this;
        } else if (valueEmbd instanceof Map) {
            Map<Object, Object> map = (Map<Object, Object>) valueEmbd;

            writer.beginObject();
            // Each entry becomes a member through encodeField, so ignoreNullValues also drops
            // entries whose value is null.
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                final Object key = entry.getKey();
                try {
                    // A non-String key fails this cast and is rethrown as EncodingException; the
                    // object begun above is left open in the output.
                    encodeField((String) key, entry.getValue());
                } catch (ClassCastException cce) {
                    throw new EncodingException(
                            String.format(
                                    "Only String keys are currently supported in maps, got %s of type %s instead.",
                                    key, key.getClass()),
                            cce);
                }
            }
            writer.endObject();

            return this;
        }

        // A registered ObjectEncoder gets an open JSON object and adds its members through this
        // context's add* methods.
        ObjectEncoder<Object> objectEncoder =
                (ObjectEncoder<Object>) objectEncoders.get(valueEmbd.getClass());
        if (objectEncoder != null) {
            writer.beginObject();
            objectEncoder.encode(valueEmbd, this);
            writer.endObject();
            return this;
        }

        // A ValueEncoder writes the whole value itself, with no surrounding object.
        ValueEncoder valueEncoder = valueEncoders.get(valueEmbd.getClass());

        if (valueEncoder != null) {
            valueEncoder.encode(valueEmbd, this);
            return this;
        }

        if (valueEmbd instanceof Enum<?>) {
            // Enums are written by constant name, e.g. a constant RED is written as "RED".
            String name = ((Enum<?>) valueEmbd).name();
            ensureActive();
            writer.value(name);
            return this;
        }

        // Last resort; with FallbackEncoder.instance this throws EncodingException after
        // beginObject has already been written.
        final ObjectEncoder<Object> encoder = fallbackEncoder;
        writer.beginObject();
        encoder.encode(valueEmbd, this);
        writer.endObject();
        return this;
    }

    /**
     * Writes one named member, so callers must have a JSON object open.
     */
    public JsonValueWriter encodeField(String name, Object value) throws IOException {
        // Name is written first, then either null or the dispatched value, so the member is always
        // present.
        if (!ignoreNullValues) {
            ensureActive();
            writer.name(name);

            if (value == null) {
                writer.nullValue();
                return this;
            }
            return encodeValue(value);
        }

        // Null fields are skipped entirely, name included
        if (value == null) {
            return this;
        }
        ensureActive();
        writer.name(name);
        return encodeValue(value);
    }
}
