package unnamed

import android.app.Activity
import com.didichuxing.doraemonkit.R
import com.didichuxing.doraemonkit.util.yhVBREKZ9

class DoKitCkDevelopTool : DoKitTool() {
    /**
     * Returning true reports the click as handled after the tool's action runs.
     */
    override fun onClick(activity: Activity): Boolean {
        yhVBREKZ9.pwaC(activity)
        return true
    }

    override val name: Int
        get() = R.string.zHxvMXNi
    /**
     * Fixed key string; changing it changes how this tool is identified.
     */
    override val key: String
        get() = "dokit_sdk_comm_ck_develop"
    override val icon: Int
        get() = R.mipmap.SUy
    override val isSupported: Boolean
        get() = true
}
