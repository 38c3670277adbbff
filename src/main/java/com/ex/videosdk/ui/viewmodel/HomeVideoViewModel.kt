package com.ex.videosdk.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.ApiServiceHolder
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.bean.PageListBean
import com.ex.videosdk.bean.SetLikeOrCollectBean
import com.ex.videosdk.bean.TvListBean
import com.ex.videosdk.bean.UserInfoBean
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.bean.video.VideoListBean
import com.ex.videosdk.ext.request
import com.zjch.common.network.base.ApiResponse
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
}
