/*
 * Fills two text rows once when the view is created. The values are Build constants fixed for the
 * device, so nothing refreshes later.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cssg.onetouch.R

/**
 * Home-screen panel with the phone's model and system version.
 */
class DeviceInfoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_device_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Brand and model, joined with one space, fill the string resource's placeholder.
        view.findViewById<TextView>(R.id.tv_device_model).text =
            getString(R.string.device_model, "${Build.BRAND} ${Build.MODEL}")
        // RELEASE is the user-visible version string, not the numeric API level.
        view.findViewById<TextView>(R.id.tv_system_version).text =
            getString(R.string.system_version, Build.VERSION.RELEASE)
    }

    companion object {
        fun newInstance() = DeviceInfoFragment()
    }
}
