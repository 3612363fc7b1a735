/*
 * Mirrors a video category from the cn.kuwo library as a local bean: parse copies id, name, sort
 * and every sub-category into this instance and returns it, and parseToKw builds a new library
 * object the other way, converting each SubVideoCategory.
 */
package com.iflytek.aiui.player.lsremote.bean

class VideoCategory {
    var id: Long = 0
    var name: String? = null
    var sort = 0
    var subVideoCategoryList: ArrayList<SubVideoCategory> = ArrayList()

    internal fun parse(videoCategory: cn.kuwo.base.bean.video.VideoCategory):VideoCategory {
        id = videoCategory.id
        name = videoCategory.name
        sort = videoCategory.sort
        // A null source list adds nothing, and entries are appended, so a second parse on the same
        // instance keeps the earlier sub-categories.
        videoCategory.subVideoCategoryList?.let {
            it.forEach {
                subVideoCategoryList.add(SubVideoCategory().parse(it))
            }
        }
        return this
    }
    internal fun parseToKw():cn.kuwo.base.bean.video.VideoCategory {
        val videoCategory = cn.kuwo.base.bean.video.VideoCategory()
        videoCategory.id= id
        videoCategory.name= name
        videoCategory.sort= sort
        val list = ArrayList<cn.kuwo.base.bean.video.SubVideoCategory>()
        subVideoCategoryList.forEach {
            list.add(it.parseToKw())
        }
        videoCategory.subVideoCategoryList= list
        return videoCategory
    }
}
