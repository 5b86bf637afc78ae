/*
 * Declares the fragment operations that act on a FragmentHost by name, and offers one shared
 * default provider.
 */
package unnamed

interface FragmentProvider {

    fun collectFragments(host: FragmentHost, name: Name, descriptors: Collection<TypedDescriptor>)

    fun appendFragments(host: FragmentHost, name: Name, descriptors: Collection<TypedDescriptor>)

    fun getFragments(host: FragmentHost): List<Name>

    fun replaceFragments(host: FragmentHost, replacements: List<FragmentReplacement>)

    fun listFragments(host: FragmentHost): List<Name>

    companion object {
        // The companion initialises this once, so every caller gets the same
        // CompositeFragmentProvider, built over an empty list.
        val defaultValue: CompositeFragmentProvider = CompositeFragmentProvider(emptyList())
    }
}
