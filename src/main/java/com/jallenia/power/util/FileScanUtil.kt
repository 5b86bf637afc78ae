/*
 * Fills a caller's list with the installed user apps by asking the package manager, not by walking
 * a directory.
 */
package com.jallenia.power.util

import android.content.Context
import android.content.pm.ApplicationInfo
import com.jallenia.power.model.FileBean
import com.jallenia.power.model.FileType
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

object FileScanUtil {
    /**
     * Adds to list one FileBean for each installed app other than this one and the system's:
     * its label, package, apk path and size. dirPath is where the scan was asked from (the app's
     * cache dir); apps are found through the package manager.
     */
    fun scanFiles(context: Context, dirPath: String, list: CopyOnWriteArrayList<FileBean>) {
        val pm = context.packageManager
        for (app in pm.getInstalledApplications(0)) {
            // A bitwise test. A set FLAG_SYSTEM bit marks a system app, which is skipped, and this
            // app skips itself too.
            if (app.packageName == context.packageName || app.flags and ApplicationInfo.FLAG_SYSTEM != 0) continue
            val label = app.loadLabel(pm).toString()
            // sourceDir can be null. The empty path then names no file, so File.length() returns 0
            // and the size is 0.
            val apk = app.sourceDir ?: ""
            // The list is a CopyOnWriteArrayList, so other threads may read it while rows are
            // added; each add copies the backing array.
            list.add(FileBean(fileName = label, filePath = apk, fileType = FileType.apk, fileSize = File(apk).length(),
                apkName = label, apkPackageName = app.packageName))
        }
    }
}
