/*
 * Runs the video search screen, which has two panes: a trend list and a search result list. The
 * trend list carries two headers, the search history chips and the trend title. Typing updates
 * mSearchInputContent. The search button stores the query through VideoSearchHistoryRepository,
 * mirrors it into mAdapterHistoryLinkList, swaps the panes and calls initData(true). The view
 * model's LiveData then feeds the adapters through createObserver. The repository and the
 * in-memory linked list are kept in step by hand on every add, delete and clear.
 * initTrendListAdapter must run before updateHistoryListView, because it assigns the lateinit
 * historyHeaderView.
 */
package com.ex.videosdk.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.video.data.VideoSearchHistoryRepository
import api.ApiCallbackRunner
import util.ErrorLogger
import header.HeaderAdapterBinder
import unnamed.LoadingViewHelper
import com.ex.videosdk.BCVideoSDK
import com.ex.videosdk.R
import com.ex.videosdk.base.activity.BaseActivity
import com.ex.videosdk.base.adapter.viewpage2.layoutmanager.AutoLineFeedLayoutManager
import com.ex.videosdk.bean.video.VideoHistoryBean
import com.ex.videosdk.dao.entity.VideoSearchHistoryDaoEntity
import com.ex.videosdk.databinding.EvsDialogVideoSearchBinding
import com.ex.videosdk.domain.qce.open.VideoDetailParams
import com.ex.videosdk.ext.statusBarLight
import com.ex.videosdk.ext.view.afterTextChange
import com.ex.videosdk.ext.view.clickNoRepeat
import com.ex.videosdk.ext.view.getDp2px
import com.ex.videosdk.ext.view.gone
import com.ex.videosdk.ext.view.init
import com.ex.videosdk.ext.view.invisible
import com.ex.videosdk.ext.view.setTextEx
import com.ex.videosdk.ext.view.statusBarHeights
import com.ex.videosdk.ext.view.visible
import com.ex.videosdk.service.listener.OnApiCallbackListener
import com.ex.videosdk.ui.adapter.dialog.AdapterSearchHeader
import com.ex.videosdk.ui.adapter.dialog.AdapterSearchHistory
import com.ex.videosdk.ui.adapter.dialog.AdapterVideoList
import com.ex.videosdk.ui.viewmodel.HomeVideoViewModel
import com.zjch.common.network.base.AppException
import java.util.LinkedList

/*
搜索页面
*/
class VideoSearchActivity : BaseActivity<EvsDialogVideoSearchBinding, HomeVideoViewModel>() {

    /**
     * Assigned in initTrendListAdapter; updateHistoryListView reads it, so calling that earlier
     * throws for an uninitialized lateinit.
     */
    private lateinit var historyHeaderView: View
    /**
     * Starts GONE and is shown by the trend observer only when the returned trend data is not
     * empty.
     */
    private lateinit var trendHeaderView: View

    /**
     * The current query; an empty value means no search is active, so refresh, load-more and the
     * initData success path do nothing.
     */
    var mSearchInputContent = ""

    /**
     * Offset in dp; set by newInstance or by a "topOffset" intent extra of at least zero, and null
     * when neither supplies one.
     */
    private var topOffset: Int? = null
    /**
     * Backing list of the history adapter, newest first; loading and clearing append a
     * VideoHistoryBean with an empty name at the end, and clicking that entry resets the layout
     * manager.
     */
    private val mAdapterHistoryLinkList = LinkedList<VideoHistoryBean>()

    /**
     * Built on first use, which happens in initHistoryAdapter; addFirst reverses the repository
     * order, so stored [a, b, c] becomes [c, b, a, ""]; when the repository returns null the
     * adapter starts on a separate empty list until a later submitList passes the linked list.
     */
    private val mAdapterHistoryList by lazy {
        val historyList = VideoSearchHistoryRepository.getAllHistory()
        if (historyList != null) {
            for (history in historyList) {
                val historyBean = VideoHistoryBean(history.searchName)
                mAdapterHistoryLinkList.addFirst(historyBean)
            }

            mAdapterHistoryLinkList.add(VideoHistoryBean(""))
            AdapterSearchHistory(mAdapterHistoryLinkList)
        } else {
            AdapterSearchHistory(arrayListOf())
        }
    }

    private val mAdapterVideoList by lazy {
        AdapterVideoList(arrayListOf())
    }

    private val mAdapterSearchTrendList by lazy {
        AdapterVideoList(arrayListOf(), true)
    }

