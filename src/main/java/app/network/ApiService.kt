/*
 * Declares the Retrofit endpoints of the video SDK backend: login, home menus and tabs, video
 * details and episodes, recommendations, favorites, history, unlocks, motivation tasks, ad and
 * play reporting, points goods and orders, system config, and trending search. Every method is a
 * suspend POST that takes a caller-built RequestBody and returns its payload wrapped in
 * ApiResponse, so each call must run inside a coroutine. ApiServiceHolder builds the
 * implementation through SdkHttpConfig, whose interceptors, converter and call adapter process
 * each request and response.
 */
package app.network

import com.ex.videosdk.bean.ChasingListBean
import com.ex.videosdk.bean.PageListBean
import com.ex.videosdk.bean.RecommendListBean
import com.ex.videosdk.bean.SDKConfig
import com.ex.videosdk.bean.SetLikeOrCollectBean
import com.ex.videosdk.bean.TokenBean
import com.ex.videosdk.bean.TvDetaiListlBean
import com.ex.videosdk.bean.TvListBean
import com.ex.videosdk.bean.UserInfoBean
import com.ex.videosdk.bean.VideoDetailBean
import com.ex.videosdk.bean.VideoHistoryListItemBean
import com.ex.videosdk.bean.VideoUnlockListItemBean
import com.ex.videosdk.bean.motivation.CheckTaskBean
import com.ex.videosdk.bean.motivation.CreateTaskBean
import com.ex.videosdk.bean.order.CheckBean
import com.ex.videosdk.bean.order.CreateBean
import com.ex.videosdk.bean.order.CreatePayBean
import com.ex.videosdk.bean.order.GoodsListBean
import com.ex.videosdk.bean.order.OrderListItemBean
import com.ex.videosdk.bean.video.VideoListBean
import com.ex.videosdk.ui.home.model.BCHomeSubGroupItem
import com.ex.videosdk.ui.home.model.BCHomeTabModel
import com.zjch.common.network.base.ApiResponse

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's path rather than the
 * host root: with a base ending in bcsdk/, login goes to bcsdk/api/sdk/app/login. Paged endpoints
 * return PageListBean, list endpoints return a bare List, and endpoints typed ApiResponse<Any>
 * give the caller nothing to read beyond the wrapper itself. This interface does not fix the field
 * names or encoding inside any body; each caller supplies them.
 */
interface ApiService {

    /**
     * Returns a TokenBean inside the ApiResponse wrapper. Nothing in this interface stores the
     * token, so the code that calls login decides what to do with it.
     */
    @POST("api/sdk/app/login")
    suspend fun login(@Body requestBody: RequestBody): ApiResponse<TokenBean>


    /**
     * 获取app分组
     */

    @POST("api/sdk/app/index/menu_list")
    suspend fun getIndexMenuList(@Body requestBody: RequestBody): ApiResponse<List<BCHomeSubGroupItem>>

    /**
     * 获取子项分组
     */

    @POST("api/sdk/app/index/menu_detail")
    suspend fun getIndexMenuDetail(@Body requestBody: RequestBody): ApiResponse<TvDetaiListlBean>

    /**
     * 获取短剧列表 普通模式
     */

    @POST("api/sdk/app/video/menu_list")
    suspend fun getVideoMenuList(@Body requestBody: RequestBody): ApiResponse<TvListBean>

    /**
     * 获取水平列表 剧
     */

    @POST("api/sdk/app/video/menu_detail")
    suspend fun getVideoMenuDetail(@Body requestBody: RequestBody): ApiResponse<TvDetaiListlBean>

    /**
     * 点击积分商城物料
     */

