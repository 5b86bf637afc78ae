package unnamed;

/**
 * Both flags start false; they are mutable statics, not volatile.
 */
public class FeatureFlags {

    public static boolean debugEnabled = false;

    public static boolean releaseEnabled = false;

}