    /**
     * Stores the text as the query and shows the close icon only for non-empty text; the
     * visibility checks change the icon only when its state differs.
     */
    private fun etSearchInputChangeEvent(searchInputContent: String) {
        mSearchInputContent = searchInputContent
        // 文本为空，那么隐藏“叉X”
        if (TextUtils.isEmpty(searchInputContent) && viewBinding.ivSearchCloseIcon.visibility == View.VISIBLE) {
            viewBinding.ivSearchCloseIcon.invisible()
        }

        if (!TextUtils.isEmpty(searchInputContent) && viewBinding.ivSearchCloseIcon.visibility != View.VISIBLE) {
            viewBinding.ivSearchCloseIcon.visible()
        }
    }

    override fun createObserver() {
        // Each search page result is handed to LoadingViewHelper together with the result adapter,
        // load layout, list and refresh layout.
        mViewModel.liveSearchVideoList.observe(this) {
            LoadingViewHelper.applyListResult(
                data = it,
                baseQuickAdapter = mAdapterVideoList,
                loadService = loadsir,
                recyclerView = viewBinding.rvSearchVideoList,
                refreshLayout = viewBinding.refreshBase
            )
        }

        // The trend title header follows the trend result: hidden when the result is empty,
        // visible otherwise.
        mViewModel.liveDataSearchTrendList.observe(this) {
            mAdapterSearchTrendList.submitList(it.list)

            trendHeaderView.visibility = if (it.isEmpty) View.GONE else View.VISIBLE
        }
    }

