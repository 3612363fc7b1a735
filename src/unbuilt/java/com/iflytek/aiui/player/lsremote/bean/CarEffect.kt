/*
 * Mirrors a cn.kuwo car sound-effect record: parse copies id, carName and name in and returns
 * this, and parseToKw builds a fresh library object from them.
 */
package com.iflytek.aiui.player.lsremote.bean

class CarEffect {
    var id: Int = 0
    var carName: String? = null
    var name: String? = null

    /**
     * Equality and hashCode use id alone, so effects that differ only in their names count as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is CarEffect) {
            other.id == id
        } else false
    }

    override fun hashCode(): Int {
        return id
    }

    internal fun parse(carEffect: cn.kuwo.mod.audioeffect.CarEffect): CarEffect {
        this.id = carEffect.id
        this.carName = carEffect.carName
        this.name = carEffect.name
        return this
    }

    internal fun parseToKw(): cn.kuwo.mod.audioeffect.CarEffect {
        val carEffect = cn.kuwo.mod.audioeffect.CarEffect()
        carEffect.id = id
        carEffect.carName = carName
        carEffect.name = name
        return carEffect
    }
}
