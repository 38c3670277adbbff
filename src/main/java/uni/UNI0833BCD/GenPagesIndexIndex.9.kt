package uni.UNI0833BCD

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts._uM

@Suppress("USELESS_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER", "CAST_NEVER_SUCCEEDS")
open class GenPagesIndexIndex : Page {
    companion object {
        // Style table of the page: class name -> ancestor selector -> style properties
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("top-info-box-topbg" to _pS(
                    _uM(
                        "width" to "100%",
                        "position" to "absolute",
                        "zIndex" to 0,
                        "top" to 0,
                        "left" to 0
                    )
                ), "index-box" to _pS(
                    _uM(
                        "position" to "relative",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#f7f7f7",
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%"
                    )
                ), "topbg" to _uM(
                    ".index-box " to _uM(
                        "width" to "100%",
                        "position" to "relative",
                        "zIndex" to 1,
                        "top" to 0,
                        "left" to 0
                    )
                ), "content-item" to _uM(
                    ".index-box " to _uM(
                        "position" to "relative",
                        "zIndex" to 7
                    )
                ), "sticky-header-box" to _uM(
                    ".index-box " to _uM(
                        "zIndex" to 9
                    )
                ), "top-info-box" to _uM(
                    ".index-box " to _uM(
                        "backgroundImage" to "linear-gradient(to bottom, #ee2129, #ed212d)",
                        "borderBottomWidth" to 1,
                        "borderBottomStyle" to "solid",
                        "borderBottomColor" to "rgba(255,255,255,0)",
                        "position" to "relative",
                        "zIndex" to 20,
                        "paddingBottom" to "20rpx"
                    )
                ), "top-info" to _uM(
                    ".index-box .top-info-box " to _uM(
                        "paddingTop" to 0,
                        "paddingRight" to "30rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "30rpx"
                    )
                ), "platform_logo" to _uM(
                    ".index-box .top-info-box .top-info " to _uM(
                        "width" to "104rpx",
                        "height" to "104rpx",
                        "marginRight" to "28rpx",
                        "borderTopLeftRadius" to 50,
                        "borderTopRightRadius" to 50,
                        "borderBottomRightRadius" to 50,
                        "borderBottomLeftRadius" to 50
                    )
                ), "platform_name" to _uM(
                    ".index-box .top-info-box .top-info " to _uM(
                        "fontWeight" to "bold",
                        "fontSize" to "30rpx",
                        "color" to "#FFFFFF",
                        "width" to "100%"
                    )
                ), "platform_btn" to _uM(
                    ".index-box .top-info-box .top-info " to _uM(
                        "marginTop" to "8rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "rgba(255,255,255,0.2)",
                        "borderTopLeftRadius" to "22rpx",
                        "borderTopRightRadius" to "22rpx",
                        "borderBottomRightRadius" to "22rpx",
                        "borderBottomLeftRadius" to "22rpx",
                        "width" to "146rpx",
                        "height" to "44rpx"
                    )
                ), "platform_icon" to _uM(
                    ".index-box .top-info-box .top-info " to _uM(
                        "width" to "24rpx",
                        "height" to "24rpx"
                    )
                ), "platform_msg" to _uM(
                    ".index-box .top-info-box .top-info " to _uM(
                        "marginLeft" to "6rpx",
                        "fontSize" to "24rpx",
                        "color" to "#FFFFFF"
                    )
                ), "searchBox" to _uM(
                    ".index-box .top-info-box .top-info " to _uM(
                        "flexGrow" to 0,
                        "flexShrink" to 0,
                        "flexBasis" to "auto",
                        "width" to "250rpx",
                        "height" to "68rpx",
                        "backgroundColor" to "#ffffff",
                        "borderTopLeftRadius" to "34rpx",
                        "borderTopRightRadius" to "34rpx",
                        "borderBottomRightRadius" to "34rpx",
                        "borderBottomLeftRadius" to "34rpx",
                        "display" to "flex",
                        "alignItems" to "center",
                        "justifyContent" to "space-around",
                        "opacity" to 0.95,
                        "position" to "relative"
                    )
                ), "icon_search" to _uM(
                    ".index-box .top-info-box .top-info .searchBox " to _uM(
                        "position" to "absolute",
                        "top" to "18rpx",
                        "left" to "32rpx",
                        "width" to "32rpx",
                        "height" to "32rpx"
                    )
                ), "searchText" to _uM(
                    ".index-box .top-info-box .top-info .searchBox " to _uM(
                        "fontSize" to "26rpx",
                        "color" to "#999999"
                    )
                ), "topBox" to _uM(
                    ".index-box " to _uM(
                        "backgroundImage" to "linear-gradient(to bottom, #ed212d, #f7f7f7)"
                    )
                ), "accountPlatformList" to _uM(
                    ".index-box " to _uM(
                        "paddingTop" to 0,
                        "paddingRight" to "30rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "30rpx"
                    )
                ), "accountPlatformListScroll" to _uM(
                    ".index-box .accountPlatformList " to _uM(
                        "width" to "580rpx",
                        "flexDirection" to "row"
                    )
                ), "Platform" to _uM(
                    ".index-box .accountPlatformList " to _uM(
                        "height" to "140rpx",
                        "width" to "280rpx",
                        "paddingTop" to "27rpx",
                        "paddingRight" to 0,
                        "paddingBottom" to "27rpx",
                        "paddingLeft" to 0,
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "marginRight" to "20rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#f89ba0"
                    )
                ), "Platform-text" to _uM(
                    ".index-box .accountPlatformList " to _uM(
                        "fontSize" to "40rpx",
                        "color" to "#ffffff",
                        "width" to "226rpx"
                    )
                ), "Platform-that" to _uM(
                    ".index-box .accountPlatformList " to _uM(
                        "backgroundImage" to "linear-gradient(to right, #efd0bd, #fff)"
                    )
                ), "Platform-text-that" to _uM(
                    ".index-box .accountPlatformList " to _uM(
                        "!color" to "#6A3504"
                    )
                ), "Platform-go" to _uM(
                    ".index-box .accountPlatformList " to _uM(
                        "height" to "140rpx",
                        "width" to "90rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "rgba(225,225,225,0.5)",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "flexDirection" to "column"
                    )
                ), "Platform-go-text" to _uM(
                    ".index-box .accountPlatformList .Platform-go " to _uM(
                        "fontSize" to "40rpx",
                        "color" to "#FFFFFF"
                    )
                ), "wuliu" to _uM(
                    ".index-box " to _uM(
                        "marginTop" to "11rpx",
                        "overflow" to "hidden"
                    )
                ), "wuliu-icon" to _uM(
                    ".index-box .wuliu " to _uM(
                        "marginLeft" to "55rpx",
                        "width" to "24rpx",
                        "height" to "16rpx"
                    )
                ), "wuliu-info" to _uM(
                    ".index-box .wuliu " to _uM(
                        "width" to "690rpx",
                        "height" to "80rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#FFFFFF",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "marginTop" to "auto",
                        "marginRight" to "auto",
                        "marginBottom" to "auto",
                        "marginLeft" to "auto",
                        "paddingTop" to 0,
                        "paddingRight" to "28rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "28rpx"
                    )
                ), "text" to _uM(
                    ".index-box .wuliu .wuliu-info " to _uM(
                        "fontSize" to "28rpx",
                        "color" to "#999999"
                    )
                ), "text-num" to _uM(
                    ".index-box .wuliu .wuliu-info " to _uM(
                        "marginLeft" to "4rpx",
                        "color" to "#222222",
                        "fontSize" to "28rpx"
                    )
                ), "wuliu-hi" to _uM(
                    ".index-box " to _uM(
                        "height" to 0
                    )
                ), "nav-box" to _uM(
                    ".index-box " to _uM(
                        "position" to "relative",
                        "zIndex" to 3,
                        "marginTop" to "20rpx",
                        "marginRight" to "auto",
                        "marginBottom" to 0,
                        "marginLeft" to "auto",
                        "width" to "690rpx",
                        "paddingTop" to "34rpx",
                        "paddingRight" to "24rpx",
                        "paddingBottom" to "34rpx",
                        "paddingLeft" to "24rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#FFFFFF",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx"
                    )
                ), "nav-box-item" to _uM(
                    ".index-box .nav-box " to _uM(
                        "flexDirection" to "column",
                        "position" to "relative",
                        "overflow" to "visible"
                    ),
                    ".index-box .nav-box .nav-box-item+" to _uM(
                        "marginLeft" to "50rpx"
                    )
                ), "daidaka" to _uM(
                    ".index-box .nav-box .nav-box-item " to _uM(
                        "position" to "absolute",
                        "right" to "-44rpx",
                        "top" to "-8rpx",
                        "width" to "80rpx",
                        "height" to "36rpx",
                        "zIndex" to 1
                    )
                ), "nav-box-item-icon" to _uM(
                    ".index-box .nav-box .nav-box-item " to _uM(
                        "width" to "88rpx",
                        "height" to "88rpx"
                    )
                ), "nav-box-item-name" to _uM(
                    ".index-box .nav-box .nav-box-item " to _uM(
                        "marginTop" to "19rpx",
                        "fontSize" to "26rpx",
                        "color" to "#222222"
                    )
                ), "swiper_box" to _uM(
                    ".index-box " to _uM(
                        "width" to "690rpx",
                        "height" to "260rpx",
                        "marginTop" to "23rpx",
                        "marginRight" to "auto",
                        "marginBottom" to 0,
                        "marginLeft" to "auto",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "overflow" to "hidden",
                        "position" to "relative"
                    )
                ), "goods_swiper" to _uM(
                    ".index-box .swiper_box " to _uM(
                        "width" to "690rpx",
                        "height" to "260rpx"
                    )
                ), "swiper-item" to _uM(
                    ".index-box .swiper_box .goods_swiper " to _uM(
                        "position" to "relative"
                    )
                ), "slide-image" to _uM(
                    ".index-box .swiper_box .goods_swiper .swiper-item " to _uM(
                        "width" to "690rpx",
                        "height" to "260rpx"
                    )
                ), "swiper_box_live" to _uM(
                    ".index-box .swiper_box .goods_swiper .swiper-item " to _uM(
                        "position" to "absolute",
                        "left" to 0,
                        "top" to 0,
                        "height" to "48rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "rgba(0,0,0,0.5)",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "0rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "0rpx"
                    )
                ), "swiper_box_live-left" to _uM(
                    ".index-box .swiper_box .goods_swiper .swiper-item .swiper_box_live " to _uM(
                        "paddingTop" to 0,
                        "paddingRight" to "15rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "15rpx",
                        "height" to "48rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#3494FF",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "0rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "0rpx"
                    )
                ), "wkb2x" to _uM(
                    ".index-box .swiper_box .goods_swiper .swiper-item .swiper_box_live .swiper_box_live-left " to _uM(
                        "width" to "28rpx",
                        "height" to "28rpx"
                    )
                ), "live-left-text" to _uM(
                    ".index-box .swiper_box .goods_swiper .swiper-item .swiper_box_live .swiper_box_live-left " to _uM(
                        "marginLeft" to "4rpx",
                        "fontWeight" to "bold",
                        "fontSize" to "26rpx",
                        "color" to "#FFFFFF"
                    )
                ), "swiper_box_live-text" to _uM(
                    ".index-box .swiper_box .goods_swiper .swiper-item .swiper_box_live " to _uM(
                        "fontWeight" to "bold",
                        "fontSize" to "26rpx",
                        "color" to "#FFFFFF"
                    )
                ), "dots" to _uM(
                    ".index-box .swiper_box " to _uM(
                        "position" to "absolute",
                        "bottom" to 0,
                        "right" to 0,
                        "width" to "68rpx",
                        "height" to "44rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "rgba(0,0,0,0.4)",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "0rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "0rpx"
                    )
                ), "dots-text" to _uM(
                    ".index-box .swiper_box .dots " to _uM(
                        "fontSize" to "26rpx",
                        "color" to "#FFFFFF"
                    )
                ), "Zone-box" to _uM(
                    ".index-box " to _uM(
                        "width" to "690rpx",
                        "marginTop" to "20rpx",
                        "marginRight" to "auto",
                        "marginBottom" to 0,
                        "marginLeft" to "auto",
                        "paddingTop" to "24rpx",
                        "paddingRight" to "22rpx",
                        "paddingBottom" to "20rpx",
                        "paddingLeft" to "22rpx"
                    ),
                    ".index-box .Zone-box-b " to _uM(
                        "width" to "336rpx",
                        "height" to "296rpx",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "backgroundImage" to "linear-gradient(to top, #FFFFFF, #FFE4E1)"
                    )
                ), "Zone-box-bg" to _uM(
                    ".index-box .Zone-box " to _uM(
                        "position" to "absolute",
                        "width" to "100%",
                        "height" to "100%",
                        "top" to 0,
                        "left" to 0,
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "zIndex" to 0
                    )
                ), "info" to _uM(
                    ".index-box .Zone-box " to _uM(
                        "position" to "relative",
                        "zIndex" to 0
                    ),
                    ".index-box .dakaokPop " to _uM(
                        "position" to "absolute",
                        "zIndex" to 2,
                        "top" to "300rpx",
                        "left" to 0,
                        "width" to "100%",
                        "paddingTop" to 0,
                        "paddingRight" to "40rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "40rpx"
                    )
                ), "info-tit" to _uM(
                    ".index-box .Zone-box " to _uM(
                        "fontWeight" to "bold",
                        "fontSize" to "32rpx",
                        "color" to "#FFFFFF"
                    ),
                    ".index-box .Zone-box-b .Zone-box " to _uM(
                        "width" to "245rpx",
                        "fontSize" to "28rpx",
                        "color" to "#222222"
                    )
                ), "info-goods-list" to _uM(
                    ".index-box .Zone-box " to _uM(
                        "width" to "646rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#FFFFFF",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "paddingLeft" to "20rpx",
                        "paddingTop" to "24rpx",
                        "paddingBottom" to "20rpx",
                        "marginTop" to "19rpx"
                    ),
                    ".index-box .Zone-box-b .Zone-box " to _uM(
                        "width" to "292rpx",
                        "paddingLeft" to 0,
                        "paddingTop" to 0
                    )
                ), "info-goods-list-item" to _uM(
                    ".index-box .Zone-box .info-goods-list " to _uM(
                        "marginRight" to "20rpx",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx"
                    )
                ), "goods-list-item-img" to _uM(
                    ".index-box .Zone-box .info-goods-list .info-goods-list-item " to _uM(
                        "width" to "186rpx",
                        "height" to "202rpx",
                        "marginBottom" to "19rpx"
                    ),
                    ".index-box .Zone-box-b .Zone-box .info-goods-list .info-goods-list-item " to _uM(
                        "width" to "136rpx",
                        "height" to "136rpx"
                    )
                ), "goods-msg" to _uM(
                    ".index-box .Zone-box .info-goods-list .info-goods-list-item " to _uM(
                        "fontSize" to "22rpx",
                        "color" to "#999999"
                    ),
                    ".index-box .Zone-box-b .Zone-box .info-goods-list .info-goods-list-item " to _uM(
                        "textAlign" to "center"
                    )
                ), "goods-msg-num" to _uM(
                    ".index-box .Zone-box .info-goods-list .info-goods-list-item " to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#222222"
                    ),
                    ".index-box .Zone-box-b .Zone-box .info-goods-list .info-goods-list-item " to _uM(
                        "textAlign" to "center"
                    )
                ), "Zone-box-b" to _uM(
                    ".index-box " to _uM(
                        "flexDirection" to "row",
                        "flexWrap" to "wrap",
                        "paddingTop" to 0,
                        "paddingRight" to "22rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "22rpx"
                    )
                ), "info-jt" to _uM(
                    ".index-box .Zone-box-b .Zone-box " to _uM(
                        "width" to "26rpx",
                        "height" to "26rpx"
                    )
                ), "Zone-box-b-one" to _uM(
                    ".index-box .Zone-box-b " to _uM(
                        "!marginTop" to "20rpx",
                        "!marginRight" to 0,
                        "!marginBottom" to 0,
                        "!marginLeft" to 0,
                        "!paddingTop" to "24rpx",
                        "!paddingRight" to "22rpx",
                        "!paddingBottom" to "20rpx",
                        "!paddingLeft" to "22rpx"
                    )
                ), "list-tab" to _uM(
                    ".index-box " to _uM(
                        "position" to "relative",
                        "zIndex" to 20,
                        "paddingTop" to "38rpx",
                        "paddingRight" to 0,
                        "paddingBottom" to "28rpx",
                        "paddingLeft" to 0,
                        "backgroundImage" to "none",
                        "backgroundColor" to "#F7F7F7"
                    )
                ), "list-tab-cell" to _uM(
                    ".index-box .list-tab " to _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "flexDirection" to "column"
                    )
                ), "list-tab-name" to _uM(
                    ".index-box .list-tab .list-tab-cell " to _uM(
                        "fontSize" to "40rpx",
                        "color" to "#222222"
                    )
                ), "list-tab-tag" to _uM(
                    ".index-box .list-tab .list-tab-cell " to _uM(
                        "marginTop" to "15rpx",
                        "height" to "44rpx",
                        "lineHeight" to "44rpx",
                        "fontSize" to "26rpx",
                        "color" to "#999999"
                    )
                ), "list-tab-tag-that" to _uM(
                    ".index-box .list-tab .list-tab-cell " to _uM(
                        "!color" to "#ffffff",
                        "paddingTop" to 0,
                        "paddingRight" to "16rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "14rpx",
                        "height" to "44rpx",
                        "!backgroundImage" to "none",
                        "!backgroundColor" to "#e60012",
                        "borderTopLeftRadius" to "28rpx",
                        "borderTopRightRadius" to "22rpx",
                        "borderBottomRightRadius" to "22rpx",
                        "borderBottomLeftRadius" to "0rpx"
                    )
                ), "list-tab-goods" to _uM(
                    ".index-box " to _uM(
                        "width" to "690rpx",
                        "marginTop" to 0,
                        "marginRight" to "auto",
                        "marginBottom" to 0,
                        "marginLeft" to "auto",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#FFFFFF",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "paddingBottom" to "20rpx"
                    ),
                    ".index-box .list-tab-goods+" to _uM(
                        "marginTop" to "20rpx"
                    )
                ), "list-tab-goods-thumb" to _uM(
                    ".index-box .list-tab-goods " to _uM(
                        "width" to "690rpx",
                        "height" to "400rpx"
                    )
                ), "gtitle" to _uM(
                    ".index-box .list-tab-goods " to _uM(
                        "height" to "80rpx",
                        "fontSize" to "32rpx",
                        "color" to "#333333",
                        "lineHeight" to "40rpx",
                        "position" to "relative"
                    )
                ), "gtitle-detection" to _uM(
                    ".index-box .list-tab-goods " to _uM(
                        "position" to "absolute",
                        "left" to 0
                    )
                ), "sales-box" to _uM(
                    ".index-box .list-tab-goods " to _uM(
                        "paddingLeft" to "28rpx",
                        "paddingTop" to "19rpx",
                        "flexGrow" to 0,
                        "flexShrink" to 0,
                        "flexBasis" to "auto"
                    )
                ), "sales-box-icon" to _uM(
                    ".index-box .list-tab-goods .sales-box " to _uM(
                        "width" to "28rpx",
                        "height" to "28rpx"
                    )
                ), "sales-msg" to _uM(
                    ".index-box .list-tab-goods .sales-box " to _uM(
                        "paddingLeft" to "4rpx",
                        "fontSize" to "24rpx",
                        "color" to "#222222",
                        "flexGrow" to 0,
                        "flexShrink" to 0,
                        "flexBasis" to "auto",
                        "width" to "400rpx"
                    )
                ), "pr-btnpay" to _uM(
                    ".index-box .list-tab-goods " to _uM(
                        "paddingTop" to "37rpx",
                        "paddingRight" to "28rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "28rpx"
                    )
                ), "pr-btnpay-y" to _uM(
                    ".index-box .list-tab-goods .pr-btnpay .pr-btnpay-left " to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#E60012"
                    )
                ), "pr-btnpay-a" to _uM(
                    ".index-box .list-tab-goods .pr-btnpay .pr-btnpay-left " to _uM(
                        "fontSize" to "44rpx",
                        "lineHeight" to "45rpx",
                        "overflow" to "visible",
                        "color" to "#E60012"
                    )
                ), "pr-btnpay-b" to _uM(
                    ".index-box .list-tab-goods .pr-btnpay .pr-btnpay-left " to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#E60012",
                        "paddingTop" to 0,
                        "paddingRight" to "9rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "6rpx"
                    )
                ), "pr-btnpay-c" to _uM(
                    ".index-box .list-tab-goods .pr-btnpay .pr-btnpay-left " to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#999999",
                        "textDecorationLine" to "line-through"
                    )
                ), "pr-btnpay-right" to _uM(
                    ".index-box .list-tab-goods .pr-btnpay " to _uM(
                        "width" to "160rpx",
                        "height" to "56rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#E60012",
                        "borderTopLeftRadius" to 50,
                        "borderTopRightRadius" to 50,
                        "borderBottomRightRadius" to 50,
                        "borderBottomLeftRadius" to 50
                    )
                ), "pr-btnpay-d" to _uM(
                    ".index-box .list-tab-goods .pr-btnpay .pr-btnpay-right " to _uM(
                        "fontSize" to "26rpx",
                        "color" to "#FFFFFF"
                    )
                ), "pr-btnpay-e" to _uM(
                    ".index-box .list-tab-goods .pr-btnpay .pr-btnpay-right " to _uM(
                        "width" to "24rpx",
                        "height" to "24rpx"
                    )
                ), "toushu" to _uM(
                    ".index-box " to _uM(
                        "marginTop" to "32rpx",
                        "marginRight" to "auto",
                        "marginBottom" to "107rpx",
                        "marginLeft" to "auto",
                        "width" to "240rpx",
                        "height" to "68rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#FFFFFF",
                        "borderTopLeftRadius" to "34rpx",
                        "borderTopRightRadius" to "34rpx",
                        "borderBottomRightRadius" to "34rpx",
                        "borderBottomLeftRadius" to "34rpx",
                        "borderTopWidth" to 1,
                        "borderRightWidth" to 1,
                        "borderBottomWidth" to 1,
                        "borderLeftWidth" to 1,
                        "borderTopStyle" to "solid",
                        "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid",
                        "borderLeftStyle" to "solid",
                        "borderTopColor" to "#C9935C",
                        "borderRightColor" to "#C9935C",
                        "borderBottomColor" to "#C9935C",
                        "borderLeftColor" to "#C9935C"
                    )
                ), "toushu-icon" to _uM(
                    ".index-box .toushu " to _uM(
                        "width" to "32rpx",
                        "height" to "32rpx"
                    )
                ), "toushu-text" to _uM(
                    ".index-box .toushu " to _uM(
                        "marginLeft" to "7rpx",
                        "fontWeight" to "bold",
                        "fontSize" to "26rpx",
                        "color" to "#C9935C"
                    )
                ), "dakaokPop" to _uM(
                    ".index-box " to _uM(
                        "position" to "relative",
                        "height" to "100%"
                    )
                ), "bg" to _uM(
                    ".index-box .dakaokPop " to _uM(
                        "width" to "750rpx",
                        "height" to "750rpx",
                        "position" to "relative",
                        "zIndex" to 1
                    )
                ), "xz" to _uM(
                    ".index-box .dakaokPop " to _uM(
                        "position" to "absolute",
                        "zIndex" to 0,
                        "left" to "-28rpx",
                        "top" to "-32%",
                        "width" to "750rpx",
                        "height" to "750rpx",
                        "animation" to "spin 5s linear infinite"
                    )
                ), "tit" to _uM(
                    ".index-box .dakaokPop .info " to _uM(
                        "textAlign" to "center",
                        "fontWeight" to "bold",
                        "fontSize" to "44rpx",
                        "lineHeight" to "48rpx",
                        "color" to "#652909"
                    )
                ), "msg" to _uM(
                    ".index-box .dakaokPop .info " to _uM(
                        "marginTop" to "40rpx",
                        "fontWeight" to "bold",
                        "fontSize" to "48rpx",
                        "color" to "#7E3914"
                    )
                ), "msg-msg" to _uM(
                    ".index-box .dakaokPop .info " to _uM(
                        "marginTop" to "30rpx",
                        "fontSize" to "24rpx",
                        "color" to "#7E3914",
                        "textAlign" to "center"
                    )
                ), "num" to _uM(
                    ".index-box .dakaokPop .info " to _uM(
                        "color" to "#FF722B",
                        "fontSize" to "72rpx",
                        "transform" to "translateY(10rpx)"
                    )
                ), "btn-mode" to _uM(
                    ".index-box .dakaokPop .info " to _uM(
                        "width" to "80%",
                        "height" to "80rpx",
                        "marginTop" to 18,
                        "marginRight" to "auto",
                        "marginBottom" to "auto",
                        "marginLeft" to "auto"
                    )
                ), "float-nav" to _uM(
                    ".index-box " to _uM(
                        "position" to "fixed",
                        "bottom" to "200rpx",
                        "right" to 0,
                        "zIndex" to 8
                    )
                ), "float-nav-cell" to _uM(
                    ".index-box .float-nav " to _uM(
                        "width" to "128rpx",
                        "height" to "128rpx"
                    )
                ), "float-nav-cell-icon" to _uM(
                    ".index-box .float-nav .float-nav-cell " to _uM(
                        "width" to "100%",
                        "height" to "100%"
                    )
                ), "visitor-box" to _pS(
                    _uM(
                        "width" to "600rpx",
                        "backgroundColor" to "#FFFFFF",
                        "borderTopLeftRadius" to "24rpx",
                        "borderTopRightRadius" to "24rpx",
                        "borderBottomRightRadius" to "24rpx",
                        "borderBottomLeftRadius" to "24rpx",
                        "overflow" to "hidden",
                        "paddingBottom" to "50rpx",
                        "display" to "flex",
                        "flexDirection" to "column",
                        "alignItems" to "center"
                    )
                ), "visitor-bg-box" to _uM(
                    ".visitor-box " to _uM(
                        "width" to "100%",
                        "height" to "160rpx",
                        "position" to "relative",
                        "display" to "flex",
                        "flexDirection" to "column",
                        "justifyContent" to "center",
                        "alignItems" to "center"
                    )
                ), "visitor-bg" to _uM(
                    ".visitor-box .visitor-bg-box " to _uM(
                        "position" to "absolute",
                        "top" to 0,
                        "left" to 0,
                        "width" to "100%"
                    )
                ), "visitor-title" to _uM(
                    ".visitor-box .visitor-bg-box " to _uM(
                        "position" to "relative",
                        "fontSize" to "34rpx",
                        "color" to "#333333",
                        "fontWeight" to "bold",
                        "marginTop" to "10rpx",
                        "zIndex" to 1,
                        "paddingTop" to 0,
                        "paddingRight" to "30rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "30rpx",
                        "textAlign" to "center"
                    )
                ), "visitor-content" to _uM(
                    ".visitor-box " to _uM(
                        "width" to "100%",
                        "display" to "flex",
                        "flexDirection" to "column",
                        "alignItems" to "center",
                        "marginTop" to "60rpx"
                    )
                ), "visitor-btn-login" to _uM(
                    ".visitor-box .visitor-content " to _uM(
                        "width" to "480rpx",
                        "height" to "88rpx",
                        "backgroundColor" to "#E60012",
                        "borderTopLeftRadius" to "44rpx",
                        "borderTopRightRadius" to "44rpx",
                        "borderBottomRightRadius" to "44rpx",
                        "borderBottomLeftRadius" to "44rpx",
                        "display" to "flex",
                        "flexDirection" to "row",
                        "justifyContent" to "center",
                        "alignItems" to "center"
                    )
                ), "visitor-btn-text" to _uM(
                    ".visitor-box .visitor-content .visitor-btn-login " to _uM(
                        "color" to "#FFFFFF",
                        "fontSize" to "32rpx",
                        "fontWeight" to "bold"
                    )
                ), "visitor-btn-cancel" to _uM(
                    ".visitor-box .visitor-content " to _uM(
                        "marginTop" to "30rpx",
                        "fontSize" to "30rpx",
                        "color" to "#666666"
                    )
                ))
            }
    }
}
