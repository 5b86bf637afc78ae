/*
 * Maps a KotlinType to another one or to null, and reports readiness.
 */
package unnamed

interface ValueMapper {
    fun map(value: KotlinType): KotlinType?

    fun isReady(): Boolean
}
