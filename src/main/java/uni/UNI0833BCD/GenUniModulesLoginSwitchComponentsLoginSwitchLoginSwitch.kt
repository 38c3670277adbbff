package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.removeStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.GenericComponentInstance
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenUniModulesLoginSwitchComponentsLoginSwitchLoginSwitch : VueComponent {
    constructor(__ins: ComponentInternalInstance): super(__ins as GenericComponentInstance)
    open var showName = ::gen_showName_fn;
    open fun gen_showName_fn(item: UTSJSONObject): String {
        var pt = getValue(item, "alias", "");
        var pn = getValue(item, "platform_name", "");
        return if (pt != "") {
            pt
        } else {
            pn
        };
    }
    open var onClose = ::gen_onClose_fn;
    open fun gen_onClose_fn() {
        this.modelShow = false;
    }
    open var modelShowBtn = ::gen_modelShowBtn_fn;
    open fun gen_modelShowBtn_fn(item: UTSJSONObject) {
        console.log("item::", JSON.stringify(item));
        this.shop_list_item = item;
        this.modelShow = true;
    }
    open var modelShowSub = ::gen_modelShowSub_fn;
    open fun gen_modelShowSub_fn() {
        val id = getValue<Any>(this.shop_list_item, "id", "");
        var platform_id = getValue(this.shop_list_item, "platform_id", "");
        showLoading(ShowLoadingOptions(title = "移除中"));
        this_app_post("/v1/account/unbind-phone", _uO("id" to id, "platform_id" to platform_id)).then(fun(res: ApiResponse){
            hideLoading();
            val msg = getValue(res, "message", "");
            if (numberEquals(res.code, 200)) {
                this.modelShow = false;
                showToast(ShowToastOptions(title = msg ?: "移除成功", duration = 2000));
                this.shop_list = this.shop_list.filter(fun(item: UTSJSONObject): Boolean {
                    return item["platform_id"] != platform_id;
                });
            } else {
                showToast(ShowToastOptions(title = msg ?: "移除失败", duration = 2000));
            }
        });
    }
    open var handleClose = ::gen_handleClose_fn;
    open fun gen_handleClose_fn(value: Any?) {
        this.`$emit`("close", value);
    }
    open var handleOpen = ::gen_handleOpen_fn;
    open fun gen_handleOpen_fn() {
        this.isLoading = false;
        var cacheSysInfo = getStorageSync("checkAccountPlatform");
        if (cacheSysInfo != "") {
            this.platform_name = getValue(cacheSysInfo, "platform_name", "") as String;
        }
        this.shop_index = this.shop_list.findIndex(fun(item: UTSJSONObject): Boolean {
            return getValue(item, "platform_name", "") == this.platform_name;
        });
    }
    open var handleMaskClick = ::gen_handleMaskClick_fn;
    open fun gen_handleMaskClick_fn() {
        this.handleClose(null);
    }
    open var cartBtn = ::gen_cartBtn_fn;
    open fun gen_cartBtn_fn(index: Number) {
        this.shop_index = index;
    }
    open var cartIn = ::gen_cartIn_fn;
    open fun gen_cartIn_fn(index: Number, item: Any): UTSPromise<Unit> {
        return wrapUTSPromise<Unit>({
            this.isLoading = true;
            val platformItem = item as UTSJSONObject;
            val api_url = getValue(platformItem, "api_url", "") as String;
            val h5_url = getValue(platformItem, "h5_url", "") as String;
            val platform_name = getValue(platformItem, "platform_name", "") as String;
            val wss_url = getValue(platformItem, "wss_url", "") as String;
            val h5_cdn = getValue(platformItem, "cdn_url", "") as String;
            val data: UTSJSONObject = object : UTSJSONObject() {
                var data = item
            };
            val res: ApiResponse? = await(this_app_post("/v1/account/login-platform", data));
            console.log("登录选择的平台 - 切换：--------------", res?.code);
            if (res != null && numberEquals(res.code, 200)) {
                val access_token = getValue(res.data, "access_token", "") as String;
                val grade = getValue(res.data, "grade", 0);
                val uid = getValue(res.data, "uid", 0).toString(10);
                val userName = getValue(res.data, "user_name", "") as String;
                val userPhoto = getValue(res.data, "user_photo", "") as String;
                var userPhone = getValue(res.data, "user_phone", "");
                removeStorageSync("shopInfo");
                setStorageSync("uid", uid);
                setStorageSync("accesstoken_$uid", access_token);
                setStorageSync("islogin", 1);
                setStorageSync("grade", grade);
                console.log("登录选择的平台：2--------------", userPhone);
                setStorageSync("userinfo", object : UTSJSONObject() {
                    var username = userName
                    var userphoto = userPhoto
                    var userphone = userPhone
                });
                config.api = api_url;
                config.html = h5_url;
                config.liveName = platform_name;
                config.wss = wss_url;
                config.h5Cdn = h5_cdn;
                pushRegisterCid();
                this.shop_index = index;
                setStorageSync("checkAccountPlatform", item);
                this.`$emit`("cartBtn", item);
                if (this.pageto == "my") {
                    reLaunch(ReLaunchOptions(url = "/pages/launchScreen/launchScreen?type=switch"));
                } else {
                    this.handleClose(null);
                }
            } else {
                this.isLoading = false;
            }
        });
    }
    open var getGradeName = ::gen_getGradeName_fn;
    open fun gen_getGradeName_fn(item: UTSJSONObject): String {
        val user = item["user"] as UTSJSONObject?;
        if (user != null) {
            return user["grade_name"] as String? ?: "";
        }
        return item["grade_name"] as String? ?: "";
    }
    open var isShopTag = ::gen_isShopTag_fn;
    open fun gen_isShopTag_fn(item: UTSJSONObject): Boolean {
        val grade = item["grade"];
        return grade != null && (grade as Number?).toString(10) != "1";
    }
    open fun getGradeNameByValue(grade: Any?): String {
        if (grade == null) return "";
        val g = (grade as Number?).toString(10);
        if (g == "1000") return "团长";
        if (g == "1") return "普通";
        return "";
    }
    open var accountPlatform = ::gen_accountPlatform_fn;
    open fun gen_accountPlatform_fn(user_phone: String, type: String?): UTSPromise<ApiResponse> {
        return wrapUTSPromise(suspend w@{
            this.show = true;
            this.isLoading = true;
            var res: ApiResponse = await(this_app_post("/v1/account/account-platform", _uO("user_phone" to user_phone)));
            console.log("组件-手机号查询存在系统:-------", res);
            if (numberEquals(res.code, 200)) {
                var dataArray = res.data as? UTSArray<UTSJSONObject>;
                if (dataArray != null && UTSArray.isArray(dataArray)) {
                    setStorageSync("accountPlatformList", JSON.stringify(res.data));
                    var i: Number = 0;
                    while (i < dataArray.length) {
                        val item = dataArray[i] as UTSJSONObject;
                        if (item != null) {
                            var user = item["user"] as UTSJSONObject?;
                            if (user != null) {
                                user.set("grade_neme", this.getGradeNameByValue(user.get("grade")));
                            }
                        }
                        i++;
                    }
                    this.shop_list = dataArray;
                    console.log("dataArray：", dataArray);
                } else {
                    this.shop_list = UTSArray();
                }
                console.log("切换-----1", type);
                if (type == "btn") {
                    this.handleOpen();
                }
                return@w res;
            } else {
                this.isLoading = false;
                throw UTSError((res.message ?: "账号查询失败") as String)
            }
        }
        );
    }
    open var show: Boolean by `$data`;
    open var modelShow: Boolean by `$data`;
    open var shop_list: UTSArray<UTSJSONObject> by `$data`;
    open var shop_index: Number by `$data`;
    open var shop_list_item: UTSJSONObject by `$data`;
    open var isLoading: Boolean by `$data`;
    open var platform_name: String by `$data`;
    open var pageto: String by `$props`;
    override fun data(): Map<String, Any?> {
        return _uM(
            "modelShow" to false,
            "show" to false,
            "shop_list" to UTSArray<UTSJSONObject>(),
            "shop_index" to 0,
            "shop_list_item" to UTSJSONObject(),
            "isLoading" to false,
            "platform_name" to ""
        )
    }
    override fun `$render`(): Any? {
        val _ctx = this;
        val _cache = this.`$`.renderCache;
        val _component_modal = resolveEasyComponent("modal", GenComponentsModalModalClass);
        val _component_httpLoading = resolveEasyComponent("httpLoading", GenComponentsHttpLoadingHttpLoadingClass);
        return if (isTrue(_ctx.show)) {
            _cE("view", _uM("key" to 0, "class" to "popup-mask"), _uA(
                _cE("view", _uM("class" to "notice-bar"), _uA(
                    _cE("image", _uM("src" to "/static/imgs/tishi@2x.png", "style" to _nS(_uM("width" to "32rpx", "height" to "32rpx", "margin-right" to "16rpx")), "mode" to ""), null, 4),
                    _cE("text", _uM("class" to "notice-text"), "后续在“我的”页面进行切换")
                )),
                _cE("scroll-view", _uM("scroll-y" to true, "style" to _nS(_uM("flex" to "1"))), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.shop_list, fun(item: UTSJSONObject, index: Number, __index: Number, _cached: Any?): Any {
                        return _cE("view", _uM("class" to _nC(_uA(
                            "cart",
                            if (numberEquals(index, _ctx.shop_index)) {
                                "cart-that"
                            } else {
                                ""
                            }
                        )), "key" to index, "onClick" to fun(){
                            _ctx.cartBtn(index);
                        }), _uA(
                            if (numberEquals(index, _ctx.shop_index)) {
                                _cE("image", _uM("key" to 0, "class" to "cart-that-icon", "src" to "/static/imgs/vvv.png", "mode" to ""))
                            } else {
                                _cC("v-if", true)
                            },
                            _cE("view", _uM("class" to "card-header"), _uA(
                                _cE("view", _uM("class" to "header-left"), _uA(
                                    _cE("text", _uM("class" to "shop-name"), _tD(_ctx.showName(item)), 1),
                                    _cE("text", _uM("class" to _nC(_uA(
                                        "role-tag",
                                        if (_ctx.isShopTag(item)) { "tag-manager" } else { "tag-user" }
                                    ))), _tD(item.get("grade_name")), 3),
                                    if (item["platform_name"] == _ctx.platform_name) {
                                        _cE("text", _uM("key" to 0, "class" to "recent-tag"), "最近使用")
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ))
                            )),
                            _cE("view", _uM("class" to "card-stats"), _uA(
                                _cE("view", _uM("class" to "stat-item"), _uA(
                                    _cE("text", _uM("class" to "stat-num"), _tD(item.get("order_num")), 1),
                                    _cE("text", _uM("class" to "stat-label"), "待收货")
                                )),
                                _cE("view", _uM("class" to "stat-item"), _uA(
                                    _cE("text", _uM("class" to "stat-num"), _tD(item.get("coupon_total")), 1),
                                    _cE("text", _uM("class" to "stat-label"), "优惠券")
                                )),
                                _cE("view", _uM("class" to "stat-item"), _uA(
                                    _cE("text", _uM("class" to "stat-num"), _tD(item.get("integral")), 1),
                                    _cE("text", _uM("class" to "stat-label"), "剩余积分")
                                ))
                            )),
                            _cE("view", _uM("class" to "card-actions"), _uA(
                                if (isTrue(_ctx.shop_list.length.compareTo(1) > 0 && item["platform_name"] != _ctx.platform_name)) {
                                    _cE("view", _uM("key" to 0, "class" to "action-btn btn-remove", "onClick" to withModifiers(fun(){
                                        _ctx.modelShowBtn(item);
                                    }, _uA(
                                        "stop"
                                    ))), _uA(
                                        _cE("text", _uM("class" to "btn-text-remove"), "移除")
                                    ), 8, _uA(
                                        "onClick"
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("view", _uM("class" to "action-btn btn-enter", "onClick" to withModifiers(fun(){
                                    _ctx.cartIn(index, item);
                                }, _uA(
                                    "stop"
                                ))), _uA(
                                    _cE("text", _uM("class" to "btn-text-enter"), "进入")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ), 10, _uA(
                            "onClick"
                        ));
                    }), 128 /* KEYED_FRAGMENT */)
                ), 4),
                _cV(_component_modal, _uM("show" to _ctx.modelShow, "position" to "center", "maskClosable" to true, "onClose" to _ctx.onClose), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return _uA(
                        _cE("view", _uM("class" to "modelShow"), _uA(
                            _cE("text", _uM("class" to "tit"), "移除"),
                            _cE("text", _uM("class" to "msg"), "你正在移除【" + _tD(_ctx.shop_list_item.get("platform_name")) + "】的账户，移除后你将无法再切换至该门店！", 1),
                            _cE("view", _uM("class" to "f-sb-c btn-box"), _uA(
                                _cE("view", _uM("class" to "f-c-c btn", "onClick" to _ctx.modelShowSub), _uA(
                                    _cE("text", _uM("class" to "text"), "确认")
                                ), 8, _uA(
                                    "onClick"
                                )),
                                _cE("view", _uM("class" to "f-c-c btn btn-ok", "onClick" to _ctx.onClose), _uA(
                                    _cE("text", _uM("class" to "text"), "取消")
                                ), 8, _uA(
                                    "onClick"
                                ))
                            ))
                        ))
                    );
                }), "_" to 1), 8, _uA(
                    "show",
                    "onClose"
                )),
                _cV(_component_httpLoading, _uM("show" to _ctx.isLoading), null, 8, _uA(
                    "show"
                ))
            ));
        } else {
            _cC("v-if", true);
        };
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM("close" to null, "cartBtn" to null);
        var props = _nP(_uM("pageto" to _uM("type" to "String", "default" to "")));
        var propsNeedCastKeys = _uA(
            "pageto"
        );
        var components: Map<String, CreateVueComponent> = _uM("modal" to GenComponentsModalModalClass);
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("popup-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "width" to "750rpx", "backgroundColor" to "#ffffff", "zIndex" to 999, "display" to "flex", "flexDirection" to "column")), "info" to _uM(".popup-mask " to _uM("alignItems" to "center", "paddingBottom" to "56rpx", "paddingTop" to "128rpx")), "logo" to _uM(".popup-mask .info " to _uM("width" to "164rpx", "height" to "164rpx", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50)), "name" to _uM(".popup-mask .info " to _uM("paddingTop" to "48rpx", "fontSize" to "40rpx", "color" to "#333333", "fontWeight" to "bold", "textAlign" to "center")), "msg" to _uM(".popup-mask .info " to _uM("paddingTop" to "16rpx", "color" to "#333333", "fontSize" to "26rpx"), ".popup-mask .modelShow " to _uM("marginTop" to "32rpx", "fontSize" to "28rpx", "color" to "#333333")), "cart" to _uM(".popup-mask " to _uM("position" to "relative", "width" to "690rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to "2rpx", "borderRightWidth" to "2rpx", "borderBottomWidth" to "2rpx", "borderLeftWidth" to "2rpx", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#D2D8E6", "borderRightColor" to "#D2D8E6", "borderBottomColor" to "#D2D8E6", "borderLeftColor" to "#D2D8E6", "boxShadow" to "0 2rpx 10rpx rgba(0, 0, 0, 0.02)", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "boxSizing" to "border-box", "marginTop" to "24rpx", "marginRight" to "auto", "marginBottom" to "24rpx", "marginLeft" to "auto")), "cart-that-icon" to _uM(".popup-mask .cart " to _uM("position" to "absolute", "top" to -1, "right" to -1, "width" to "72rpx", "height" to "36rpx"), ".popup-mask " to _uM("position" to "absolute", "top" to 0, "right" to 0, "width" to "72rpx", "height" to "36rpx")), "cart-that" to _uM(".popup-mask " to _uM("borderTopColor" to "#3478FF", "borderRightColor" to "#3478FF", "borderBottomColor" to "#3478FF", "borderLeftColor" to "#3478FF", "backgroundColor" to "#F6F9FF")), "card-header" to _uM(".popup-mask " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "30rpx")), "header-left" to _uM(".popup-mask " to _uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "shop-name" to _uM(".popup-mask " to _uM("fontSize" to "32rpx", "fontWeight" to "bold", "color" to "#333333", "marginRight" to "16rpx", "maxWidth" to "360rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap")), "role-tag" to _uM(".popup-mask " to _uM("fontSize" to "20rpx", "paddingTop" to "2rpx", "paddingRight" to "8rpx", "paddingBottom" to "2rpx", "paddingLeft" to "8rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "marginRight" to "16rpx")), "tag-manager" to _uM(".popup-mask " to _uM("backgroundColor" to "#333333", "color" to "#ffffff")), "tag-user" to _uM(".popup-mask " to _uM("backgroundColor" to "#999999", "color" to "#ffffff")), "recent-tag" to _uM(".popup-mask " to _uM("fontSize" to "20rpx", "color" to "#3478FF", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#3478FF", "borderRightColor" to "#3478FF", "borderBottomColor" to "#3478FF", "borderLeftColor" to "#3478FF", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx", "paddingTop" to 0, "paddingRight" to "6rpx", "paddingBottom" to 0, "paddingLeft" to "6rpx", "height" to "30rpx", "lineHeight" to "28rpx")), "card-stats" to _uM(".popup-mask " to _uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "marginBottom" to "40rpx")), "stat-item" to _uM(".popup-mask " to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "flex-start", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "stat-num" to _uM(".popup-mask " to _uM("fontSize" to "36rpx", "fontWeight" to "bold", "color" to "#333333", "marginBottom" to "8rpx")), "stat-label" to _uM(".popup-mask " to _uM("fontSize" to "24rpx", "color" to "#666666")), "card-actions" to _uM(".popup-mask " to _uM("display" to "flex", "flexDirection" to "row", "gap" to "20rpx")), "action-btn" to _uM(".popup-mask " to _uM("height" to "72rpx", "borderTopLeftRadius" to "36rpx", "borderTopRightRadius" to "36rpx", "borderBottomRightRadius" to "36rpx", "borderBottomLeftRadius" to "36rpx", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")), "btn-remove" to _uM(".popup-mask " to _uM("width" to "200rpx", "backgroundColor" to "#ffffff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dddddd", "borderRightColor" to "#dddddd", "borderBottomColor" to "#dddddd", "borderLeftColor" to "#dddddd")), "btn-text-remove" to _uM(".popup-mask " to _uM("fontSize" to "28rpx", "color" to "#666666")), "btn-enter" to _uM(".popup-mask " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundColor" to "#3478FF", "marginLeft" to "20rpx")), "btn-text-enter" to _uM(".popup-mask " to _uM("fontSize" to "28rpx", "color" to "#ffffff")), "modelShow" to _uM(".popup-mask " to _uM("width" to "650rpx", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "40rpx", "paddingRight" to "40rpx", "paddingBottom" to "48rpx", "paddingLeft" to "40rpx")), "tit" to _uM(".popup-mask .modelShow " to _uM("textAlign" to "center", "fontSize" to "36rpx", "color" to "#333333")), "btn-box" to _uM(".popup-mask .modelShow " to _uM("paddingTop" to "64rpx")), "btn" to _uM(".popup-mask .modelShow .btn-box " to _uM("width" to "48%", "height" to "80rpx", "backgroundImage" to "none", "backgroundColor" to "#F5F5F5", "borderTopLeftRadius" to 50, "borderTopRightRadius" to 50, "borderBottomRightRadius" to 50, "borderBottomLeftRadius" to 50)), "text" to _uM(".popup-mask .modelShow .btn-box .btn " to _uM("fontSize" to "30rpx", "color" to "#333333"), ".popup-mask .modelShow .btn-box .btn-ok " to _uM("fontSize" to "30rpx", "color" to "#ffffff")), "btn-ok" to _uM(".popup-mask .modelShow .btn-box " to _uM("backgroundImage" to "none", "backgroundColor" to "#3478FF")), "notice-bar" to _pS(_uM("height" to "72rpx", "backgroundColor" to "#fef6e5", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx", "marginBottom" to "20rpx")), "notice-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#F7A302")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")));
            }
    }
}
