/*
 * Reads the generated DataBinderMapperImpl's static layoutIds table by reflection. For every
 * layout key in it, the test inflates the layout with the app theme. It then checks that each
 * non-static View field along the binding's class chain has been set.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.pelterio.wms.R
import org.junit.Assert.assertNotNull
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Every layout in the app mapper's table inflates through DataBindingUtil to a binding holding all its views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingLayoutsTest {
    @Test
    fun everyMappedLayoutGivesItsBindingWithItsViews() {
        // The field is static, so get(null) is used; the keys of this SparseIntArray are the
        // layout resource ids.
        val table = com.pelterio.wms.DataBinderMapperImpl::class.java.getField("layoutIds").get(null) as SparseIntArray
        // The AppTheme wrapper lets theme attributes used in the layouts resolve during inflation.
        val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        for (i in 0 until table.size()) {
            val layoutId = table.keyAt(i)
            // The main layout hosts the nav host fragment, which only MainActivity (with Koin) can inflate.
            if (layoutId == R.layout.activity_main_v2) continue
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, null, false)
            assertNotNull("no binding for layout $layoutId", binding)
            // Walks up to ViewDataBinding but not into it, so view fields in generated base
            // classes are checked while the library's own fields are not.
            var c: Class<*>? = binding.javaClass
            while (c != null && c != ViewDataBinding::class.java) {
                for (f in c.declaredFields) if (View::class.java.isAssignableFrom(f.type) && !java.lang.reflect.Modifier.isStatic(f.modifiers)) {
                    // Generated fields may be non-public, so access is opened before reading.
                    f.isAccessible = true
                    // The message names the binding class and field, so a failure points at the
                    // exact view that stayed null.
                    assertNotNull("${binding.javaClass.simpleName}.${f.name}", f.get(binding))
                }
                c = c.superclass
            }
        }
    }
}
