/*
 * Manages one lazily created background audio manager so the app can play a single track or step
 * through a category's list of detail items. Both play and playDetailAudio go through
 * playInternal, which either resumes the current source or loads a new one behind a loading
 * overlay. The manager's callbacks update isPlaying, progress and ended, then broadcast
 * EVENT_AUDIO_STATE. When a track ends, or the system prev/next controls fire, playDetailByIndex
 * walks the list stored by setDetailBrowseList and fetches further pages and per-item audio
 * asynchronously. isLoadingNext and an identity check on detailContext drop stale replies;
 * auto-advance needs setDetailBrowseList to be called before playDetailAudio.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.`$emit` as emit
import io.dcloud.uniapp.extapi.getBackgroundAudioManager
import io.dcloud.uniapp.extapi.hideLoading as uniHideLoading
import io.dcloud.uniapp.extapi.showLoading as uniShowLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import uts.sdk.modules.DCloudUniGetBackgroundAudioManager.BackgroundAudioManager
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// 全局背景音频播放器管理类
open class AudioPlayerManager {
    /**
     * Created on the first getManager call and reused afterwards; pause and finishPlayback leave
     * it alone while it is still null.
     */
    private var bgAudioManager: BackgroundAudioManager? = null

    // 播放状态数据
    open var isPlaying: Boolean = false
    open var visible: Boolean = false
    open var currentSrc: String = ""
    open var currentTitle: String = ""
    /**
     * Whole percent from 0 to 100, floored in the onTimeUpdate callback.
     */
    open var progress: Number = 0
    private var browseList: DetailBrowseList? = null
    private var detailContext: DetailPlayContext? = null
    /**
     * Blocks overlapping list or audio fetches; it is set before each request and cleared in both
     * the then and the catch branch.
     */
    private var isLoadingNext: Boolean = false
    /**
     * True after a track finishes or hide runs, so playInternal reloads the same src instead of
     * merely resuming it.
     */
    private var ended: Boolean = false
    /**
     * Counts extra pages fetched since the last playDetailAudio call and is capped by
     * MAX_NEXT_PAGE_COUNT.
     */
    private var nextPageLoads: Number = 0
    private var loadingShown: Boolean = false
    /**
     * Id of the loading auto-hide timer; 0 means no timer is pending.
     */
    private var loadingTimer: Number = 0

    // 获取或初始化背景音频管理器实例
    private fun getManager(): BackgroundAudioManager
    {
        // 如果已经初始化过，直接返回实例
        if (bgAudioManager != null){
            return bgAudioManager!!
        }

        // 创建新的背景音频管理器实例
        val mgr = getBackgroundAudioManager()

        // 监听音频可播放事件
        mgr.onCanplay { _ ->
            hideLoading()
        }

        // 监听音频播放事件
        mgr.onPlay { _ ->
            // 更新播放状态为播放中
            isPlaying = true
            // Playback has started, so the overlay shown by showLoading is closed here as well as
            // in onCanplay.
            hideLoading()
            notifyState()
        }

        // 监听音频暂停事件
        mgr.onPause { _ ->
            // 更新播放状态为暂停
            isPlaying = false
            notifyState()
        }

        // 监听音频停止事件
        mgr.onStop { _ ->
            // 更新播放状态为停止并重置进度
            isPlaying = false
            progress = 0
            notifyState()
        }

        // 监听播放时间更新事件
        mgr.onTimeUpdate { _ ->
            // 计算播放进度百分比
            val dur = mgr.duration
            val ct = mgr.currentTime

            // Ticks before the duration is known are skipped, which avoids dividing by zero. For
            // example, ct 37.5 and dur 150 give floor(25.0) = 25.
            if (dur > 0 && ct > 0){
                val p = Math.floor((ct / dur) * 100)
                // State is emitted only when the whole percent changes, not on every time update.
                if (!numberEquals(p, progress)){
                    progress = p
                    notifyState()
                }
            }
        }

        // 监听音频播完事件
        mgr.onEnded { _ ->
            isPlaying = false
            progress = 0
            ended = true
            notifyState()
            // With a detail context this advances to index + 1; without one it tears playback
            // down.
            autoPlayNextDetail()
        }

        // 监听音频播放错误事件
        mgr.onError { _ ->
            // 播放出错时更新状态并显示错误提示
            hideLoading()
            isPlaying = false
            notifyState()
            showToast(ShowToastOptions(
                title = "音频播放错误",
                icon = "none"
            ))
        }

        // 监听上一首事件
        mgr.onPrev { _ ->
            playAdjacentDetail(true)
        }

        // 监听下一首事件
        mgr.onNext { _ ->
            playAdjacentDetail(false)
        }

        // 缓存音频管理器实例
        bgAudioManager = mgr
        return mgr
    }

    // 播放音频
    open fun play(src: String, title: String)
    {
        // A direct play drops any detail context, so its end event finishes playback instead of
        // auto-advancing.
        detailContext = null
        playInternal(src, title)
    }

    open fun setDetailBrowseList(type: String, cateId: String, ids: UTSArray<String>, page: Number, size: Number, total: Number)
    {
        // An empty category or an empty id list leaves the previously stored browseList untouched.
        if (cateId == "" || numberEquals(ids.length, 0)){
            return
        }

        browseList = DetailBrowseList(type, cateId, ids, page, size, total)
    }

    open fun playDetailAudio(params: DetailAudioPlayParams)
    {
        if (params.src == "") return
        detailContext = buildDetailContext(params.type, params.cate_id, params.id)
        // Resets the page cap for the new detail session.
        nextPageLoads = 0
        playInternal(params.src, getDetailTitle(params.type, params.title))
    }

    private fun buildDetailContext(type: String, cateId: String, id: String): DetailPlayContext?
    {
        val list = browseList ?: return null
        // The item can be stepped through only if the stored list has the same type and category
        // and contains the id; otherwise detailContext stays null.
        if (cateId == "" || list.type != type || list.cateId != cateId){
            return null
        }

        val index = list.ids.indexOf(id)
        if (index < 0){
            return null
        }

        return DetailPlayContext(list, index)
    }

    private fun playInternal(src: String, title: String)
    {
        if (src == "") return
        val mgr = getManager()
        val same = currentSrc == src

        currentSrc = src
        if (title != "") {
            currentTitle = title
        }
        visible = true

        // Same source that has not ended: resume only if paused, with no reload and no loading
        // overlay.
        if (same && !ended){
            if (!isPlaying) {
                mgr.play()
            }
            notifyState()
            return
        }

        // New source, or a replay after the end: reset progress, show the overlay, then set the
        // title and src before playing.
        ended = false
        progress = 0
        showLoading()
        mgr.setTitle(currentTitle)
        mgr.setSrc(src)
        mgr.play()
        notifyState()
    }

    // 切换播放/暂停状态
    open fun toggle()
    {
        // Nothing has been loaded yet, so there is nothing to toggle.
        if (currentSrc == "") return

        if (isPlaying) {
            pause()
        } else {
            // Goes through playInternal so that a finished track is reloaded from the start.
            playInternal(currentSrc, currentTitle)
        }
    }

    // 暂停音频播放
    open fun pause()
    {
        if (bgAudioManager != null && isPlaying)
        {
            bgAudioManager!!.pause()
        }
    }

    // 关闭播放器并停止播放
    open fun hide()
    {
        finishPlayback(false)
        visible = false
        // Marks the track as ended so that a later play of the same src reloads it.
        ended = true
        notifyState()
    }

    open fun onPageLeave()
    {
        // The top route is checked after ROUTE_CHECK_DELAY rather than at once; audio is paused
        // unless that route is a keep-alive route.
        setTimeout(fun(){
            if (!isKeepAliveRoute(topPageRoute)) {
                pause()
            }
        }, ROUTE_CHECK_DELAY)
    }

    private fun notifyState()
    {
        // Sends no payload; listeners read the public fields instead.
        emit(EVENT_AUDIO_STATE, "")
    }

    private fun getDetailTitle(type: String, contentTitle: String): String
    {
        if (type == DETAIL_TYPE_NEWS) {
            return formatAudioTitle(AUDIO_TITLE_PREFIX_NEWS, contentTitle)
        }
        return formatAudioTitle(AUDIO_TITLE_PREFIX_LIFE, contentTitle)
    }

    private fun autoPlayNextDetail()
    {
        // While a fetch is pending, the end event does not start another one.
        if (isLoadingNext) {
            return
        }

        val context = detailContext
        if (context == null){
            finishPlayback(true)
            return
        }

        playDetailByIndex(context.index + 1, false, false)
    }

    private fun playAdjacentDetail(isPrev: Boolean)
    {
        val context = detailContext
        if (context == null || isLoadingNext){
            return
        }

        // Manual prev/next moves by one index in either direction and shows toasts at the ends.
        playDetailByIndex(if (isPrev) context.index - 1 else context.index + 1, isPrev, true)
    }

    private fun playDetailByIndex(targetIndex: Number, isPrev: Boolean, isManual: Boolean)
    {
        val context = detailContext ?: return
        val list = context.list

        // Before the first item, a manual step shows a toast and an automatic step finishes
        // playback.
        if (targetIndex < 0){
            notifyListEnd(isManual, "已是第一篇")
            return
        }

        if (targetIndex >= list.ids.length){
            // For example, page 3, size 10 and total 30 give 30 >= 30, so no further page is
            // requested.
            if (list.total > 0 && list.page * list.size >= list.total){
                notifyListEnd(isManual, "已是最后一篇")
                return
            }

            if (nextPageLoads >= MAX_NEXT_PAGE_COUNT){
                notifyListEnd(isManual, "已是最后一篇")
                return
            }

            if (isLoadingNext) {
                return
            }

            isLoadingNext = true
            getDetailListInfo(list.type, list.cateId, list.page + 1, list.size)
                .then(fun(info: DetailListInfo?){
                    isLoadingNext = false

                    // Drops the reply if the context was replaced or cleared while the page was
                    // loading.
                    if (detailContext == null || detailContext !== context) {
                        return
                    }

                    if (info == null || numberEquals(info.ids.length, 0)) {
                        notifyListEnd(isManual, "已是最后一篇")
                        return
                    }

                    nextPageLoads += 1
                    val nextDetailContext = detailContext!!
                    // Builds a new list with the fetched ids appended and the page advanced, keeps
                    // the current index, and then retries the same target, which may now fall
                    // inside the list.
                    val nextList = DetailBrowseList(
                        nextDetailContext.list.type,
                        nextDetailContext.list.cateId,
                        nextDetailContext.list.ids.concat(info.ids),
                        nextDetailContext.list.page + 1,
                        nextDetailContext.list.size,
                        info.total
                    )
                    detailContext = DetailPlayContext(nextList, nextDetailContext.index)
                    playDetailByIndex(targetIndex, isPrev, isManual)
                })
                .catch(fun(_err: Any?){
                    isLoadingNext = false
                    notifyListEnd(isManual, "已是最后一篇")
                })
            return
        }

        val id = list.ids[targetIndex]
        // An empty id is skipped in the direction of travel.
        if (id == "") {
            playDetailByIndex(if (isPrev) targetIndex - 1 else targetIndex + 1, isPrev, isManual)
            return
        }
        if (isLoadingNext) {
            return
        }

        isLoadingNext = true
        getDetailAudioInfo(list.type, id)
            .then(fun(info: DetailAudioInfo?){
                isLoadingNext = false

                val nextDetailContext = detailContext
                // Ignores the reply if playback moved to another context during the request.
                if (nextDetailContext == null || nextDetailContext !== context) {
                    return
                }

                if (info == null){
                    notifyListEnd(isManual, "已是最后一篇")
                    return
                }

                // Items without tts audio are skipped in the same direction.
                if (info.tts == "") {
                    playDetailByIndex(if (isPrev) targetIndex - 1 else targetIndex + 1, isPrev, isManual)
                    return
                }

                // The index is committed only after audio is found, so a failed lookup keeps the
                // previous position.
                detailContext = DetailPlayContext(nextDetailContext.list, targetIndex)
                playInternal(info.tts, getDetailTitle(nextDetailContext.list.type, info.title))
                // Tells listeners which detail item is now playing.
                emit(EVENT_DETAIL_AUTO_NEXT, object : UTSJSONObject() {
                    var type = nextDetailContext.list.type
                    var id = info.id
                })
            })
            .catch(fun(_err: Any?){
                isLoadingNext = false
                notifyListEnd(isManual, "已是最后一篇")
            })
    }

    private fun notifyListEnd(isManual: Boolean, tip: String)
    {
        // A manual step only shows the toast and keeps the current track; an automatic step ends
        // playback.
        if (isManual) {
            showAdjacentToast(tip)
            return
        }

        finishPlayback(true)
    }

    private fun showAdjacentToast(title: String)
    {
        showToast(ShowToastOptions(
            title = title,
            icon = "none"
        ))
    }

    private fun finishPlayback(notifyListEnd: Boolean)
    {
        val context = detailContext
        // Clearing the context first makes late fetch replies discard themselves through their
        // identity checks.
        detailContext = null
        isPlaying = false
        progress = 0

        if (bgAudioManager != null) {
            // Pauses at once and stops 300 ms later, unless playback has resumed by then.
            bgAudioManager!!.pause()
            stopPlaybackLater(300)
        }

        notifyState()

        // EVENT_AUDIO_LIST_END fires only when requested and only if a detail list was active.
        if (notifyListEnd && context != null) {
            emit(EVENT_AUDIO_LIST_END, object : UTSJSONObject() {
                var type = context.list.type
            })
        }
    }

    // 延迟停止播放，期间若已恢复播放则不停止
    private fun stopPlaybackLater(delay: Number)
    {
        setTimeout(fun(){
            if (isPlaying) {
                return
            }

            if (bgAudioManager != null) {
                bgAudioManager!!.stop()
            }
        }, delay)
    }

    private fun showLoading()
    {
        // The overlay is shown at most once; repeated calls only restart the timeout.
        if (!loadingShown) {
            loadingShown = true
            uniShowLoading(ShowLoadingOptions(
                title = "加载中"
            ))
        }

        if (!numberEquals(loadingTimer, 0)) {
            clearTimeout(loadingTimer)
        }
        // Makes sure the overlay closes after LOADING_TIMEOUT even if no canplay, play or error
        // event arrives.
        loadingTimer = setTimeout(fun(){
            loadingTimer = 0
            hideLoading()
        }, LOADING_TIMEOUT)
    }

    private fun hideLoading()
    {
        // Cancels any pending auto-hide so that it cannot fire later against a new overlay.
        if (!numberEquals(loadingTimer, 0)) {
            clearTimeout(loadingTimer)
            loadingTimer = 0
        }

        if (loadingShown) {
            loadingShown = false
            uniHideLoading()
        }
    }
}
