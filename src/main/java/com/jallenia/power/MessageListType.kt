/*
 * Captures the List<MessageModel> type so Gson can deserialize the stored message list.
 */
package com.jallenia.power

import com.jallenia.power.model.MessageModel
import com.google.gson.reflect.TypeToken

class MessageListType : TypeToken<List<MessageModel>>(){
}
