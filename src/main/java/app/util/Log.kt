/*
 * Forwards each message unchanged to logging.Log2.log.
 */
package app.util

/**
 * The paging tasks' logger: debug lines under the app's tag.
 */
object Log {
    @JvmStatic
    fun d(message: String) {
        logging.Log2.log(message)
    }
}
