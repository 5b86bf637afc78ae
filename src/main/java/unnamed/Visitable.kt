/*
 * Declares a descriptor node with child nodes, member lookup by qualified name and name search
 * within a package. Visitors reach it through visitVisitable, and by default it reports no
 * delegate.
 */
package unnamed

interface Visitable : Descriptor {
    fun containsNode(descriptor: Visitable): Boolean
    val children: List<Visitable>
    fun findMatching(targetPackage: QualifiedName, filterExact: (ShortName) -> Boolean): Collection<QualifiedName>
    fun <T> accept(key: TypedKey<T>): T
    fun lookupMember(name: QualifiedName): MemberView
    val source: SourceInfo

    /**
     * Double dispatch: the visitor's visitVisitable receives this node and the caller's data and
     * returns the visitor's result unchanged.
     */
    override fun <R, D> acceptVisitor(visitor: Visitor<R, D>, data: D): R {
        return visitor.visitVisitable(this, data)
    }

    /**
     * Null by default, so a Visitable has no delegate unless an implementer overrides this.
     */
    override val delegate: Descriptor?
        get() = null
}
