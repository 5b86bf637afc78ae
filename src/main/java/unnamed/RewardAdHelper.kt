/*
 * A single mutable property: assigning a new action replaces the old one for every caller, since
 * the object is one shared instance.
 */
package unnamed

import android.app.Activity

/**
 * The app-wide hook run when a reward video is shown; screens pass their activity. Nothing sets
 * it by default, so it does nothing until a caller gives it an action.
 */
object RewardAdHelper {
    var rewardAction: (Activity) -> Unit = {}
}
