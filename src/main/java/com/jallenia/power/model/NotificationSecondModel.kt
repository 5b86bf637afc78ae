/*
 * Holds one notification's title, tips, package name and time as a node in a BaseNode tree.
 */
package com.jallenia.power.model

import com.chad.library.adapter.base.entity.node.BaseNode

data class NotificationSecondModel(
    var title:String?=null,
    var tips:String?=null,
    var packageName:String?=null,
    var time:String?=null
):BaseNode() {
    /**
     * Returning null means this node never has children, so it is always a leaf.
     */
    override val childNode: MutableList<BaseNode>?
        get() = null
}
