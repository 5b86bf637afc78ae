/*
 * Wraps another TypeSubstitution and answers each of the five overridden queries by passing its
 * arguments through unchanged and returning that result; since the class is open, a subclass can
 * replace one query and keep forwarding for the rest.
 */
package unnamed

// Forwards every call to the wrapped substitution.
open class DelegatingSubstitution(
    private val substitution: TypeSubstitution
) : TypeSubstitution() {

    override fun filterAnnotations(annotations: Annotations): Annotations =
        substitution.filterAnnotations(annotations)

    override fun approximateCapturedTypes(): Boolean = substitution.approximateCapturedTypes()

    override fun prepareTopLevelType(
        topLevelType: KotlinType,
        position: TypePosition
    ): KotlinType? = substitution.prepareTopLevelType(topLevelType, position)

    override fun get(key: KotlinType): TypeProjection? =
        substitution.get(key)

    override fun isEmpty(): Boolean =
        substitution.isEmpty()
}
