/*
 * Gathers static colour and text helpers: resolving theme colour attributes, judging whether a
 * colour is light, scaling alpha and blending, plus small checks on radix, characters, enum
 * numbers and arrays. resolveColor and resolveAttrOrDefault both end in resolveTypedValue, which
 * reads a colour resource or a literal value. The class also implements two interfaces through the
 * overrides at the end.
 */
package color

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.common.internal.Objects
import com.google.android.material.resources.MaterialAttributes
import j5.ag
import j5.ch
import j5.jg
import j5.tc0
import j5.zf
import j5.zg
import java.util.Locale
import p5.bc
import u5.l1_2
import u5.n1_2

open class ColorUtils : ag, l1_2 {
    /**
     * instance and secondInstance are two separate objects.
     */
    companion object {
        @JvmField
        val instance = ColorUtils()

        @JvmField
        val secondInstance = ColorUtils()

        /**
         * The view must not be null, or the !! throws. A missing attribute throws, and the message
         * names the view's class.
         */
        fun resolveColor(view: View?, attrColor: Int): Int {
            val context = view!!.context
            val typedValue = MaterialAttributes.resolveTypedValueOrThrow(context, attrColor, view.javaClass.canonicalName)
            return resolveTypedValue(context, typedValue)
    }
        /**
         * Example: white gives 1.0 per channel, so Y is 100 and the result is true; mid grey 128
         * linearizes to about 0.216, so Y is about 21.6 and the result is false. Alpha is ignored,
         * and only the int 0 skips the check.
         */
        fun isLightColor(color: Int): Boolean {
            if (color != 0) {
                // Linearize the sRGB channels and convert them to CIE XYZ
                val red = Color.red(color) / 255.0
                val linearRed = if (red < 0.04045) red / 12.92 else Math.pow((red + 0.055) / 1.055, 2.4)
                val green = Color.green(color) / 255.0
                val linearGreen = if (green < 0.04045) green / 12.92 else Math.pow((green + 0.055) / 1.055, 2.4)
                val blue = Color.blue(color) / 255.0
                val linearBlue = if (blue < 0.04045) blue / 12.92 else Math.pow((blue + 0.055) / 1.055, 2.4)
                val xyz = DoubleArray(3)
                xyz[0] = (0.1805 * linearBlue + (0.3576 * linearGreen + 0.4124 * linearRed)) * 100.0
                xyz[1] = (0.0722 * linearBlue + (0.7152 * linearGreen + 0.2126 * linearRed)) * 100.0
                xyz[2] = (linearBlue * 0.9505 + (linearGreen * 0.1192 + linearRed * 0.0193)) * 100.0
                // Light when the relative luminance (Y) is above one half
                if (xyz[1] / 100.0 > 0.5) {
                    return true
                }
            }
            return false

}
        /**
         * Maps 0 to 4 onto 2 to 6; every other input gives 0. toZeroBased(5) returns 3, the input
         * that reverseMap turns into 5.
         */
        fun reverseMap(value: Int): Int {
            return when (value) {
                0 -> 2
                1 -> 3
                2 -> 4
                3 -> 5
                4 -> 6
                else -> 0
}

}
        /**
         * Accepts 2 to 36 inclusive and returns the radix unchanged; anything else throws
         * IllegalArgumentException.
         */
        fun checkRadix(radix: Int): Int {
            if (!IntRange(2, 36).contains(radix)) {
                throw IllegalArgumentException(
                    "radix " + radix + " was not in valid range " + IntRange(
                        2,
                        36
                    )
                )
}

            return radix
}
        /**
         * Input 1 throws; any other value is shifted down by two, so 0 gives -2.
         */
        fun toZeroBased(num: Int): Int {
            if (num == 1) {
                throw IllegalArgumentException("Can't get the number of an unknown enum value.")
            }
            return num - 2
        }

        fun isWhitespaceOrSpace(c: Char): Boolean {
            return Character.isWhitespace(c) || Character.isSpaceChar(c)
}
        /**
         * Upper-cases the char in the given locale. A multi-character result keeps its first
         * character and lower-cases the rest in the root locale, so ß becomes Ss, except for ŉ,
         * which keeps its full upper-case form.
         */
        fun toTitleCase(ch: Char, locale: Locale): String {

            val aChar = ch.toString()
            var titlecased = aChar.uppercase(locale)

            if (titlecased.length > 1) {
                titlecased = if (ch == 'ŉ') {
                    titlecased
                } else {
                    titlecased[0].toString() + titlecased.substring(1).lowercase(Locale.ROOT)
}

                return titlecased
            }
            val aChar1 = ch.toString()
            val bChar = aChar1.uppercase(Locale.ROOT)
            // When the locale adds nothing beyond the root rules, the Unicode title-case char is
            // used, so ǆ becomes ǅ. Otherwise the locale's own form is kept, as for Turkish i.
            return if (titlecased == bChar) {
                ch.titlecaseChar().toString()
            } else {
                titlecased
}

}
        /**
         * Scales the colour's own alpha instead of replacing it: alpha 128 on an opaque colour
         * gives 128, and on a colour with alpha 128 it gives 64.
         */
        fun withAlpha(color: Int, alpha: Int): Int {

            val nr = Color.alpha(color) * alpha / 255
            return androidx.core.graphics.ColorUtils.setAlphaComponent(color, nr)
        }

        fun blendColors(colorBot: Int, colorTop: Int, frac: Float): Int {
            // The top colour's alpha is scaled by frac and the result is laid over the bottom
            // colour, so frac 0 gives a fully transparent top layer and frac 1 keeps the top's own
            // alpha.
            val sColor = androidx.core.graphics.ColorUtils.setAlphaComponent(colorTop, Math.round(Color.alpha(colorTop) * frac))
            return androidx.core.graphics.ColorUtils.compositeColors(sColor, colorBot)
        }

        fun resolveAttrOrDefault(context: Context, attrId: Int, defaultValue: Int): Int {
            val resolve = MaterialAttributes.resolve(context, attrId)
            // An attribute that does not resolve gives defaultValue.
            return resolve?.let { resolveTypedValue(context, it) } ?: defaultValue
}

        fun resolveTypedValue(context: Context, resolve: TypedValue): Int {
            // A non-zero resourceId means the attribute points to a colour resource, which is
            // looked up; otherwise data holds the colour itself.
            return if (resolve.resourceId != 0) {
                ContextCompat.getColor(context, resolve.resourceId)
            } else {
                resolve.data
            }
}

        fun equalsIgnoreCase(a: Char, b: Char, ignoreCase: Boolean): Boolean {
            // Identical chars match even when ignoreCase is false.
            if (a == b) return true
            if (!ignoreCase) return false

            // Compare the upper-case forms, then the lower-case forms of those
            val upperA = a.uppercaseChar()
            val upperB = b.uppercaseChar()
            return upperA == upperB || upperA.lowercaseChar() == upperB.lowercaseChar()
}

        /**
         * A null array counts as empty and gives false. Objects.equal lets a null element match a
         * null entry.
         */
        fun containsElement(array: Array<Any?>?, element: Any?): Boolean {
            var indexOf = -1
            val size = array?.size ?: 0
            for (i in 0 until size) {
                if (Objects.equal(array!![i], element)) {
                    indexOf = i
                    break
                }
}
            return indexOf >= 0
}

}


    override fun zza_4(): Any {
        n1_2.b
        return bc.w.zza().c()
}

    /**
     * Returns a new array of three new instances on each call.
     */
    override fun zza(): Array<zf> {
        tc0.R
        return arrayOf(ch(), jg(), zg())
}

}
