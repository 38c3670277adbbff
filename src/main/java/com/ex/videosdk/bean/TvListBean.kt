package com.ex.videosdk.bean

/** The video menus (TV lists): each menu and how many videos it holds. */
class TvListBean : PageListBean<TvListBean.MenuBean>() {
    class MenuBean(var menu_id: Int = 0, var menu_name: String = "", var video_count: Int = 0)
}
