package com.ex.videosdk.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.ApiServiceHolder
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.bean.PageListBean
import com.ex.videosdk.bean.SetLikeOrCollectBean
import com.ex.videosdk.bean.TvListBean
import com.ex.videosdk.bean.UserInfoBean
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.bean.motivation.CheckTaskBean
import com.ex.videosdk.bean.motivation.CreateTaskBean
import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.bean.order.CreateBean
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.bean.video.VideoListBean
import com.ex.videosdk.ext.request
import com.zjch.common.network.base.ApiResponse
import com.zjch.common.network.base.AppException
import okhttp3.RequestBody
import state.PageData
import util.showToast

/**
 * The lists and the video of the SDK's video screens (home pages, search, TV lists, detail): each
 * screen has its own, so each paged list counts its own pages.
 */
class HomeVideoViewModel : BaseViewModel() {
    /** Search results of the word asked for. */
    val liveSearchVideoList = MutableLiveData<PageData<VideoListBean>>()

    /** The words most searched: their videos. */
    val liveDataSearchTrendList = MutableLiveData<PageData<VideoListBean>>()

    /** Recommended videos. */
    val liveRecommendList = MutableLiveData<PageData<VideoListBean>>()

    /** The video menus (TV lists). */
    val liveTvMenuList = MutableLiveData<PageData<TvListBean.MenuBean>>()

    /** One menu's videos; liveTvMenuName is its name. */
    val liveTvDetailList = MutableLiveData<PageData<VideoListBean>>()
    val liveTvMenuName = MutableLiveData<String>()

    val liveUserInfo = MutableLiveData<UserInfoBean>()

    /** A video's detail, its episodes and the episode playing. */
    val liveVideoDetail = MutableLiveData<VideoDetailBean>()
    val liveEpisodes = MutableLiveData<PageData<VideoDetailBean>>()
    val livePlaying = MutableLiveData<String>()

    /** The user's type (1: a member) and how many episodes of the video are still locked. */
    var userType = 0
    var unLockNum = 0

    private var loaded = 0

    /** Requests one page of a list (the first on a refresh, else the next) and posts it to live. */
    private fun <T, B : PageListBean<T>> loadPage(
        live: MutableLiveData<PageData<T>>, isRefresh: Boolean, params: Map<String, Any>,
        call: suspend (RequestBody) -> ApiResponse<B>, also: (B) -> Unit = {},
    ) {
        val asked = if (isRefresh) 1 else page + 1
        request({ call(toJson(createListParams(asked) + params)) }, {
            page = asked
            loaded = if (isRefresh) it.list.size else loaded + it.list.size
            also(it)
            live.value = PageData(true, it.list.isEmpty(), isRefresh, loaded < it.total, it.list.isEmpty() && isRefresh, it.list)
        }, {
            live.value = PageData(false, isRefresh = isRefresh, errMessage = it.message ?: "", errCode = it.errCode)
        })
    }

    fun getVideoList(isRefresh: Boolean, keyword: String) =
        loadPage(liveSearchVideoList, isRefresh, mapOf("keyword" to keyword), { ApiServiceHolder.getApiService().getVideoList(it) })

    fun getSearchTrendList(isRefresh: Boolean) {
        request({ ApiServiceHolder.getApiService().getTrendingSearch(toJson(createListParams(1))) }, {
            liveDataSearchTrendList.value = PageData(true, it.isEmpty(), isRefresh, false, it.isEmpty(), it)
        }, {
            liveDataSearchTrendList.value = PageData(false, true, isRefresh, errMessage = it.message ?: "", errCode = it.errCode)
        })
    }

    fun getRecommendList(isRefresh: Boolean) =
        loadPage(liveRecommendList, isRefresh, emptyMap(), { ApiServiceHolder.getApiService().getRecommendVideos(it) })

    fun getTvMenuList(isRefresh: Boolean) =
        loadPage(liveTvMenuList, isRefresh, emptyMap(), { ApiServiceHolder.getApiService().getVideoMenuList(it) })

    fun getTvDetailList(isRefresh: Boolean, menuId: Int) =
        loadPage(liveTvDetailList, isRefresh, mapOf("menu_id" to menuId), { ApiServiceHolder.getApiService().getVideoMenuDetail(it) }) {
            liveTvMenuName.value = it.menu_name
        }

