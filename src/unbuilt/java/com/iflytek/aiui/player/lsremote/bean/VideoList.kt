/*
 * Converts a video list between the cn.kuwo library bean and this class: parse copies total and
 * each converted Video into this instance, while parseToKw builds a new library list.
 */
package com.iflytek.aiui.player.lsremote.bean

class VideoList {
    var total = 0
    var videos: ArrayList<Video> = ArrayList()

    internal fun parse(videoList: cn.kuwo.base.bean.video.VideoList):VideoList {
        total = videoList.total
        // A null source list adds nothing; parsed videos are appended to any already held.
        videoList.videos?.let {
            it.forEach {
                videos.add(Video().parse(it))
            }
        }
        return this
    }

    internal fun parseToKw():cn.kuwo.base.bean.video.VideoList {
        val videoList = cn.kuwo.base.bean.video.VideoList()
        videoList.total= total
        val list = ArrayList<cn.kuwo.base.bean.video.Video>()
        videos.forEach {
            list.add(it.parseToKw())
        }
        videoList.videos= list
        return videoList
    }

}
