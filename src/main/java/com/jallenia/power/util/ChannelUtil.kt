/*
 * Compares the channel from ChannelManager with four fixed codes by exact string equality.
 */
package com.jallenia.power.util

import unnamed.ChannelManager

object ChannelUtil {
    fun isChannel001() = ChannelManager.getChannel() == "001"

    fun isChannel002() = ChannelManager.getChannel() == "002"

    fun isChannel003() = ChannelManager.getChannel() == "003"

    fun isChannel004() = ChannelManager.getChannel() == "004"
}
