/*
 * Holds the mutable style settings for one list item and has no logic; every field has a default,
 * so callers create an instance and assign only the fields they use.
 */
package unnamed

import android.graphics.Color

// ===== 配置类 =====
class ItemStyle {
    var iconSize: Float = 0f
    var iconPadding: Float = 0f
    var titleSize: Float = 0f
    var titleColor: Int = 0
    var subtitleSize: Float = 0f
    var labelSize: Float = 0f
    var textColor: Int = 0
    var backgroundColor: Int = 0
    var cornerRadius: Float = 0f
    var strokeWidth: Float = 0f
    var spacing: Float = 0f
    var gravity: Int = 0
    var marginTop: Float = 0f
    var marginBottom: Float = 0f
    var marginStart: Float = 0f
    var marginEnd: Float = 0f
    var clickable: Boolean = false
    var elevation: Float = 0f
    var alpha: Float = 0f
    var scale: Float = 0f
    var selected: Boolean = false
    var showDivider: Boolean = false
    var dividerHeight: Float = 0f
    var dividerColor: Int = 0
    /**
     * From here on, the Int fields except borderColor default to -1 rather than 0.
     */
    var textStyle: Int = -1
    var paddingTop: Int = -1
    var paddingBottom: Int = -1
    var paddingStart: Int = -1
    var paddingEnd: Int = -1
    var radius: Float = 0f
    var textAlign: Int = -1
    /**
     * This is the only Float field with a nonzero default; alpha and scale start at 0f.
     */
    var opacity: Float = 0.2f
    var maxLines: Int = -1
    var minLines: Int = -1
    var weight: Float = 0f
    var borderColor: Int = Color.GRAY
    var width: Int = -1
    var lineSpacing: Int = -1
}
