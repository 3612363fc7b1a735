/*
 * Converts a template area between this list bean, the cn.kuwo TemplateAreaInfo, and a
 * pipe-delimited string. parse copies the SDK fields in, parseToKw builds a new SDK object, and
 * bundleString pairs with the String constructor to carry name and id.
 */
package com.iflytek.aiui.player.lsremote.bean.quku

class TemplateAreaInfo : BaseQukuItemList {

    var areaId: Long = 0

    val bundleString: String?
        get() {
            val sb: StringBuilder = StringBuilder()
            // For name "Rock" and areaId 5 this yields "title:Rock|id:5|". The trailing pipe
            // leaves an empty last segment, which the String constructor skips.
            sb.append("title:").append(name).append("|")
                .append("id:").append(areaId).append("|")
            return sb.toString()
        }

    internal fun parse(templateAreaInfo: cn.kuwo.base.bean.quku.TemplateAreaInfo): TemplateAreaInfo {
        super.parse(templateAreaInfo)
        areaId = templateAreaInfo.areaId
        return this

    }

    override fun parseToKw(): cn.kuwo.base.bean.quku.TemplateAreaInfo {
        val templateAreaInfo = cn.kuwo.base.bean.quku.TemplateAreaInfo()
        super.parseToKw(templateAreaInfo)
        templateAreaInfo.areaId = areaId
        return templateAreaInfo
    }

    constructor() : super("qz_list")

    // Restores name and id from a string in the bundleString format
    constructor(bundleStr: String?) {
        // This constructor implicitly calls the superclass no-arg constructor, unlike the one
        // above, which passes "qz_list". A value containing ':' splits into more than two parts
        // and is ignored.
        bundleStr?.split("\\|".toRegex())?.toTypedArray()?.forEach {
            val keyValue = it.split(":".toRegex()).toTypedArray()
            if (keyValue.size == 2) {
                if (keyValue[0] == "title") name = keyValue[1] else if (keyValue[0] == "id") {
                    // A non-numeric id makes toLong throw NumberFormatException, and the id is
                    // written to both areaId and the inherited id.
                    areaId = keyValue[1].toLong()
                    id = keyValue[1].toLong()
                }
            }
        }
    }
}
