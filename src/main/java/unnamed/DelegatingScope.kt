/*
 * Forwards every member-scope lookup (function, variable and classifier names, single classifiers,
 * variables, functions and filtered descriptors) to the scope returned by delegate(). A subclass
 * supplies only delegate() and overrides the lookups it wants to change. delegate() is called
 * again on each access, so nothing is cached here.
 */
package unnamed

/** A base class to implement scopes delegating to another scope.  */
internal abstract class DelegatingScope : MemberScope {
    protected abstract fun delegate(): MemberScope

    override val functionNames: Set<Name> 
        get() = delegate().functionNames

    /**
     * Follows nested delegating scopes recursively down to the first scope that is not a
     * DelegatingScope. For example, A delegating to B, which delegates to a plain scope C, yields
     * C.
     */
    val unwrappedScope: MemberScope
        get() {
            val scope = delegate()
            return if (scope is DelegatingScope) scope.unwrappedScope else scope
        }

    override fun getContributedClassifier(
        name: Name,
        location: Location
    ): ClassifierDescriptor? = delegate().getContributedClassifier(name, location)

    override fun getContributedDescriptors(
        kindFilter: DescriptorKindFilter,
        nameFilter: (Name) -> Boolean
    ): Collection<Descriptor> = delegate().getContributedDescriptors(kindFilter, nameFilter)

    override fun getContributedVariables(name: Name, location: Location): Collection<CallableDescriptor> = delegate().getContributedVariables(name, location)

    override fun getVariableNames(): Set<Name> = delegate().getVariableNames()

    override fun getContributedFunctions(
        name: Name,
        location: Location
    ): Collection<TypedDescriptor> = delegate().getContributedFunctions(name, location)

    override fun getClassifierNames(): Set<Name> = delegate().getClassifierNames()
}
