/*
 * Narrows TypeHolder's getTypeBox so the returned box is typed over TypedDescriptor subtypes.
 */
package unnamed;

public interface TypedDescriptor extends TypeHolder {
    @Override
    TypeHolder.TypeBox<? extends TypedDescriptor> getTypeBox();
}
