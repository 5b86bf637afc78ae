package unnamed

interface ProfileSource : ConsentSource, ProfileContract {
    val items: List<ProfileItem>

    /**
     * Nullable; isActive is false whenever this is null.
     */
    val profile: Profile?

    val settings: ProfileSettings

    // True when a profile is present.
    val isActive: Boolean
        get() = profile != null
}
