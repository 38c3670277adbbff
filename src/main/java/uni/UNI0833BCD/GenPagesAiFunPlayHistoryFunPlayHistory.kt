package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.saveVideoToPhotosAlbum
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.getCurrentPages
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.indexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveVideoToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesAiFunPlayHistoryFunPlayHistory : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            stat_instance.onLoad(this);
        }, __ins);
        onPageShow(fun() {
            stat_instance.onShow(this);
        }, __ins);
        onPageHide(fun() {
            stat_instance.onHide(this);
        }, __ins);
        onUnload(fun() {
            stat_instance.onUnload(this);
        }, __ins);
        onLoad(fun(options: OnLoadOptions) {
            val templateIdOption = getValue(options as UTSJSONObject, "template_id", "") as String;
            if (templateIdOption != "") {
                this.templateId = templateIdOption;
            }
            this.getList();
        }, __ins);
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache;
        val customNavBar = resolveEasyComponent("custom-nav-bar", GenComponentsCustomNavBarCustomNavBarClass);
        return _cE("view", _uM("class" to "fun-play-history"), _uA(
            _cV(customNavBar, _uM("show-back" to "", "left-text" to "返回", "title" to "历史记录", "auto-back" to false, "onClickLeft" to this.goBack), null, 8, _uA("onClickLeft")),
            _cE("view", _uM("class" to "tab-box"), _uA(
                _cE("view", _uM("class" to "tab"), _uA(
                    _cE("view", _uM("class" to _nC(_uA("tab-item", _uM("active" to numberEquals(this.status, 20)))), "onClick" to fun(){
                        this.changeStatus(20);
                    }), _uA(
                        _cE("text", _uM("class" to _nC(_uA("tab-text", _uM("tab-text-active" to numberEquals(this.status, 20))))), "已生成", 2)
                    ), 10, _uA("onClick")),
                    _cE("view", _uM("class" to _nC(_uA("tab-item", _uM("active" to numberEquals(this.status, 10)))), "onClick" to fun(){
                        this.changeStatus(10);
                    }), _uA(
                        _cE("text", _uM("class" to _nC(_uA("tab-text", _uM("tab-text-active" to numberEquals(this.status, 10))))), "制作中", 2)
                    ), 10, _uA("onClick"))
                ))
            )),
            _cE("scroll-view", _uM("class" to "history-scroll", "scroll-y" to true, "onScrolltolower" to this.loadNextPage), _uA(
                _cE("view", _uM("class" to "list-box"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(this.list, fun(item, __key, __index, _cached): Any? {
                        return _cE("view", _uM("class" to "item", "key" to item.id), _uA(
                            _cE("view", _uM("class" to "thumb-box", "onClick" to fun(){
                                this.goResult(item);
                            }), _uA(
                                if (isTrue(this.isVideoType(item))) {
                                    _cE("image", _uM("key" to 0, "class" to "play-icon", "src" to playIconImage, "mode" to "aspectFit"))
                                } else {
                                    _cC("v-if", true)
                                },
                                _cE("image", _uM("class" to "thumb", "src" to item.image, "mode" to "aspectFill"), null, 8, _uA("src"))
                            ), 8, _uA("onClick")),
                            _cE("view", _uM("class" to "info"), _uA(
                                _cE("view", _uM("class" to "save-row", "onClick" to fun(){
                                    this.saveFile(item);
                                }), _uA(
                                    if (numberEquals(item.status, 20)) {
                                        _cE("image", _uM("key" to 0, "class" to "save-icon", "src" to saveIconImage, "mode" to "aspectFit"))
                                    } else {
                                        _cC("v-if", true)
                                    },
                                    if (numberEquals(item.status, 20)) {
                                        _cE("text", _uM("key" to 1, "class" to "num"), "保存到相册")
                                    } else if (numberEquals(item.status, 10)) {
                                        _cE("text", _uM("key" to 2, "class" to "num"), "处理中...")
                                    } else {
                                        _cC("v-if", true)
                                    }
                                ), 8, _uA("onClick"))
                            ))
                        ));
                    }), 128),
                    if (numberEquals(this.list.length, 0)) {
                        _cE("view", _uM("key" to 0, "class" to "empty"), _uA(
                            _cE("image", _uM("class" to "empty-img", "src" to emptyImage, "mode" to "aspectFit")),
                            _cE("text", _uM("class" to "empty-text"), "暂无内容"),
                            _cE("view", _uM("class" to "empty-btn", "onClick" to this.goBack), _uA(
                                _cE("text", _uM("class" to "empty-btn-text"), "马上制作一个")
                            ), 8, _uA("onClick"))
                        ))
                    } else {
                        _cC("v-if", true)
                    }
                )),
                if (this.list.length > 0) {
                    _cE("view", _uM("key" to 0, "class" to "load-more-footer"), _uA(
                        if (this.loadMore == "loading") {
                            _cE("text", _uM("key" to 0, "class" to "load-more-text"), "加载中...")
                        } else if (this.loadMore == "noMore") {
                            _cE("text", _uM("key" to 1, "class" to "load-more-text"), "已到底")
                        } else {
                            _cE("text", _uM("key" to 2, "class" to "load-more-text"), "上拉加载更多")
                        }
                    ))
                } else {
                    _cC("v-if", true)
                }
            ), 40, _uA("onScrolltolower"))
        ));
    }
    @Suppress("USELESS_CAST", "UNUSED_VARIABLE", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "UNUSED_EXPRESSION")
    open var page: Number by `$data`;
    open var pageSize: Number by `$data`;
    open var status: Number by `$data`;
    open var templateId: String by `$data`;
    open var list: UTSArray<FunPlayHistoryItem> by `$data`;
    open var loadMore: String by `$data`;
    override fun data(): Map<String, Any?> {
        return _uM("page" to 1, "pageSize" to 10, "status" to 20, "templateId" to "", "list" to UTSArray<FunPlayHistoryItem>(), "loadMore" to "more");
    }
    open var isVideoType = ::gen_isVideoType_fn;
    open fun gen_isVideoType_fn(item: FunPlayHistoryItem): Boolean {
        val type = item.aiSpecificTemplate.type;
        return numberEquals(type, 10) || numberEquals(type, 20);
    }
    open var goBack = ::gen_goBack_fn;
    open fun gen_goBack_fn(): Unit {
        if (getCurrentPages().length > 1) {
            navigateBack(NavigateBackOptions(fail = fun(err){}
            ));
        } else {
            navigateTo(NavigateToOptions(url = "/pagesAi/funPlay/funPlay", fail = fun(err){}
            ));
        }
    }
    open var changeStatus = ::gen_changeStatus_fn;
    open fun gen_changeStatus_fn(nextStatus: Number): Unit {
        this.status = nextStatus;
        this.page = 1;
        this.getList();
    }
    open var getList = ::gen_getList_fn;
    open fun gen_getList_fn(): Unit {
        this.loadMore = "loading";
        val requestStatus = this.status;
        val requestPage = this.page;
        val historyParams = _uO("page" to this.page, "size" to this.pageSize, "status" to this.status);
        if (this.templateId != "") {
            historyParams["template_id"] = parseInt(this.templateId);
        }
        aiTemplateGenerate(historyParams).then(fun(response: ApiResponse){
            if (!numberEquals(requestStatus, this.status) || !numberEquals(requestPage, this.page)) {
                return;
            }
            val newList: UTSArray<FunPlayHistoryItem> = UTSArray<FunPlayHistoryItem>();
            if (response.data != null) {
                val data: UTSJSONObject = response.data as UTSJSONObject;
                val rawList = getValue(data, "list", UTSArray<Any>()) as UTSArray<Any>;
                var i: Number = 0;
                while (i < rawList.length) {
                    val item: UTSJSONObject = rawList[i] as UTSJSONObject;
                    val aiInfo = getValue(item, "aiSpecificTemplate", UTSJSONObject()) as UTSJSONObject;
                    newList.push(FunPlayHistoryItem(id = toNumber(getValue(item, "id", 0)), task_id = getValue(item, "task_id", "") as String, template_id = getValue(item, "template_id", "") as String, image = getValue(item, "image", "") as String, files = getValue(item, "files", "") as String, status = toNumber(getValue(item, "status", 0)), aiSpecificTemplate = AiTemplateInfo(type = toNumber(getValue(aiInfo, "type", 0)))));
                    i++;
                }
            }
            if (numberEquals(this.page, 1)) {
                this.list = newList;
            } else {
                this.list = this.list.concat(newList);
            }
            this.loadMore = if (numberEquals(newList.length, this.pageSize)) {
                "more";
            } else {
                "noMore";
            };
        }
        ).`catch`(fun(err: Any?){
            if (!numberEquals(requestStatus, this.status) || !numberEquals(requestPage, this.page)) {
                return;
            }
            if (!numberEquals(this.page, 1)) {
                this.page = this.page - 1;
            }
            this.loadMore = "more";
        }
        );
    }
    open var loadNextPage = ::gen_loadNextPage_fn;
    open fun gen_loadNextPage_fn(): Unit {
        if (this.loadMore != "more") {
            return;
        }
        this.page = this.page + 1;
        this.getList();
    }
    open var goResult = ::gen_goResult_fn;
    open fun gen_goResult_fn(item: FunPlayHistoryItem): Unit {
        val type = item.aiSpecificTemplate.type;
        navigateTo(NavigateToOptions(url = "/pagesAi/funPlayMake/funPlayMake?page=funPlayHistory&task_id=${item.task_id}&type=${type.toString(10)}&template_id=${item.template_id}&img=${encodeURIComponent(item.image)}", fail = fun(err){}
        ));
    }
    open var getLocalFilePath = ::gen_getLocalFilePath_fn;
    open fun gen_getLocalFilePath_fn(url: String): UTSPromise<String> {
        return UTSPromise({ resolve, reject ->
            if (numberEquals(url.indexOf("http://"), 0) || numberEquals(url.indexOf("https://"), 0)) {
                downloadFile(DownloadFileOptions(url = url, success = fun(res){
                    if (numberEquals(res.statusCode, 200) && res.tempFilePath != null) {
                        resolve(res.tempFilePath!!);
                    } else {
                        reject(res);
                    }
                }
                , fail = fun(err){
                    reject(err);
                }
                ));
            } else {
                resolve(url);
            }
        }
        );
    }
    open var saveMediaToAlbum = ::gen_saveMediaToAlbum_fn;
    open fun gen_saveMediaToAlbum_fn(filePath: String, type: Number): UTSPromise<Boolean> {
        return UTSPromise({ resolve, reject ->
            if (numberEquals(type, 30)) {
                saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = filePath, success = fun(res){
                    resolve(true);
                }
                , fail = fun(err){
                    reject(false);
                }
                ));
            } else {
                saveVideoToPhotosAlbum(SaveVideoToPhotosAlbumOptions(filePath = filePath, success = fun(res){
                    resolve(true);
                }
                , fail = fun(err){
                    reject(false);
                }
                ));
            }
        }
        );
    }
    open var saveFile = ::gen_saveFile_fn;
    open fun gen_saveFile_fn(item: FunPlayHistoryItem): Unit {
        if (item.files == "" || !numberEquals(item.status, 20)) {
            return;
        }
        showLoading(ShowLoadingOptions(title = "保存中..."));
        this.getLocalFilePath(item.files).then(fun(localFilePath: String){
            this.saveMediaToAlbum(localFilePath, item.aiSpecificTemplate.type).then(fun(isSaved: Boolean){
                hideLoading();
                showToast(ShowToastOptions(title = "保存成功", icon = "none"));
                val logParams = object : UTSJSONObject() {
                    var type: Number = 60
                    var id: Number = item.id
                };
                aiTemplateLog(logParams).then(fun(response: ApiResponse){
                }
                ).`catch`(fun(err: Any?){
                }
                );
            }
            ).`catch`(fun(err: Any?){
                hideLoading();
                showToast(ShowToastOptions(title = "保存失败", icon = "none"));
            }
            );
        }
        ).`catch`(fun(err: Any?){
            hideLoading();
            showToast(ShowToastOptions(title = "保存失败", icon = "none"));
        }
        );
    }
    companion object {
        var name = "FunPlayHistory";
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
        styles0
    ), _uA(
        GenApp.styles
    ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("fun-play-history" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#f7f7f7", "display" to "flex", "flexDirection" to "column")), "tab-box" to _pS(_uM("flexShrink" to 0, "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "position" to "relative", "zIndex" to 1)), "tab" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#dedede", "borderRightColor" to "#dedede", "borderBottomColor" to "#dedede", "borderLeftColor" to "#dedede", "display" to "flex", "flexDirection" to "row")), "tab-item" to _uM("" to _uM("height" to "80rpx", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#ffffff", "borderRightColor" to "#ffffff", "borderBottomColor" to "#ffffff", "borderLeftColor" to "#ffffff", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center"), ".active" to _uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopWidth" to 1, "borderRightWidth" to 1, "borderBottomWidth" to 1, "borderLeftWidth" to 1, "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "solid", "borderLeftStyle" to "solid", "borderTopColor" to "#e60012", "borderRightColor" to "#e60012", "borderBottomColor" to "#e60012", "borderLeftColor" to "#e60012")), "tab-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999")), "tab-text-active" to _pS(_uM("color" to "#e60012")), "history-scroll" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)), "list-box" to _pS(_uM("display" to "flex", "flexDirection" to "row", "flexWrap" to "wrap", "paddingLeft" to "30rpx", "paddingBottom" to "20rpx")), "item" to _pS(_uM("overflow" to "hidden", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "marginTop" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "marginRight" to "18rpx")), "thumb-box" to _pS(_uM("position" to "relative")), "play-icon" to _pS(_uM("width" to "36rpx", "height" to "36rpx", "position" to "absolute", "right" to "17rpx", "top" to "17rpx", "zIndex" to 100)), "thumb" to _pS(_uM("width" to "336rpx", "height" to "560rpx")), "info" to _pS(_uM("paddingTop" to "24rpx", "paddingRight" to "25rpx", "paddingBottom" to "24rpx", "paddingLeft" to "25rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "save-row" to _pS(_uM("display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "save-icon" to _pS(_uM("width" to "32rpx", "height" to "32rpx")), "num" to _pS(_uM("fontSize" to "28rpx", "marginLeft" to "6rpx", "color" to "#333333")), "empty" to _pS(_uM("width" to "100%", "paddingTop" to "192rpx", "display" to "flex", "flexDirection" to "column", "alignItems" to "center")), "empty-img" to _pS(_uM("width" to "190rpx", "height" to "190rpx")), "empty-text" to _pS(_uM("marginTop" to "58rpx", "fontSize" to "36rpx", "color" to "#333333")), "empty-btn" to _pS(_uM("marginTop" to "24rpx", "width" to "220rpx", "height" to "70rpx", "backgroundImage" to "none", "backgroundColor" to "#e60012", "borderTopLeftRadius" to "35rpx", "borderTopRightRadius" to "35rpx", "borderBottomRightRadius" to "35rpx", "borderBottomLeftRadius" to "35rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "empty-btn-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#ffffff")), "load-more-footer" to _pS(_uM("justifyContent" to "center", "alignItems" to "center", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0, "minHeight" to "80rpx")), "load-more-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM("customNavBar" to GenComponentsCustomNavBarCustomNavBarClass);
    }
}
