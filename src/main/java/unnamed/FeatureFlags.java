/*
 * Two global mutable switches, both false until some code sets them.
 */
package unnamed;

public class FeatureFlags {

    public static boolean supported = false;

    public static boolean initialized = false;

}
