/*
 * Mirrors the external cn.kuwo.base.bean.MusicPayInfo purchase data inside this package and
 * converts it in both directions. parse fills an existing instance from an external object, nested
 * Rec and Rule entries included, and returns that same instance so it can be chained after a
 * constructor. parseToKw builds a fresh external object from the current fields. Both directions
 * copy every field one to one without changing any value.
 */
package com.iflytek.aiui.player.lsremote.bean

class MusicPayInfo {
    var recs: ArrayList<Rec> = ArrayList()
    var rules: ArrayList<Rule> = ArrayList() //具体的买歌支付方案

    var rid: Long = 0
    var payTag: Long = 0
    var isshowtype = 0
    var isNewPay = false // 是否新支付流程

    var rpid: Long = 0
    var rpname: String? = null
    var rpalbum: String? = null
    var rpartist: String? = null
    /**
     * One entry of recs; parse and parseToKw copy its four fields between this class and the
     * external Rec.
     */
    class Rec {
        var rtime: Long = 0L
        var action: String? = null
        var price:Double = 0.0
        var pid: String? = null

        internal fun parse(cRec: cn.kuwo.base.bean.MusicPayInfo.Rec): Rec {
            rtime = cRec.rtime
            action = cRec.action
            price = cRec.price
            pid = cRec.pid
            return this
        }

        internal fun parseToKw(): cn.kuwo.base.bean.MusicPayInfo.Rec {
            val result = cn.kuwo.base.bean.MusicPayInfo.Rec()
            result.rtime = rtime
            result.action = action
            result.price = price
            result.pid = pid
            return result
        }
    }
    /**
     * One entry of rules, converted the same way as Rec but with only price and pid.
     */
    class Rule {
        var price:Double = 0.0
        var pid: String? = null

        internal fun parse(cRule: cn.kuwo.base.bean.MusicPayInfo.Rule): Rule {
            price = cRule.price
            pid = cRule.pid
            return this
        }

        internal fun parseToKw(): cn.kuwo.base.bean.MusicPayInfo.Rule {
            val result = cn.kuwo.base.bean.MusicPayInfo.Rule()
            result.price = price
            result.pid = pid
            return result
        }
    }

    internal fun parse(cPayInfo: cn.kuwo.base.bean.MusicPayInfo): MusicPayInfo {
        rid = cPayInfo.rid
        payTag = cPayInfo.payTag
        // Cleared first so that parsing into a reused instance replaces the old entries instead of
        // appending to them; a null source list leaves recs empty.
        recs.clear()
        cPayInfo.recs?.also {
            for (iRec in it) {
                recs.add(Rec().parse(iRec))
            }
        }

        // Same replace-not-append rule as recs, so a null source rules list also ends empty.
        rules?.clear()
        cPayInfo.rules?.also {
            for (iRule in it) {
                rules.add(Rule().parse(iRule))
            }
        }
        isshowtype = cPayInfo.isshowtype
        isNewPay = cPayInfo.isNewPay
        rpid = cPayInfo.rpid
        rpname = cPayInfo.rpname
        rpalbum = cPayInfo.rpalbum
        rpartist = cPayInfo.rpartist
        return this
    }

    internal fun parseToKw(): cn.kuwo.base.bean.MusicPayInfo {
        val result = cn.kuwo.base.bean.MusicPayInfo()
        // New lists are built on each call, so the returned object shares no list with this
        // instance, while the String fields are passed on as the same references.
        val cRecs = ArrayList<cn.kuwo.base.bean.MusicPayInfo.Rec>()
        recs?.also {
            for (iRec in it) {
                cRecs.add(iRec.parseToKw())
            }
        }
        result.recs = cRecs

        val cRules = ArrayList<cn.kuwo.base.bean.MusicPayInfo.Rule>()
        rules?.also {
            for (iRule in it) {
                cRules.add(iRule.parseToKw())
            }
        }
        result.rules = cRules
        result.rid = rid
        result.payTag = payTag
        result.isshowtype = isshowtype
        result.isNewPay = isNewPay
        result.rpid = rpid
        result.rpname = rpname
        result.rpalbum = rpalbum
        result.rpartist = rpartist
        return result
    }
}
