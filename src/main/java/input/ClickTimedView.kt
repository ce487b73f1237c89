package input

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A view that keeps the time of its last handled tap; ManualInputTouchListener's second kind spaces taps with it. */
open class ClickTimedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var lastClickTime = 0L
}
