// Stand-in for the ad module's release hook (see stubs/com/jallenia/ad): the stand-in holds no ad resources, so
// there is nothing to free.
package unnamed

object AdReleaser {
    fun release() {}
}
