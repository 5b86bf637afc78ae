/*
 * Declares the small type model used by descriptor-walking code: visitable descriptors, member
 * scopes queried by name and location, receivers and fragment providers. CompositeFragmentProvider
 * fans each call out across its providers in list order. DefaultProvider gives ProviderFacade
 * plain answers: conversions hand back their input, and lookups wrap their arguments in simple
 * values.
 */
package unnamed

// The small descriptor model that CallableDescriptor, TypedDescriptor, DelegatingScope, CxtDescriptor,
// FragmentProvider, Visitable and ProviderFacade are written against.

interface Descriptor {
    fun <R, D> acceptVisitor(visitor: Visitor<R, D>, data: D): R

    val delegate: Descriptor?
}

interface Visitor<R, D> {
    fun visitVisitable(descriptor: Visitable, data: D): R
}

interface DeclarationDescriptor {
    fun getOverridden(): Collection<@JvmWildcard DeclarationDescriptor>
}

interface TypedElement {
    fun getType(): KotlinType
}

interface ReceiverParameter
interface ValueParameter
interface SourceElement
interface PackageFragment

interface TypeHolder {
    /**
     * The out projection lets an implementation return a box of its own holder subtype.
     */
    fun getTypeBox(): TypeBox<out TypeHolder>

    interface TypeBox<T>
}

interface Location
interface ClassifierDescriptor
interface DescriptorKindFilter

interface MemberScope {
    val functionNames: Set<Name>

    fun getContributedClassifier(name: Name, location: Location): ClassifierDescriptor?

    fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (Name) -> Boolean): Collection<Descriptor>

    fun getContributedVariables(name: Name, location: Location): Collection<CallableDescriptor>

    fun getVariableNames(): Set<Name>

    fun getContributedFunctions(name: Name, location: Location): Collection<TypedDescriptor>

    fun getClassifierNames(): Set<Name>
}

interface Declaration
interface ReceiverType
interface ImplicitContext

/** A receiver of [receiverType]; [original] is the context it was copied from, if any. */
abstract class ReceiverBase(val receiverType: ReceiverType, val original: ImplicitContext?)

interface FragmentHost
interface FragmentReplacement

/** Hands each call to every provider in turn and joins their name lists in order. */
class CompositeFragmentProvider(private val providers: List<FragmentProvider>) : FragmentProvider {
    /**
     * Each provider is called in list order; an exception from one stops the providers after it.
     */
    override fun collectFragments(host: FragmentHost, name: Name, descriptors: Collection<TypedDescriptor>) =
        providers.forEach { it.collectFragments(host, name, descriptors) }

    override fun appendFragments(host: FragmentHost, name: Name, descriptors: Collection<TypedDescriptor>) =
        providers.forEach { it.appendFragments(host, name, descriptors) }

    /**
     * flatMap keeps order and duplicates, so lists [a, b] and [b] give [a, b, b].
     */
    override fun getFragments(host: FragmentHost): List<Name> = providers.flatMap { it.getFragments(host) }

    override fun replaceFragments(host: FragmentHost, replacements: List<FragmentReplacement>) =
        providers.forEach { it.replaceFragments(host, replacements) }

    override fun listFragments(host: FragmentHost): List<Name> = providers.flatMap { it.listFragments(host) }
}

/**
 * These are aliases only: QualifiedName and FqName are the same type and interchange without
 * conversion.
 */
typealias QualifiedName = FqName
typealias ShortName = Name

interface TypedKey<T>
interface MemberView
interface SourceInfo

// What ProviderFacade's default provider takes and returns. As with a plain reflection factory, a request
// is already its converted form and a query its resolved type, so the default hands them back.
open class Source : KotlinType()
/**
 * Data classes compare by value, so two Key("x") are equal and hash alike.
 */
data class Key(val name: String)
open class ConvertedRequest
open class RequestData : ConvertedRequest()
open class ResolvedType
open class Query : ResolvedType()
data class Adapter(val jClass: Class<*>, val suffix: String)
data class Serializer(val jClass: Class<*>)

/** The provider ProviderFacade uses when no fuller one is on the class path. */
open class DefaultProvider {
    /**
     * Relies entirely on the descriptor's own toString.
     */
    open fun describe(descriptor: Descriptor): String = descriptor.toString()

    /**
     * Every call builds a new Wrapper around source.
     */
    open fun wrap(source: Source): Wrapper = Wrapper(source)

    open fun describeKey(key: Key): String = key.name

    open fun convertRequest(request: RequestData): ConvertedRequest = request

    open fun resolve(query: Query): ResolvedType = query

    /**
     * Builds a new Adapter on each call, so equal arguments give equal but not identical results.
     */
    open fun lookupEntry(jClass: Class<*>, suffix: String): Adapter = Adapter(jClass, suffix)

    open fun findSerializer(jClass: Class<*>): Serializer = Serializer(jClass)
}
