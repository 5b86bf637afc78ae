/*
 * Registers a built-in DoKit kit that opens the development activity through DoKitSystemUtil when
 * tapped.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.didichuxing.doraemonkit.R
import com.didichuxing.doraemonkit.kit.AbstractKit
import com.didichuxing.doraemonkit.util.DoKitSystemUtil

class DoKitCkDevelopTool : AbstractKit() {
    /**
     * The activity is started first, and then true is returned to AbstractKit.
     */
    override fun onClickWithReturn(activity: Activity): Boolean {
        DoKitSystemUtil.startDevelopmentActivity(activity)
        return true
    }

    override val name: Int
        get() = R.string.dk_kit_develop
    /**
     * A fixed identifier string for this inner kit, kept apart from the display name resource.
     */
    override fun innerKitId(): String = "dokit_sdk_comm_ck_develop"
    override val icon: Int
        get() = R.mipmap.dk_kit_devlop
    override val isInnerKit: Boolean
        get() = true

    /**
     * Left empty: this kit needs no setup at app start.
     */
    override fun onAppInit(context: Context?) {}
}
