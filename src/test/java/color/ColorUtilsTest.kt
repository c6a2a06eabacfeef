/*
 * Checks ColorUtils' colour arithmetic, character casing, radix validation and its two index
 * mappings against fixed expected values.
 */
package color

import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorUtilsTest {
    @Test
    fun colourMaths() {
        assertTrue(ColorUtils.isLightColor(0xFFFFFFFF.toInt()))
        assertFalse(ColorUtils.isLightColor(0xFF808080.toInt()))
        assertEquals(0x80112233.toInt(), ColorUtils.withAlpha(0xFF112233.toInt(), 128))
        assertEquals(0xFF9B9B9B.toInt(), ColorUtils.blendColors(0xFFFFFFFF.toInt(), 0xC8000000.toInt(), 0.5f))
    }

    @Test
    fun characterAndNumberHelpers() {
        // Title case of the digraph 'ǆ' is the single mixed-case letter 'ǅ', not the all-capital
        // 'Ǆ'.
        assertEquals("ǅ", ColorUtils.toTitleCase('ǆ', Locale.ROOT))
        assertEquals(16, ColorUtils.checkRadix(16))
        // Radices outside 2..36 are rejected with this exact message.
        assertEquals("radix 1 was not in valid range 2..36",
            assertThrows(IllegalArgumentException::class.java) { ColorUtils.checkRadix(1) }.message)
        // reverseMap sends 4 to 6 and 5 to 0. toZeroBased sends 6 to 4 and rejects 1.
        assertEquals(6, ColorUtils.reverseMap(4))
        assertEquals(0, ColorUtils.reverseMap(5))
        assertEquals(4, ColorUtils.toZeroBased(6))
        assertThrows(IllegalArgumentException::class.java) { ColorUtils.toZeroBased(1) }
    }
}
