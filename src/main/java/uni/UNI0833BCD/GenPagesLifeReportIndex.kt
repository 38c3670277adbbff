package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.RedirectToFail
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class GenPagesLifeReportIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(option: OnLoadOptions){
            stat_instance.onLoad(this);
        }
        , __ins);
        onPageShow(fun(){
            stat_instance.onShow(this);
        }
        , __ins);
        onPageHide(fun(){
            stat_instance.onHide(this);
        }
        , __ins);
        onUnload(fun(){
            stat_instance.onUnload(this);
        }
        , __ins);
        onLoad(fun(options: OnLoadOptions){
            val params = options as UTSJSONObject;
            val targetId = getValue(params, "targetId", "") as String;
            val targetType = getValue(params, "targetType", "") as String;
            if (targetId != "") {
                this.targetId = targetId;
            }
            if (targetType != "") {
                this.targetType = targetType;
            }
            this.getReportList();
        }
        , __ins);
        onPageHide(fun(){
            getAudioPlayer().onPageLeave();
        }
        , __ins);
    }
    open var getReportList = ::gen_getReportList_fn;
    open fun gen_getReportList_fn() {
        getReportReasons(UTSJSONObject())
        .then(fun(response: ApiResponse){
            if (numberEquals(response.code, 200) && response.data != null) {
                val items = response.data as UTSArray<UTSJSONObject>;
                val list = UTSArray<ReportReason>();
                run {
                    var i: Number = 0;
                    while(i < items.length){
                        val item = items[i];
                        list.push(ReportReason(id = getValue(item, "id", 0) as Number, title = getValue(item, "title", "") as String, content = getValue(item, "content", "") as String));
                        i++;
                    }
                }
                this.reasonList = list;
            }
        }
        ).`catch`(fun(err: Any?){}
        );
    }
    open var selectReason = ::gen_selectReason_fn;
    open fun gen_selectReason_fn(id: Number) {
        this.selectedReason = id;
    }
    open var handleSubmit = ::gen_handleSubmit_fn;
    open fun gen_handleSubmit_fn() {
        if (numberEquals(this.selectedReason, 0)) {
            showToast(ShowToastOptions(title = "请选择举报原因", icon = "none"));
            return;
        }
        var reasonText = "";
        run {
            var i: Number = 0;
            while(i < this.reasonList.length){
                if (numberEquals(this.reasonList[i].id, this.selectedReason)) {
                    reasonText = this.reasonList[i].content;
                    break;
                }
                i++;
            }
        }
        val reportBody = _uO("id" to this.targetId, "action_type" to 3, "reason" to reasonText);
        var actionPromise: UTSPromise<ApiResponse>? = null;
        if (this.targetType == "1") {
            actionPromise = getNewsAction(reportBody);
        } else if (this.targetType == "2") {
            actionPromise = getArticleAction(reportBody);
        }
        if (actionPromise == null) {
            showToast(ShowToastOptions(title = "举报类型错误", icon = "none"));
            return;
        }
        actionPromise
        .then(fun(response: ApiResponse){
            if (numberEquals(response.code, 200)) {
                redirectTo(RedirectToOptions(url = "/pagesLife/report/success", fail = fun(err: RedirectToFail){}));
            } else {
                showToast(ShowToastOptions(title = response.message ?: "提交失败", icon = "none"));
            }
        }
        ).`catch`(fun(err: Any?){
            showToast(ShowToastOptions(title = "提交失败", icon = "none"));
        }
        );
    }
    open var targetId: String by `$data`;
    open var targetType: String by `$data`;
    open var selectedReason: Number by `$data`;
    open var reasonList: UTSArray<ReportReason> by `$data`;
    override fun data(): Map<String, Any?> {
        return _uM("targetId" to "", "targetType" to "", "selectedReason" to 0, "reasonList" to UTSArray<ReportReason>());
    }
    override fun `$render`(): Any? {
        val _ctx = this;
        val _cache = this.`$`.renderCache;
        return _cE("view", _uM("class" to "report-page"), _uA(
            _cE("scroll-view", _uM("class" to "report-content", "scroll-y" to true, "show-scrollbar" to false), _uA(
                _cE("view", _uM("class" to "reason-list"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(_ctx.reasonList, fun(item, __key, __index, _cached): Any {
                        return _cE("view", _uM("key" to __key, "class" to "reason-item", "onClick" to fun(){
                            _ctx.selectReason(item.id);
                        }
                        ), _uA(
                            _cE("view", _uM("class" to "item-top"), _uA(
                                _cE("view", _uM("class" to "radio-wrap"), _uA(
                                    if (numberEquals(_ctx.selectedReason, item.id)) {
                                        _cE("image", _uM("key" to 0, "class" to "radio-icon", "src" to default__15, "mode" to "aspectFit"));
                                    } else {
                                        _cE("image", _uM("key" to 1, "class" to "radio-icon", "src" to default__16, "mode" to "aspectFit"));
                                    }
                                )),
                                _cE("view", _uM("class" to "reason-body"), _uA(
                                    _cE("text", _uM("class" to "reason-label"), _tD(item.title), 1)
                                ))
                            )),
                            if (numberEquals(_ctx.selectedReason, item.id)) {
                                _cE("view", _uM("key" to 0, "class" to "reason-desc"), _uA(
                                    _cE("text", _uM("class" to "desc-text"), _tD(item.content), 1)
                                ));
                            } else {
                                _cC("v-if", true);
                            }
                        ), 8, _uA(
                            "onClick"
                        ));
                    }
                    ), 128),
                    _cE("view", _uM("class" to "", "style" to _nS(_uM("height" to "40px"))), null, 4)
                ))
            )),
            _cE("view", _uM("class" to "submit-bar"), _uA(
                _cE("view", _uM("class" to _nC(_uA(
                    "submit-btn", _uM("disabled" to numberEquals(_ctx.selectedReason, 0))
                )), "onClick" to _ctx.handleSubmit), _uA(
                    _cE("text", _uM("class" to "submit-text"), "提交")
                ), 10, _uA(
                    "onClick"
                ))
            ))
        ));
    }
    companion object {
        var name = "ReportPage";
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM("report-page" to _pS(_uM("position" to "absolute", "top" to 0, "left" to 0, "right" to 0, "bottom" to 0, "backgroundImage" to "none", "backgroundColor" to "#F7F7F7", "display" to "flex", "flexDirection" to "column", "overflow" to "hidden")), "report-content" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minHeight" to 0)), "reason-list" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#ffffff", "overflow" to "hidden", "paddingTop" to "30rpx", "paddingRight" to 0, "paddingBottom" to "30rpx", "paddingLeft" to 0)), "reason-item" to _pS(_uM("paddingTop" to 0, "paddingRight" to "30rpx", "paddingBottom" to 0, "paddingLeft" to "30rpx")), "item-top" to _uM(".reason-item " to _uM("height" to "100rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "radio-wrap" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "radio-icon" to _uM(".radio-wrap " to _uM("width" to "100%", "height" to "100%")), "reason-body" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "minWidth" to 0)), "reason-label" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "30rpx", "color" to "#333333", "marginLeft" to "20rpx")), "reason-desc" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#F5F5F5", "paddingTop" to "24rpx", "paddingRight" to "31rpx", "paddingBottom" to "24rpx", "paddingLeft" to "31rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "desc-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "28rpx", "color" to "#666666", "lineHeight" to "36rpx")), "submit-bar" to _pS(_uM("flexShrink" to 0, "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "16rpx", "paddingRight" to "30rpx", "paddingBottom" to "16rpx", "paddingLeft" to "30rpx")), "submit-btn" to _uM("" to _uM("height" to "88rpx", "backgroundImage" to "none", "backgroundColor" to "#E60012", "borderTopLeftRadius" to "44rpx", "borderTopRightRadius" to "44rpx", "borderBottomRightRadius" to "44rpx", "borderBottomLeftRadius" to "44rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center"), ".disabled" to _uM("backgroundImage" to "none", "backgroundColor" to "#d9d9d9")), "submit-text" to _pS(_uM("fontFamily" to "AppFontMedium", "fontSize" to "36rpx", "color" to "#FFFFFF")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
