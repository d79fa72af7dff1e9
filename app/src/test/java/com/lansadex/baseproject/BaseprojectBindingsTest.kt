/*
 * Checks every binding class in the baseproject databinding source folder by reflection. It loads
 * the class named after each file there, inflates it into a FrameLayout with attaching on, and
 * binds the same root again. Each binding is expected to have a LinearLayout root with exactly one
 * TextView field, which is a direct child of that root.
 */
package com.lansadex.baseproject

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BaseprojectBindingsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Class names come from the source file names on a relative path, so the test must run from
     * the module directory. Sorting fixes the order in which failures appear.
     */
    private val bindings = File("src/main/java/com/lansadex/baseproject/databinding").list()!!.sorted()
        .map { Class.forName("com.lansadex.baseproject.databinding." + it.removeSuffix(".java")) }

    /** The binding's one TextView field. */
    private fun textField(binding: Class<*>) = binding.fields.single { it.type == TextView::class.java }

    @Test
    fun eachBindingInflatesAndBindsItsLayout() {
        // The count pins the number of binding files, so adding or removing one fails here first.
        assertEquals(40, bindings.size)
        val parent = FrameLayout(context)
        for (binding in bindings) {
            // In Kotlin, Boolean::class.java is the primitive boolean class, which matches
            // inflate's boolean parameter.
            val inflate = binding.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java, Boolean::class.java)
            val inflated = inflate.invoke(null, LayoutInflater.from(context), parent, true)
            val root = binding.getMethod("getRoot").invoke(inflated) as LinearLayout
            // With attachToParent true, the root must have been added to parent.
            assertSame(parent, root.parent)
            val text = textField(binding).get(inflated) as TextView
            assertSame(root, text.parent)

            val bound = binding.getMethod("bind", View::class.java).invoke(null, root)
            // bind on the same root must find the same TextView instance that inflate found.
            assertSame(text, textField(binding).get(bound))
        }
    }

    @Test
    fun bindingNamesTheMissingView() {
        for (binding in bindings) {
            // An empty LinearLayout holds none of the ids, so bind throws at its first lookup.
            // Reflection wraps that in InvocationTargetException, whose cause is the original
            // NullPointerException.
            val error = runCatching { binding.getMethod("bind", View::class.java).invoke(null, LinearLayout(context)) }
                .exceptionOrNull()!!.cause!!
            assertTrue(error is NullPointerException)
            // Turns the camelCase field name into the snake_case id, so tvTitle becomes tv_title.
            // The expected message assumes the TextView is the first id bind looks up.
            val id = textField(binding).name.replace(Regex("([A-Z])")) { "_" + it.value.lowercase() }
            assertEquals("Missing required view with ID: com.lansadex.baseproject:id/$id", error.message)
        }
    }
}