    override fun initClick() {
        // With no query the screen closes; otherwise the first press only clears the query and
        // returns to the trend pane, like the close icon.
        viewBinding.back.clickNoRepeat {
            if (TextUtils.isEmpty(mSearchInputContent)) {
                finish()
                return@clickNoRepeat
            }

            viewBinding.etSearchInput.setTextEx("")
            etSearchInputChangeEvent("")

            viewBinding.trendRefreshBase.visible()
            viewBinding.refreshBase.invisible()
            loadsir.loadLayout.gone()
        }

        // Reads the query from the field rather than mSearchInputContent, so the search uses the
        // text exactly as shown at click time.
        viewBinding.tvSearchBtn.clickNoRepeat {
            this.mSearchInputContent = viewBinding.etSearchInput.text.toString()

            if (TextUtils.isEmpty(this.mSearchInputContent)) {
                return@clickNoRepeat
            }

            //去重
            val historyDaoEntities = VideoSearchHistoryRepository.findByName(this.mSearchInputContent)
            // Deletes every stored row with this name and its matching beans before re-adding, so
            // a repeated query moves to the front without a duplicate: [b, a, ""] plus a search
            // for "a" gives [a, b, ""].
            if (!historyDaoEntities.isNullOrEmpty()) {
                VideoSearchHistoryRepository.deleteHistory(historyDaoEntities)
                for (historyDaoEntity in historyDaoEntities) {
                    val historyBeans = mAdapterHistoryLinkList.iterator()
                    while (historyBeans.hasNext()) {
                        val item = historyBeans.next()
                        if (item.search_name == historyDaoEntity.searchName) {
                            historyBeans.remove()
                        }
                    }
                }
            }

            //如果不是空那么新加数据
            try {
                // If adding throws UnsupportedOperationException it is only logged, and the pane
                // switch and search below still run.
                VideoSearchHistoryRepository.saveHistory(
                    VideoSearchHistoryDaoEntity(
                        this.mSearchInputContent
                    )
                )
                mAdapterHistoryLinkList.addFirst(VideoHistoryBean(this.mSearchInputContent))
                mAdapterHistoryList.submitList(mAdapterHistoryLinkList)
            } catch (e: UnsupportedOperationException) {
                val format =
                    "mAdapterHistoryList add UnsupportedOperationException, message: " + e.message
                ErrorLogger.log(String.format(format))
                e.printStackTrace()

            }

            // Re-evaluates the history header now that its first entry may have changed.
            updateHistoryListView()

            // The result adapter receives the query text before the result pane becomes visible.
            mAdapterVideoList.setSearchTitle(this.mSearchInputContent)
            //  隐藏最近搜索的数据，显示搜索列表
            viewBinding.refreshBase.visible()
            viewBinding.trendRefreshBase.gone()
            loadsir.loadLayout.visible()

            // true requests the first page, replacing any previous results.
            initData(true)
        }

        viewBinding.etSearchInput.afterTextChange {
            etSearchInputChangeEvent(it)
        }

        viewBinding.ivSearchCloseIcon.clickNoRepeat {
            viewBinding.etSearchInput.setTextEx("")
            etSearchInputChangeEvent("")

            viewBinding.trendRefreshBase.visible()
            viewBinding.refreshBase.invisible()
            loadsir.loadLayout.gone()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The retry callback from the load layout reloads the first page; the layout stays
        // invisible until a search shows it.
        loadsir = LoadingViewHelper.showLoading(
            throttleTime = 500L,
            rootView = viewBinding.refreshBase
        ) {
            initData(true)
        }
        loadsir.loadLayout.invisible()

        // Paging and pull-to-refresh are ignored while no query is set, since there is nothing to
        // search for.
        viewBinding.refreshBase.setOnLoadMoreListener {
            if (TextUtils.isEmpty(mSearchInputContent)) return@setOnLoadMoreListener
            initData(false)
        }
        viewBinding.refreshBase.setOnRefreshListener {
            if (TextUtils.isEmpty(mSearchInputContent)) return@setOnRefreshListener
            initData(true)
        }


        statusBarLight(this, false)

        // Bar height equals the top inset plus 44dp, for example a topOffset of 20 gives 20dp +
        // 44dp, and with no offset the status bar height replaces it; -1 is the default that marks
        // a missing extra.
        val layoutParams = viewBinding.clSearchBar.layoutParams as ConstraintLayout.LayoutParams
        val offsetExtra = intent.getIntExtra("topOffset", -1)
        if (offsetExtra >= 0) topOffset = offsetExtra
        topOffset?.let {
            layoutParams.height = it.getDp2px() + 44.getDp2px()
        } ?: run {
            layoutParams.height = statusBarHeights() + 44.getDp2px()
        }


        // The trend adapter must be set up first because it inflates historyHeaderView, which
        // updateHistoryListView needs.
        initTrendListAdapter()
        initVideoListAdapter()
        updateHistoryListView()

        initTrendData()
    }

    /**
     * Runs the request through ApiCallbackRunner; success re-checks the query because it may have
     * been cleared meanwhile.
     */
    private fun initData(isRefresh: Boolean) {
        ApiCallbackRunner.run(object : OnApiCallbackListener<String> {
            override fun onSuccess(data: String) {
                if (TextUtils.isEmpty(mSearchInputContent)) return
                mViewModel.getVideoList(isRefresh, mSearchInputContent)
            }

            override fun onError(e: AppException) {
                // Failures are posted as a failed PageData carrying isRefresh, so the same
                // observer handles them as it handles a result.
                mViewModel.liveSearchVideoList.value = state.PageData(false, isRefresh = isRefresh, errMessage = e.message ?: "", errCode = e.errCode)
            }
        })
    }

    private fun initHistoryAdapter(historyListView: RecyclerView) {
        // Lays the history chips out horizontally and wraps them to new lines, with 12dp passed as
        // the spacing argument.
        val autoLineFeedLayoutManager = AutoLineFeedLayoutManager(this, 2, 12.getDp2px())
        autoLineFeedLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        historyListView.init(autoLineFeedLayoutManager, mAdapterHistoryList, false, false)

        // The right button removes every stored row and bean with that name, then resubmits the
        // list and updates the header.
        mAdapterHistoryList.onRightBtnClickListener = {

            val historyDaoEntities = VideoSearchHistoryRepository.findByName(it.search_name)
            if (!historyDaoEntities.isNullOrEmpty()) {
                VideoSearchHistoryRepository.deleteHistory(historyDaoEntities)
                for (historyDaoEntity in historyDaoEntities) {
                    // 遍历list根据search_name来删除数据
                    var historyBeans = mAdapterHistoryLinkList.iterator()
                    while (historyBeans.hasNext()) {
                        val item = historyBeans.next()
                        if (item.search_name == historyDaoEntity.searchName) {
                            historyBeans.remove()
                        }
                    }
                }
            }

            mAdapterHistoryList.submitList(mAdapterHistoryLinkList)

            updateHistoryListView()
        }

        // An empty-name entry only resets the layout manager; any other entry fills the field and
        // puts the cursor at the end without starting a search.
        mAdapterHistoryList.setOnItemClickListener { adapter, view, position ->
            if (adapter.items[position].search_name.isEmpty()) {
                autoLineFeedLayoutManager.reset()
            } else {
                this.mSearchInputContent = adapter.items[position].search_name
                viewBinding.etSearchInput.setTextEx(adapter.items[position].search_name)
                viewBinding.etSearchInput.setSelection(adapter.items[position].search_name.length)
            }
        }
    }

    /**
     * Trend data is requested once at start; errors are ignored, so the trend header stays GONE.
     */
    private fun initTrendData() {
        ApiCallbackRunner.run(object : OnApiCallbackListener<String> {
            override fun onSuccess(data: String) {
                mViewModel.getSearchTrendList(true)
            }

            override fun onError(e: AppException) {

            }
        })
    }

    private fun initTrendListAdapter() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        viewBinding.rvSearchTrendList.layoutManager = linearLayoutManager

        // Opens the video detail list for the tapped trend item's video_id.
        mAdapterSearchTrendList.setOnItemClickListener { adapter, view, position ->
            BCVideoSDK.instance
                .jumpVideoDetailList(
                    this@VideoSearchActivity,
                    VideoDetailParams(
                        adapter.items[position].video_id
                    )
                )
        }

        // Attaches the header adapter to the trend list; the headers appear in order: history,
        // then trend title.
        val headerAdapterBinder = HeaderAdapterBinder.Builder(mAdapterSearchTrendList)
            .bind(viewBinding.rvSearchTrendList)
        historyHeaderView =
            layoutInflater.inflate(
                R.layout.evs_layout_search_history,
                viewBinding.rvSearchTrendList,
                false
            )

        val rvHistoryList =
            historyHeaderView.findViewById<RecyclerView>(R.id.rvHistoryList)
        initHistoryAdapter(rvHistoryList)
        val tvHistoryRecovery = historyHeaderView.findViewById<ImageView>(R.id.tvHistoryRecovery)

        // Wipes the repository and the list, then restores the empty-name entry, so
        // updateHistoryListView hides the header.
        tvHistoryRecovery.clickNoRepeat {
            VideoSearchHistoryRepository.clearHistory()

            mAdapterHistoryLinkList.clear()
            mAdapterHistoryLinkList.add(VideoHistoryBean(""))
            // 接收这个列表
            mAdapterHistoryList.submitList(mAdapterHistoryLinkList)

            updateHistoryListView()
        }

        trendHeaderView =
            layoutInflater.inflate(
                R.layout.evs_layout_search_trend_title,
                viewBinding.rvSearchTrendList,
                false
            )

        // Hidden until the trend observer receives non-empty data.
        trendHeaderView.visibility = View.GONE
        headerAdapterBinder.setHeaderAdapter(
            AdapterSearchHeader(
                mutableListOf(
                    historyHeaderView,
                    trendHeaderView
                )
            )
        )
    }

