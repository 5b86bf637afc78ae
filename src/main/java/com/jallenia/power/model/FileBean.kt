/*
 * Holds the details of one file entry (name, path, type, size, app and audio info, MD5) and passes
 * them between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order and types, because Parcel values are read back by position. A new
 * field has to be added at the same place in both methods. md5 keeps its given value until
 * startFileMd5 computes it from filePath.
 */
package com.jallenia.power.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.didichuxing.doraemonkit.util.FileUtils
import unnamed.LogHelper

data class FileBean(

    var videoId:Int=0,
    var isSelect: Boolean =false,
    var fileName: String ="",//文件名
    var filePath:String ="",//文件路劲
    var fileType: FileType=FileType.other,//文件类型
    var fileSize: Long=0,//文件大小
    var childCount: Int=0, //是文件夹时，内部文件数量
    var apkName:String="",
    var apkPackageName:String="",
    var appIcoPath:String="",//apk图标路劲
    var fileCreationDate: Long=0,// 文件创建时间

    var mp3Duration:String?="",//音频片时常
    var mp3AlbumName:String?="",//音频专辑名称

    var md5:String?=""
):Parcelable{

    /**
     * 文件MD5计算
     */
     fun startFileMd5() {
       // An empty path leaves md5 unchanged and only logs an error.
       if (!TextUtils.isEmpty(filePath)) {
                // Runs on the calling thread.
                md5 = FileUtils.getFileMD5ToString(filePath)
       } else {
                LogHelper.e("MD5获取异常")
       }
   }
    companion object CREATOR : Parcelable.Creator<FileBean> {
        override fun createFromParcel(parcel: Parcel): FileBean {
            return FileBean(
                videoId = parcel.readInt(),
                isSelect = parcel.readInt()!=0,
                fileName = parcel.readString()!!,
                filePath = parcel.readString()!!,
                fileType = FileType.valueOf(parcel.readString()!!),
                fileSize = parcel.readLong(),
                childCount = parcel.readInt(),
                apkName = parcel.readString()!!,
                apkPackageName = parcel.readString()!!,
                appIcoPath = parcel.readString()!!,
                fileCreationDate = parcel.readLong(),
                mp3Duration=parcel.readString(),
                mp3AlbumName=parcel.readString(),
                md5 = parcel.readString(),
            )
        }
        override fun newArray(size: Int): Array<FileBean?> = arrayOfNulls(size)
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(videoId)
        // Parcel gets the boolean as an int, 1 for true and 0 for false.
        dest.writeInt(if(isSelect){1}else{0})
        dest.writeString(fileName)
        dest.writeString(filePath)
        dest.writeString(fileType.name)
        dest.writeLong(fileSize)
        dest.writeInt(childCount)
        dest.writeString(apkName)
        dest.writeString(apkPackageName)
        dest.writeString(appIcoPath)
        dest.writeLong(fileCreationDate)
        dest.writeString(mp3Duration)
        dest.writeString(mp3AlbumName)
        dest.writeString(md5)

    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }
}
