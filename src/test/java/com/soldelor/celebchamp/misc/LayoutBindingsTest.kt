/*
 * Inflates every generated view-binding class on the test classpath in the app's theme and
 * collects the ones whose inflate call throws. The classes are found by listing the binding
 * package's directory and loaded by name. Each one is inflated into a new FrameLayout. All
 * failures are joined into one message, so a single run reports every broken layout.
 */
package com.soldelor.celebchamp.misc

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.soldelor.celebchamp.MainApp
import com.soldelor.celebchamp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.InvocationTargetException

/** Every layout the app binds inflates in the app's theme and holds each view its binding class looks up. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<MainApp>(), R.style.Theme_Celebchampaos)
        val inflater = LayoutInflater.from(context)
        // Treats the package as a directory on the classpath. This needs the compiled classes to
        // sit in a plain folder, because File(URI) only accepts file URIs.
        val dir = File(javaClass.classLoader!!.getResource("com/soldelor/celebchamp/databinding")!!.toURI())
        val bindings = dir.list()!!.filter { it.endsWith("Binding.class") }.map { Class.forName("com.soldelor.celebchamp.databinding." + it.removeSuffix(".class")) }
        // Fails if the directory lookup finds almost nothing, so the test cannot pass with no
        // layouts checked.
        assertTrue(bindings.size > 100)
        val failures = bindings.mapNotNull { cls ->
            try {
                val parent = FrameLayout(context)
                // Tries the three-argument inflate first, with attachToParent false. Bindings that
                // lack it are called through the two-argument inflate.
                cls.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }?.invoke(null, inflater, parent, false)
                    ?: cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                // Returns null on success, so mapNotNull keeps only the failure messages. Only
                // InvocationTargetException is caught, so a missing class or method fails the test
                // at once.
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${e.targetException}"
            }
        }
        // Uses the joined failure list as the assertion message, so each failing binding shows up
        // with its exception.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
