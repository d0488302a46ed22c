/*
 * Adapts a two-argument function to Comparator; every mode returns function(first, second)
 * unchanged, so the ordering is defined entirely by that function.
 */
package app.listener

class FunctionComparator<T>(
    val function: (T, T) -> Int, val mode: Int
) : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        return when (mode) {
            0 -> {
                function(first, second)
            }
            else -> {
                function(first, second)
            }
        }
    }
}
