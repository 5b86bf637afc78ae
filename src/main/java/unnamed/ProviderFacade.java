/*
 * Static front that forwards each call to one provider chosen once at class load. It first tries
 * to instantiate a class named by a string reflectively, and uses DefaultProvider whenever that
 * attempt fails.
 */
package unnamed;

public class ProviderFacade {

    private static final DefaultProvider impl;
    private static final Serializer[] EMPTY;

    static {
        DefaultProvider ret = null;
        // Load, access, instantiation or cast failures leave ret null instead of aborting class
        // initialization.
        try {
            ret = (DefaultProvider) Class.forName("pvhiFp")
                    .newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // With this fallback, impl is non-null, so the static methods call it without checks.
        if (ret == null) {
            ret = new DefaultProvider();
        }
        impl = ret;
        EMPTY = new Serializer[0];
    }

    public static String describe(Descriptor descriptor) {
        return impl.describe(descriptor);
    }
    public static Wrapper wrap(Source source) {
        return impl.wrap(source);
    }
    public static String describeKey(Key key) {
        return impl.describeKey(key);
    }
    public static ConvertedRequest convertRequest(RequestData request) {
        return impl.convertRequest(request);
    }
    public static ResolvedType resolve(Query query) {
        return impl.resolve(query);
    }
    public static Adapter lookupEntry(Class<?> clazz, String suffix) {
        return impl.lookupEntry(clazz, suffix);
    }
    /**
     * Same as lookupEntry with an empty suffix.
     */
    public static Adapter lookup(Class<?> clazz) {
        return impl.lookupEntry(clazz, "");
    }
    public static Serializer findSerializer(Class<?> clazz) {
        return impl.findSerializer(clazz);
    }
}
