/*
 * The kinds a FileBean can have; FileScanUtil tags every installed app apk.
 */
package com.jallenia.power.model

enum class FileType {
    apk, other
}
