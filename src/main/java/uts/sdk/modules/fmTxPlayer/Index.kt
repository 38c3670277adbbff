/*
 * Holds the state shared by every FMTXPlayerManager: the single helper, its owner id (0 means
 * none), the instance id counter, the fileId in play, and resume positions keyed by fileId. The
 * top-level functions read and write this state, and they forward license setup and global pause
 * to FMTencentPlayerHelper's static methods.
 */
package uts.sdk.modules.fmTxPlayer

import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.compareTo
import uts.sdk.modules.fmtxplayer.FMTencentPlayerHelper

// 全局单例辅助类实例
var helper: FMTencentPlayerHelper? = null
// 当前占用播放器的 video 组件 ID（0 表示未被任何实例占用）
var activeOwnerId: Number = 0
// 全局自增实例 ID 计数器
var nextInstanceId: Number = 1

// 当前正在播放的视频 fileId
@JvmField
var globalPlayingFileId: String = ""

fun getGlobalPlayingFileId(): String {
    return globalPlayingFileId
}

fun setGlobalPlayingFileId(fileId: String) {
    globalPlayingFileId = fileId
}

// 视频播放位置缓存（按 fileId 记录，用于二次进入时续播）
var playPositions: Map<String, Number> = Map()

// 保存某个视频的播放进度
fun savePlayPosition(fileId: String, seconds: Number) {
    // Empty ids and negative times are not stored, and a repeated save for the same fileId
    // overwrites the earlier value.
    if (fileId != "" && seconds >= 0) {
        playPositions.set(fileId, seconds)
    }
}

// 读取某个视频的播放进度，没有记录则返回 0
fun getPlayPosition(fileId: String): Number {
    // An unseen fileId yields 0, which play treats as starting from the beginning.
    return playPositions[fileId] ?: 0
}

// 清空所有播放进度记录
fun clearPlayPositions() {
    playPositions.clear()
}

/**
 * 配置腾讯视频播放 License
 * 自动获取 context，无需外部传入
 * @param licenseUrl licenseUrl
 * @param licenseKey licenseKey
 */
fun initPlayerConfig(licenseUrl: String, licenseKey: String) {
    // Without an app context the license is not configured, and no error is raised.
    val context = UTSAndroid.getAppContext()
    if (context != null) {
        FMTencentPlayerHelper.initLicense(context, licenseUrl, licenseKey)
    }
}

/**
 * 暂停全局正在播放的视频
 * 静态方法：不需要持有实例，直接调用 Java 侧的 globalPause
 */
fun pauseVideoPlay() {
    // This needs no manager instance, and it leaves globalPlayingFileId and activeOwnerId
    // unchanged.
    FMTencentPlayerHelper.globalPause();
}
