/*
 * Builds the settings screen: initView sets up the tools SDK, shows the version and channel, and
 * wires each row to open a page or converter, or to show a toast. A feed ad loads on the first
 * resume, and again after a type-2 refresh event if the last ad was disliked. Two flags shared
 * with SettingsFeedAdListener gate loading. adLoading blocks overlapping requests until the ad
 * shows or fails, and adDisliked marks the slot as reloadable.
 */
package com.jallenia.power.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.cssg.onetouch.R
import com.jallenia.ad.SQAdBridge
import com.jallenia.power.event.RefreshAdInfoEvent
import com.jallenia.power.ui.activity.FeedBackActivity
import com.jallenia.power.ui.activity.MessageCenterActivity
import com.jallenia.power.ui.activity.PermissionActivity
import com.jallenia.power.util.AppConfig
import com.jallenia.tools.ToolsSdk
import com.jallenia.tools.activity.TranslateLibActivity
import com.jallenia.tools.activity.UnitConvertActivity
import com.jallenia.tools.activity.WebViewActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseFragment
import unnamed.BaseViewModel
import unnamed.ChannelManager
import unnamed.FragmentSettingsBinding
import unnamed.TrackingEvent

class SettingsFragment : BaseFragment<BaseViewModel<*>, FragmentSettingsBinding>() {
    private var started = false
    /**
     * True from loadAd until the listener reports show or failure, and while it is true loadAd
     * returns early.
     */
    var adLoading = false
    /**
     * Set by the listener on dislike and cleared by loadAd, and only while it is true does
     * refreshAdInfoEventBus reload.
     */
    var adDisliked = false
    lateinit var tvVersion: TextView
    /**
     * Built on first use, inside showFeedAd, and requireActivity throws if the fragment is not
     * attached at that moment.
     */
    private val adBridge by lazy {
        SQAdBridge(requireActivity())
    }
    override fun getLayoutId() = R.layout.fragment_settings

    override fun initView() {
        val application = TrackingEvent.application
        val versionName = ChannelManager.getVersionName()
        val channel = ChannelManager.getChannel()
        val appClient = AppConfig.getAppClient(requireContext().packageName)
        // Runs on each initView call, so recreating the view initializes the tools SDK again with
        // the same values.
        ToolsSdk.initialize(
            application,
            "",
            versionName,
            channel,
            "11",
            appClient
        )
        tvVersion = mDataBinding.tvVersion
        // Version then channel, e.g. version 1.2.0 and channel store give "V1.2.0 store".
        tvVersion.text = "V${ChannelManager.getVersionName()} ${ChannelManager.getChannel()}"
        mDataBinding.permissionItem.setOnClickListener { openPermissionPage(it) }
        mDataBinding.privacyItem.setOnClickListener { openPrivacyPolicy(it) }
        mDataBinding.translatorItem.setOnClickListener { openTranslator(it) }
        mDataBinding.temperatureItem.setOnClickListener { openTemperatureConverter(it) }
        mDataBinding.lengthItem.setOnClickListener { openLengthConverter(it) }
        mDataBinding.timeItem.setOnClickListener { openTimeConverter(it) }
        mDataBinding.feedbackItem.setOnClickListener { openFeedback(it) }
        mDataBinding.serviceItem.setOnClickListener { openServiceWeb(it) }
        mDataBinding.upToDateItem.setOnClickListener { showUpToDateToast(it) }
        mDataBinding.messageItem.setOnClickListener { openMessageCenter(it) }
    }

    override fun initData() {
    }

    override fun afterInit() {
    }

    override fun beforeInit() {
    }

    private fun openPermissionPage(view: View) {
        val intent = Intent(requireActivity(), PermissionActivity::class.java)
        startActivity(intent)
    }

    private fun openPrivacyPolicy(view: View) {
        val intent = Intent(requireActivity(), WebViewActivity::class.java)
            .apply {
                // The channel is added as the aliasCode query value, so the requested URL differs
                // per channel build.
                putExtra(
                    "url",
                    "https://dashboard.app-vendor.example/policy?appId=YOUR_APP_ID&aliasCode=${ChannelManager.getChannel()}"
                )
            }
        startActivity(intent)
    }

    private fun openTranslator(view: View) {
        TranslateLibActivity.startActivity(
            requireActivity(),
            null
        )
    }

    private fun openTemperatureConverter(view: View) {
        // The three converter rows open the same activity and differ only in the title string
        // passed.
        UnitConvertActivity.startActivity(
            requireActivity(),
            "温度转换",
            null
        )
    }

    private fun openLengthConverter(view: View) {
        UnitConvertActivity.startActivity(
            requireActivity(),
            "长度转换",
            null
        )
    }

    private fun openTimeConverter(view: View) {
        UnitConvertActivity.startActivity(
            requireActivity(),
            "时间转换",
            null
        )
    }

    private fun openFeedback(view: View) {
        val intent = Intent(requireActivity(), FeedBackActivity::class.java)
        startActivity(intent)
    }

    private fun openServiceWeb(view: View) {
        // Same WebViewActivity and "url" extra as the privacy row, and only the path differs.
        val intent = Intent(requireActivity(), WebViewActivity::class.java)
            .apply {
                putExtra(
                    "url",
                    "https://dashboard.app-vendor.example/service?appId=YOUR_APP_ID&aliasCode=${ChannelManager.getChannel()}"
                )
            }
        startActivity(intent)
    }

    private fun showUpToDateToast(view: View) {
        Toast.makeText(requireActivity(), "已是最新版本", Toast.LENGTH_SHORT)
            .show()
    }

    private fun openMessageCenter(view: View) {
        val intent = Intent(requireActivity(), MessageCenterActivity::class.java)
        startActivity(intent)
    }

    private fun showFeedAd() {
        // The listener holds this fragment and writes its flags back, and the ad is placed in
        // adContainer, whose child count loadAd checks.
        adBridge.startFeed(requireActivity(), mDataBinding.adContainer, SettingsFeedAdListener(this))
    }


    override fun onResume() {
        super.onResume()
        // started limits the automatic request to the first resume of this instance, and later
        // loads come only from the refresh event.
        if (!started) {
            started = true
            loadAd()
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshAdInfoEventBus(event: RefreshAdInfoEvent) {
        // Reloads only after a dislike and only for events whose type is 2, and other types are
        // ignored.
        if (adDisliked && event.type == 2) {
            loadAd()
        }
    }

    // Skips loading while an ad is already shown or still being requested.
    fun loadAd() {
        if (mDataBinding.adContainer.childCount > 0) {
            return
        }
        if (adLoading) {
            return
        }
        // Flags are set before posting, so a second call before the listener fires returns early,
        // and a refresh event is ignored until the next dislike.
        adLoading = true
        adDisliked = false
        // On the main thread, where onResume and MAIN-mode EventBus delivery run, runOnUiThread
        // executes the block at once rather than queuing it.
        requireActivity().runOnUiThread {
            showFeedAd()
        }
    }

    companion object {

        fun newInstance() =
            SettingsFragment().apply {
                // An empty Bundle is set so arguments is non-null for this instance.
                arguments = Bundle()
            }
    }
}
