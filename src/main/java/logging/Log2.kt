/*
 * Log2 shares one Logger for the whole process. log(), and all levels, write under whatever tag
 * was last set.
 */
package logging

/**
 * The app's tagged logger: logger.tag() sets the tag for the lines that follow; d() formats its
 * arguments into the message.
 */
object Log2 {
    /**
     * A single shared instance: a tag set by one caller applies to every later line from every
     * caller.
     */
    @JvmField
    val logger = Logger()

    @JvmStatic
    fun log(message: String) {
        logger.debug(message)
    }

    class Logger {
        /**
         * Starts as the app's tag until tag() replaces it.
         */
        private var tag = "ValentineDay"

        fun tag(tag: String) {
            this.tag = tag
        }

        fun d(message: String, vararg args: Any?) {
            // Formats only when arguments are given, so a plain message containing % is logged as
            // is. For example, d("page %d", 2) logs "page 2".
            android.util.Log.d(tag, if (args.isEmpty()) message else String.format(message, *args))
        }

        /**
         * An alias of d, taking the same arguments.
         */
        fun debug(message: String, vararg args: Any?) = d(message, *args)

        /**
         * Formats the same way as d, but logs at info level.
         */
        fun i(message: String, vararg args: Any?) {
            android.util.Log.i(tag, if (args.isEmpty()) message else String.format(message, *args))
        }

        /**
         * Logs the message as given, with no formatting.
         */
        fun error(message: String) {
            android.util.Log.e(tag, message)
        }
    }
}
