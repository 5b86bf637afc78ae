/*
 * Interface for callable declarations: their dispatch and extension receivers, value parameters,
 * type, original and overridden declarations, source, package fragment, and substitution through a
 * TypeSubstitutor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface CallableDescriptor extends DeclarationDescriptor, TypedElement {
    ReceiverParameter getDispatchReceiver();

    ReceiverParameter getExtensionReceiver();

    List<ValueParameter> getValueParameters();

    @Override
    KotlinType getType();

    CallableDescriptor getOriginal();

    /**
     * Narrows the inherited return type so overridden entries are callable descriptors too.
     */
    @Override
    Collection<? extends CallableDescriptor> getOverridden();

    SourceElement getSource();

    PackageFragment getPackageFragment();

    CallableDescriptor substitute(TypeSubstitutor substitutor);
}
