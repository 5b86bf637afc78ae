package unnamed

// The small type model that the type files of this package (KotlinTypeUtils, DelegatingSubstitution,
// ValueMapper, FlexibilityUtils, SuspendNames, CallableDescriptor) are written against.

/** A simple name; two names with the same text are equal. */
data class Name(val text: String) {
    override fun toString() = text

    companion object {
        @JvmStatic
        fun identifier(name: String) = Name(name)
    }
}

/** A dot-separated qualified name such as "kotlin.suspend". */
data class FqName(val text: String) {
    override fun toString() = text
}

/** A class named by its package and its short name. */
data class ClassId(val packageFqName: FqName, val shortName: Name)

object Names {
    val kotlinPackage = FqName("kotlin")
}

/** A type; [isMarked] is set on types that [TypeChecks] reports. */
open class KotlinType(val isMarked: Boolean = false) {
    open fun unwrap(): KotlinType = this
}

/** A type that wraps nothing further. */
open class Leaf : KotlinType()

/** A type that wraps one inner type. */
open class Wrapper(private val inner: KotlinType) : KotlinType() {
    fun inner() = inner
}

object TypeChecks {
    fun isMarked(type: KotlinType): Boolean = type.isMarked
}

enum class Flexibility { INFLEXIBLE, FLEXIBLE_UPPER_BOUND, FLEXIBLE_LOWER_BOUND }

enum class TypePosition { INVARIANT, IN, OUT }

interface Annotations

class TypeProjection(val type: KotlinType)

/** Maps types to their replacements; by default it keeps every type as it is. */
abstract class TypeSubstitution {
    abstract fun get(key: KotlinType): TypeProjection?

    open fun prepareTopLevelType(topLevelType: KotlinType, position: TypePosition): KotlinType? = topLevelType

    open fun isEmpty(): Boolean = false

    open fun approximateCapturedTypes(): Boolean = false

    open fun filterAnnotations(annotations: Annotations): Annotations = annotations
}

class TypeSubstitutor(val substitution: TypeSubstitution)
