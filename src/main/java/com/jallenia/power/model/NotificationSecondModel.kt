package com.jallenia.power.model

import unnamed.TreeNode

data class NotificationSecondModel(
    var title:String?=null,
    var tips:String?=null,
    var packageName:String?=null,
    var time:String?=null
):TreeNode() {
    /**
     * Returns null so this entry always acts as a leaf with no children.
     */
    override fun getChildNode(): MutableList<TreeNode>? {
        return null
    }
}