    @POST("api/sdk/app/material/click")
    suspend fun clickMaterial(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 激励体系-创建任务
     */

    @POST("api/sdk/app/motivation/create_task")
    suspend fun createMotivationTask(@Body requestBody: RequestBody): ApiResponse<CreateTaskBean>

    /**
     * 激励监管-最后一集的监管
     */

    @POST("api/sdk/app/motivation/create_last_episode_task")
    suspend fun createLastEpisodeTask(@Body requestBody: RequestBody): ApiResponse<CreateTaskBean>

    /**
     * 激励监管-检测任务
     */

    @POST("api/sdk/app/motivation/check_task")
    suspend fun checkTask(@Body requestBody: RequestBody): ApiResponse<CheckTaskBean>

    /**
     * 激励监管-上报任务Ecpm
     */

    @POST("api/sdk/app/motivation/update_ecpm")
    suspend fun updateEcpm(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 上报广告曝光
     */

    @POST("api/sdk/app/video/ad_exposure")
    suspend fun reportAdExposure(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * 获取积分商城列表
     */

    @POST("api/sdk/app/pay/goods/app_list")
    suspend fun getAppGoodsList(@Body requestBody: RequestBody): ApiResponse<List<GoodsListBean>>


    /**
     * 创建积分订单
     */

    @POST("api/sdk/app/pay/order/create")
    suspend fun createOrder(@Body requestBody: RequestBody): ApiResponse<CreateBean>


    /**
     * 创建积分支付
     */

    @POST("api/sdk/app/pay/order/create_pay")
    suspend fun createPayOrder(@Body requestBody: RequestBody): ApiResponse<CreatePayBean>

    /**
     * 检测积分充值
     */

    @POST("api/sdk/app/pay/order/check")
    suspend fun checkPayOrder(@Body requestBody: RequestBody): ApiResponse<CheckBean>

    /**
     *获取积分列表
     */

    @POST("api/sdk/app/pay/order/list")
    suspend fun getOrderList(@Body requestBody: RequestBody): ApiResponse<PageListBean<OrderListItemBean>>

    /**
     *获取商品列表
     */

    @POST("api/sdk/app/pay/goods/list")
    suspend fun getGoodsList(@Body requestBody: RequestBody): ApiResponse<List<GoodsListBean>>

    /**
     *根据id查询短剧详情
     */

    @POST("api/sdk/app/video/detail")
    suspend fun getVideoDetail(@Body requestBody: RequestBody): ApiResponse<VideoDetailBean>

    /**
     *根据剧的id 查出所有集
     */

    @POST("api/sdk/app/video/episode/list")
    suspend fun getEpisodeList(@Body requestBody: RequestBody): ApiResponse<List<VideoDetailBean>>

    /**
     *获取关注列表的短剧
     */

    @POST("api/sdk/app/user/favorite_list")
    suspend fun getFavoriteList(@Body requestBody: RequestBody): ApiResponse<ChasingListBean>

    /**
     *获取推荐
     */

    @POST("api/sdk/app/video/v1/recommend")
    suspend fun getRecommendVideos(@Body requestBody: RequestBody): ApiResponse<RecommendListBean>

    /**
     *获取个人信息
     */

    @POST("api/sdk/app/user/info")
    suspend fun getUserInfo(@Body requestBody: RequestBody): ApiResponse<UserInfoBean>

    /**
     *获取历史短剧列表
     */

    @POST("api/sdk/app/video/history_list")
    suspend fun getHistoryList(@Body requestBody: RequestBody): ApiResponse<PageListBean<VideoHistoryListItemBean>>

    /**
     *设置关注
     */

    @POST("api/sdk/app/user/set_favorites")
    suspend fun setFavorites(@Body requestBody: RequestBody): ApiResponse<SetLikeOrCollectBean>


    //播放记录上报
    @POST("api/sdk/app/video/play_record")
    suspend fun reportPlayRecord(@Body body: RequestBody): ApiResponse<Any>

    /**
     *视频解锁列表
     */

    @POST("api/sdk/app/video/unlock_list")
    suspend fun getUnlockList(@Body requestBody: RequestBody): ApiResponse<PageListBean<VideoUnlockListItemBean>>

    /**
     *系统配置参数
     */

    @POST("api/sdk/app/system/config")
    suspend fun getSystemConfig(@Body requestBody: RequestBody): ApiResponse<SDKConfig>

    /**
     *获取短剧分页列表
     */

    @POST("api/sdk/app/video/list")
    suspend fun getVideoList(@Body requestBody: RequestBody): ApiResponse<PageListBean<VideoListBean>>

    /**
     *获取短剧Tab列表
     */

    @POST("api/sdk/app/index/tab_list")
    suspend fun getIndexTabList(@Body requestBody: RequestBody): ApiResponse<List<BCHomeTabModel>>

    /**
     * Fetches trending search results as a flat list of the same VideoListBean items that
     * getVideoList returns inside a page, with no paging wrapper.
     */
    @POST("api/sdk/app/video/search/trend")
    suspend fun getTrendingSearch(@Body requestBody: RequestBody): ApiResponse<List<VideoListBean>>
}