    private fun initVideoListAdapter() {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        viewBinding.rvSearchVideoList.init(linearLayoutManager, mAdapterVideoList, false, false)

        mAdapterVideoList.setOnItemClickListener { adapter, view, position ->
            BCVideoSDK.instance
                .jumpVideoDetailList(
                    this@VideoSearchActivity,
                    VideoDetailParams(
                        adapter.items[position].video_id
                    )
                )
        }
    }

    /**
     * Only the first entry is checked: entries are newest first and the empty-name entry is last,
     * so an empty list or one holding only that entry hides the header.
     */
    private fun updateHistoryListView() {
        // 列表是否非空
        val isFirstElementPresent = !mAdapterHistoryLinkList.isEmpty()


        // 检查第一个元素是否存在以及其search_name是否非空
        if (!isFirstElementPresent || mAdapterHistoryLinkList.first.search_name.isEmpty()) {
            historyHeaderView.visibility = View.GONE
        } else {
            // 第一个元素存在且search_name非空，则显示历史头部视图
            historyHeaderView.visibility = View.VISIBLE
        }
    }

    override fun showLoading(message: String) {
        loadingDialog.show()
    }

    override fun dismissLoading() {
        loadingDialog.dismiss()
    }

    /**
     * Creates the activity directly and sets topOffset; initView overrides it only when the intent
     * extra is zero or more.
     */
    companion object {
        @JvmStatic
        fun newInstance(topOffset: Int?): VideoSearchActivity {
            val videoSearchActivity = VideoSearchActivity()
            videoSearchActivity.topOffset = topOffset
            return videoSearchActivity
        }
    }
}
