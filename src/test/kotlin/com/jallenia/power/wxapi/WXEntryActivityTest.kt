package com.jallenia.power.wxapi

import com.jallenia.base.data.bean.WeiXin
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    class Listener {
        val received = mutableListOf<WeiXin>()

        @Subscribe
        fun onWeiXin(event: WeiXin) {
            received += event
        }
    }

    @Test
    fun shareResponsePostsWeiXinAndFinishes() {
        val listener = Listener().also { EventBus.getDefault().register(it) }
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()

        activity.onResp(SendMessageToWX.Resp().apply { errCode = -2 })

        EventBus.getDefault().unregister(listener)
        assertEquals(listOf(WeiXin(2, -2, "", "")), listener.received)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun authResponseWithACodeOrCancelledWithNoneFinishes() {
        for (given in listOf("c0de", null)) {
            val activity = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()

            activity.onResp(SendAuth.Resp().apply { code = given })

            assertTrue(activity.isFinishing)
        }
    }
}
