/*
 * Tests JsonValueWriter with encoders registered only for strings and booleans. Output goes into a
 * shared StringWriter that is read after flushing. One test checks how a map of mixed values is
 * written. The other checks the messages used to reject an unencodable type and a context that is
 * no longer active.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import encoding.EncodingException;
import encoding.ObjectEncoder;
import encoding.ValueEncoder;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonValueWriterTest {
    private final StringWriter out = new StringWriter();

    /**
     * Only String and Boolean get value encoders, and there are no object encoders. Numbers, byte
     * arrays, lists and nulls are still written, as the first test shows.
     */
    private JsonValueWriter writer(boolean ignoreNullValues) {
        Map<Class<?>, ValueEncoder<?>> values = new HashMap<>();
        values.put(String.class, (ValueEncoder<String>) (s, c) -> c.addString(s));
        values.put(Boolean.class, (ValueEncoder<Boolean>) (b, c) -> c.addBooleanValue(b));
        return new JsonValueWriter(out, new HashMap<Class<?>, ObjectEncoder<?>>(), values,
                FallbackEncoder.instance, ignoreNullValues);
    }

    @Test
    public void writesMapsOfValues() throws Exception {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("n", 7);
        map.put("s", "rose");
        map.put("b", true);
        map.put("bytes", new byte[] {1, 2, 3});
        map.put("list", Arrays.asList(1, null, 2.5));
        map.put("none", null);
        // A LinkedHashMap keeps insertion order, so the JSON order is fixed. With ignoreNullValues
        // on, the null "none" entry is dropped while the null inside the list is kept. The bytes
        // 1, 2, 3 become the Base64 text "AQID".
        writer(true).encodeValue(map).writer.flush();
        assertEquals("{\"n\":7,\"s\":\"rose\",\"b\":true,\"bytes\":\"AQID\",\"list\":[1,null,2.5]}", out.toString());
    }

    @Test
    public void refusesUnknownTypesAndClosedContexts() {
        EncodingException error = assertThrows(EncodingException.class, () -> writer(false).encodeValue(new Object()));
        assertEquals("Couldn't find encoder for type java.lang.Object", error.getMessage());
        JsonValueWriter closed = writer(false);
        // Clearing active makes the writer behave as a context its parent has moved past. Any
        // further add then throws.
        closed.active = false;
        IllegalStateException refused = assertThrows(IllegalStateException.class, () -> closed.addString("a"));
        assertEquals("Parent context used since this context was created. Cannot use this context anymore.",
                refused.getMessage());
    }
}
