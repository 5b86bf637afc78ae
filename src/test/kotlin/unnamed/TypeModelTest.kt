package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class TypeModelTest {
    private class FakeScope(tag: String) : MemberScope {
        val names = setOf(Name(tag))
        val classifier = object : ClassifierDescriptor {}
        val descriptors = listOf<Descriptor>()
        val variables = listOf<CallableDescriptor>()
        val functions = listOf<TypedDescriptor>()
        override val functionNames = names
        override fun getContributedClassifier(name: Name, location: Location) = classifier
        override fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (Name) -> Boolean) =
            descriptors
        override fun getContributedVariables(name: Name, location: Location) = variables
        override fun getVariableNames() = names
        override fun getContributedFunctions(name: Name, location: Location) = functions
        override fun getClassifierNames() = names
    }

    private class Delegating(var target: MemberScope) : DelegatingScope() {
        override fun delegate() = target
    }

    @Test
    fun delegatingScopeAsksItsCurrentDelegateEachTime() {
        val first = FakeScope("a")
        val second = FakeScope("b")
        val scope = Delegating(first)
        val at = object : Location {}
        val name = Name("x")
        assertSame(first.names, scope.functionNames)
        scope.target = second
        assertSame(second.names, scope.functionNames)
        assertSame(second.names, scope.getVariableNames())
        assertSame(second.names, scope.getClassifierNames())
        assertSame(second.classifier, scope.getContributedClassifier(name, at))
        assertSame(second.descriptors, scope.getContributedDescriptors(object : DescriptorKindFilter {}) { true })
        assertSame(second.variables, scope.getContributedVariables(name, at))
        assertSame(second.functions, scope.getContributedFunctions(name, at))
        assertSame(second, Delegating(Delegating(second)).unwrappedScope)
    }

    @Test
    fun delegatingSubstitutionForwardsEveryCall() {
        val key = KotlinType()
        val projection = TypeProjection(Leaf())
        val filtered = object : Annotations {}
        val inner = object : TypeSubstitution() {
            override fun get(key: KotlinType) = projection
            override fun prepareTopLevelType(topLevelType: KotlinType, position: TypePosition): KotlinType? = null
            override fun isEmpty() = true
            override fun approximateCapturedTypes() = true
            override fun filterAnnotations(annotations: Annotations) = filtered
        }
        val substitution = DelegatingSubstitution(inner)
        assertSame(projection, substitution.get(key))
        assertNull(substitution.prepareTopLevelType(key, TypePosition.OUT))
        assertTrue(substitution.isEmpty())
        assertTrue(substitution.approximateCapturedTypes())
        assertSame(filtered, substitution.filterAnnotations(object : Annotations {}))
    }

    @Test
    fun leafTypesLookThroughOneWrapper() {
        assertTrue(Leaf().isLeafType)
        assertTrue(Wrapper(Leaf()).isLeafType)
        assertFalse(Wrapper(Wrapper(Leaf())).isLeafType)
        assertFalse(KotlinType().isLeafType)
    }

    @Test
    fun onlyInflexibleIsNotFlexible() {
        assertFalse(Flexibility.INFLEXIBLE.isFlexible())
        assertTrue(Flexibility.FLEXIBLE_LOWER_BOUND.isFlexible())
    }

    @Test
    fun suspendNamesSitInKotlinPackage() {
        assertEquals("kotlin.suspend", suspendFqName.toString())
        assertEquals(Name.identifier("suspend"), suspendClassId.shortName)
        assertEquals(FqName("kotlin"), suspendClassId.packageFqName)
    }

    @Test
    fun visitableDispatchesToVisitVisitable() {
        val node = object : Visitable {
            override fun containsNode(descriptor: Visitable) = false
            override val children = emptyList<Visitable>()
            override fun findMatching(targetPackage: QualifiedName, filterExact: (ShortName) -> Boolean) =
                emptyList<QualifiedName>()
            override fun <T> accept(key: TypedKey<T>): T = throw UnsupportedOperationException()
            override fun lookupMember(name: QualifiedName): MemberView = throw UnsupportedOperationException()
            override val source = object : SourceInfo {}
        }
        val visitor = object : Visitor<String, Int> {
            override fun visitVisitable(descriptor: Visitable, data: Int) = "v$data".takeIf { descriptor === node }!!
        }
        assertEquals("v7", node.acceptVisitor(visitor, 7))
        assertNull(node.delegate)
    }

    @Test
    fun providerFacadeFallsBackToDefaultProvider() {
        assertEquals(ProviderFacade.lookupEntry(String::class.java, ""), ProviderFacade.lookup(String::class.java))
        assertNotEquals(ProviderFacade.lookupEntry(String::class.java, "x"), ProviderFacade.lookup(String::class.java))
        assertEquals(Serializer(Int::class.java), ProviderFacade.findSerializer(Int::class.java))
    }
}
