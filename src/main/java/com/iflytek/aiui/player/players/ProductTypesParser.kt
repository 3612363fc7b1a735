/*
 * Parses a reply with the remote's Gson and reads only its productTypes field, so Any serves as
 * the data type. A missing list goes to failed as 10013, and otherwise the list goes to success.
 */
package com.iflytek.aiui.player.players

import com.google.gson.reflect.TypeToken
import com.iflytek.aiui.player.common.error.ErrorDef

class ProductTypesParser(val remote: KuwoMusicRemote, val failed: (Int, String) -> Unit, val success: (List<ProductType>) -> Unit) : (String) -> Unit {

  override fun invoke(response: String) {
    val token = object : TypeToken<KuWoRemoteResponse<Any>>() {}
    val kuWoRemoteResponse = remote.mGson.fromJson<KuWoRemoteResponse<Any>>(response, token.type)
    val productTypes = kuWoRemoteResponse.productTypes

    if (productTypes == null) {
      failed.invoke(ErrorDef.ERROR_NO_DATA_FOUND, "NO_DATA_FOUND")
    } else {
      success.invoke(productTypes)
    }
  }
}
