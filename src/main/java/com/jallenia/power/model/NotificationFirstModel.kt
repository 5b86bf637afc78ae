package com.jallenia.power.model

import android.graphics.drawable.Drawable
import unnamed.TreeNode

data class NotificationFirstModel(
    var packageName: String? = null,
    var icon: Drawable? = null,//图标
    var name: String? = null,//名称
    var size: String? = null,
    var childList: MutableList<TreeNode>? = null //子级
) : TreeNode(){
    /**
     * Returns childList itself, not a copy, and null while childList is unset.
     */
    override fun getChildNode(): MutableList<TreeNode>? {
        return childList
    }
}
