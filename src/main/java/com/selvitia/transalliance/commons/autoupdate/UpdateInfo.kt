/*
 * Carries one update's link, name, changelog and version data across Android parcels. The parcel
 * constructor must read fields in the exact order writeToParcel writes them: three strings, an
 * int, a string, then two nullable longs.
 */
package com.selvitia.transalliance.commons.autoupdate

import android.os.Parcel
import android.os.Parcelable

/**
 * The [com.selvitia.transalliance.commons.autoupdate.UpdateInfo] represents the data class that is used to serialize and deserialize
 * update information.
 * */
data class UpdateInfo(
    var link: String, var name: String, var changelogs: String,
    var versionCode: Int, var versionName: String, var timeStamp: Long? = null, var appSize: Long? = null
) :  Parcelable {
    /**
     * A null string read from the parcel becomes an empty string, since these properties are
     * non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readInt(),
        parcel.readString()?:"",
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(name)
        parcel.writeString(changelogs)
        parcel.writeInt(versionCode)
        parcel.writeString(versionName)
        // writeValue stores a type tag with each value, so a null timestamp or size reads back as
        // null.
        parcel.writeValue(timeStamp)
        parcel.writeValue(appSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UpdateInfo> {
        override fun createFromParcel(parcel: Parcel): UpdateInfo {
            return UpdateInfo(parcel)
        }

        override fun newArray(size: Int): Array<UpdateInfo?> {
            return arrayOfNulls(size)
        }
    }
}
