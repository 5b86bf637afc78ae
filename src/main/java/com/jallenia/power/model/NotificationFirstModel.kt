/*
 * Parent node of a BaseNode tree that carries an app's package name, icon, name and size text.
 */
package com.jallenia.power.model

import android.graphics.drawable.Drawable
import com.chad.library.adapter.base.entity.node.BaseNode

data class NotificationFirstModel(
    var packageName: String? = null,
    var icon: Drawable? = null,//图标
    var name: String? = null,//名称
    var size: String? = null,
    var childList: MutableList<BaseNode>? = null //子级
) : BaseNode(){
    /**
     * Returns the childList object itself, so changing childList changes the children, and null
     * means no children.
     */
    override val childNode: MutableList<BaseNode>?
        get() = childList
}
