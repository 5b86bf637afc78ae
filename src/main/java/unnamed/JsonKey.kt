package unnamed

/**
 * The JSON name of a stored field (like Gson's SerializedName); SignAdHelper's store reads it through its field naming.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class JsonKey(val value: String)
