/*
 * Reads a type argument of an object's declared superclass by reflection, with a top-level
 * function that forwards to it.
 */
package unnamed

import java.lang.reflect.ParameterizedType

object ClassUtil {
    /**
     * The raw class of the first type argument of obj's generic superclass, e.g. the view model
     * class of a screen declared as Base<VM, DB>.
     */
    @Suppress("UNCHECKED_CAST")
    fun <VM> getClazz(obj: Any): Class<VM> {
        // Only the direct superclass is read; if it is not parameterized, the cast throws
        // ClassCastException.
        val type = (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // A parameterized argument such as List<String> yields List.
        return (if (type is ParameterizedType) type.rawType else type) as Class<VM>
    }
}

fun <VM> getClazz(obj: Any): Class<VM> = ClassUtil.getClazz(obj)
