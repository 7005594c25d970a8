/*
 * Pairs a numeric language id with its name, mapped from JSON "id" and "name".
 */
package com.selvitia.transalliance.commons.item

import com.google.gson.annotations.SerializedName

class Language(@SerializedName("id")
               var mId: Int,
               @SerializedName("name")
               var mName: String)
