package app.ui.sort

import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import java.util.Comparator

/**
 * A [Comparator] whose mode is picked by [m_Flag]: buttons are ordered by their V flag,
 * pressed state and position in the [MaterialButtonToggleGroup]; the other modes
 * compare through the held function.
 */
class OrderComparator (
    @JvmField
    val m_Value: Any?,
    @JvmField
    val m_Flag: Int
) : Comparator<Any>
{
    /**
     * Boolean ordering puts false before true, so within equal V an unpressed button sorts before
     * a pressed one.
     */
    override fun compare(o1: Any?, o2: Any?): Int {
        when (m_Flag)
        {
            Button -> {
                val buttonA = (o1 as MaterialButton)
                val buttonB = (o2 as MaterialButton)
                // First order by the V flag.

                var compare = buttonA.isChecked.compareTo(buttonB.isChecked)
                if (compare == 0) {
                    // Then order by pressed state.
                    compare = buttonA.isPressed.compareTo(buttonB.isPressed)
                    if (compare == 0) {
                        // Finally order by child position.
                        compare = (m_Value as MaterialButtonToggleGroup).indexOfChild(buttonA)
                            .compareTo((m_Value as MaterialButtonToggleGroup).indexOfChild(buttonB))
                    }
                }
                return compare
            }
            Function -> {
                // The function's result must be a Number. toInt truncates, so 0.7 counts as equal.
                val compare = (m_Value as (Any?, Any?) -> Any?)
                return (compare.invoke(o1, o2) as Number).toInt()
            }
            else ->{
                val result = o1
                val v2 = o2
                val selector = (m_Value as (Any?) -> Any?)
                // Keys compare as strings, so "10" sorts before "9", and a null key compares as
                // "null". The selector runs twice per comparison.
                val key = selector.invoke(result).toString()
                return compareValues(key, selector.invoke ( (v2) ).toString())
            }
        }
    }

    companion object {
        private const val Button = 0
        private const val Function = 1
    }
}