    /** The user's info; done runs once the server answered, whatever it answered (a refusal shows its message). */
    fun getUserInfo(done: () -> Unit) {
        request({ ApiServiceHolder.getApiService().getUserInfo(toJson(emptyMap())) }, {
            liveUserInfo.value = it
            done()
        }, {
            it.message?.showToast()
            done()
        })
    }

    /** The video and its episodes; then plays the episode the user watched last, else the first. */
    fun getVideoDetail(videoId: Int) {
        request({ ApiServiceHolder.getApiService().getVideoDetail(toJson(mapOf("video_id" to videoId))) }, { detail ->
            liveVideoDetail.value = detail
            request({ ApiServiceHolder.getApiService().getEpisodeList(toJson(mapOf("video_id" to videoId))) }, {
                unLockNum = it.count { e -> e.is_lock == 1 }
                liveEpisodes.value = PageData(true, it.isEmpty(), list = it)
                if (it.isNotEmpty()) playEpisode(videoId, (detail.episode_no?.toIntOrNull() ?: 0).coerceAtLeast(1).toString())
            }, { liveEpisodes.value = PageData(false, errMessage = it.message ?: "", errCode = it.errCode) })
        }, {
            liveEpisodes.value = PageData(false, errMessage = it.message ?: "", errCode = it.errCode)
        })
    }

    /** Plays an episode: the server records it in the play history. */
    fun playEpisode(videoId: Int, episodeNo: String) {
        livePlaying.value = episodeNo
        request({ ApiServiceHolder.getApiService().reportPlayRecord(toJson(mapOf("video_id" to videoId, "episode_no" to episodeNo))) }, {})
    }

    /** Adds the video to the favourites, or takes it out. */
    fun setFavorite(videoId: Int, favorite: Boolean) {
        request({
            ApiServiceHolder.getApiService().setFavorites(toJson(mapOf("video_id" to videoId, "is_favorite" to if (favorite) 1 else 0)))
        }, { result: SetLikeOrCollectBean ->
            liveVideoDetail.value = liveVideoDetail.value?.apply { is_favorite = result.is_favorite }
        })
    }

    /** A reward task for the episode (type 0: an episode's unlock); the server answers its id, or that the episode is unlocked. */
    fun motivationCreateTask(videoId: Int, episodeNo: String, type: Int, success: (CreateTaskBean) -> Unit, error: (AppException) -> Unit) {
        request({ ApiServiceHolder.getApiService().createMotivationTask(toJson(mapOf("video_id" to videoId, "episode_no" to episodeNo, "type" to type))) }, success, error)
    }

    /** Checks a reward task after its ad (with the ad's value and the check's type): the server unlocks its episodes. */
    fun motivationCheckTask(taskId: String, ecpm: Int, type: Int, success: (CheckTaskBean) -> Unit, error: (AppException) -> Unit) {
        request({ ApiServiceHolder.getApiService().checkTask(toJson(mapOf("task_id" to taskId, "ecpm" to ecpm, "type" to type))) }, success, error)
    }

    fun updateMotivationEcpm(taskId: String, ecpm: Int, platform: String, type: Int, success: (Any) -> Unit, error: (AppException) -> Unit) {
        request({ ApiServiceHolder.getApiService().updateEcpm(toJson(mapOf("task_id" to taskId, "ecpm" to ecpm, "platform" to platform, "type" to type))) }, success, error)
    }

    /** The goods that unlock the episode. */
    fun getGoodsList(videoId: Int, episodeNo: String, success: (List<GoodsListBean>) -> Unit, error: (AppException) -> Unit) {
        request({ ApiServiceHolder.getApiService().getGoodsList(toJson(mapOf("video_id" to videoId, "episode_no" to episodeNo))) }, success, error)
    }

    /** An order of the goods for the episode, which the host app's payment then takes. */
    fun payOrderCreate(videoId: Int, goodsId: Int, episodeNo: String, payStrategyId: Int, success: (CreateBean) -> Unit, error: (AppException) -> Unit) {
        request({
            ApiServiceHolder.getApiService().createOrder(toJson(mapOf("video_id" to videoId, "goods_id" to goodsId, "episode_no" to episodeNo, "pay_strategy_id" to payStrategyId)))
        }, success, error)
    }

    /** The server's word on the order's payment (onError: it could not be asked). */
    fun payOrderCheck(orderNo: String, onSuccess: (CheckBean) -> Unit, onError: () -> Unit) {
        request({ ApiServiceHolder.getApiService().checkPayOrder(toJson(mapOf("order_no" to orderNo))) }, onSuccess, { onError() })
    }
}
