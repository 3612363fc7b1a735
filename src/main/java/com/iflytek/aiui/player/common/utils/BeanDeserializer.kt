/*
 * Declares a generic Fuel response deserializer that adds no members of its own.
 */
package com.iflytek.aiui.player.common.utils

import com.github.kittinunf.fuel.core.ResponseDeserializable

class BeanDeserializer<T : Any> : ResponseDeserializable<T> {

}
