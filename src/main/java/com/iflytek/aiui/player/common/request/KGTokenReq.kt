/*
 * Wraps a uid and token in a "getKGAuth" request whose data lives in the inherited params object.
 * One constructor fills params and the other reads them back from JSON. Parceling writes only the
 * JSON string and rebuilds the object through createFromJSON.
 */
package com.iflytek.aiui.player.common.request

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject

class KGTokenReq : Request, Parcelable {
    val currentUID: Int
    val currentToken: String

    /**
     * The fields and params must agree, because only params survive parceling.
     */
    constructor(uid: Int, token: String) : super("getKGAuth") {
        currentUID = uid
        currentToken = token
        addParam("uid", currentUID)
        addParam("token", currentToken)
    }

    constructor(serializeData: JSONObject) : super(serializeData) {
        currentUID = getIntParam("uid")
        currentToken = getStringParam("token")
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(toJSONString())
    }

    companion object CREATOR : Parcelable.Creator<KGTokenReq> {
        override fun createFromParcel(parcel: Parcel): KGTokenReq =
            createFromJSON(parcel.readString()!!)

        override fun newArray(size: Int): Array<KGTokenReq?> = arrayOfNulls(size)

        /**
         * With no arguments this gives uid 0 and an empty token.
         */
        fun createFor(uid: Int = 0, token: String = "") = KGTokenReq(uid, token)

        fun createFromJSON(serializeData: String) = KGTokenReq(JSONObject(serializeData))
    }
}
