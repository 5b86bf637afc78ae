/*
 * Holds a single Drawable icon, and equality and hashCode come from that icon.
 */
package com.jallenia.power.model

import android.graphics.drawable.Drawable

data class KillAppAnimatorModel(val icon: Drawable)
