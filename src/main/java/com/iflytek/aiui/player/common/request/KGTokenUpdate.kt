/*
 * Carries a uid and token as an "updateKGAuth" message, which is the one method
 * Request.decodeRequest turns back into an object. The uid and token are held both as fields and
 * in params. A Parcel carries only the JSON text, and createFromJSON rebuilds the object from it.
 */
package com.iflytek.aiui.player.common.request

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

class KGTokenUpdate : Request, Parcelable {
    val updatedUID: Int
    val updatedToken: String

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(toJSONString())
    }

    constructor(uid: Int, token: String) : super("updateKGAuth") {
        updatedUID = uid
        updatedToken = token
        addParam("uid", updatedUID)
        addParam("token", updatedToken)
    }

    /**
     * A missing uid reads as 0 and a missing token reads as an empty string.
     */
    constructor(serializeData: JSONObject) : super(serializeData) {
        updatedUID = getIntParam("uid")
        updatedToken = getStringParam("token")
    }

    companion object CREATOR : Parcelable.Creator<KGTokenUpdate> {
        override fun createFromParcel(parcel: Parcel): KGTokenUpdate {
            // The non-null assertion throws if the parcel holds no string.
            return createFromJSON(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<KGTokenUpdate?> = arrayOfNulls(size)

        fun createFor(uid: Int, token: String): KGTokenUpdate = KGTokenUpdate(uid, token)

        fun createFromJSON(serializeData: String): KGTokenUpdate =
            KGTokenUpdate(JSONObject(serializeData))
    }
}
