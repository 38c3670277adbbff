package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.stopPullDownRefresh
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onPullDownRefresh
import io.dcloud.uniapp.framework.onReachBottom
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.resolveEasyComponent
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.toString_number_nullable

open class GenPagesClassificationClassification : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad({ _: OnLoadOptions ->
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow({
            stat_instance.onShow(this)
        }, __ins)
        onPageHide({
            stat_instance.onHide(this)
        }, __ins)
        onUnload({
            stat_instance.onUnload(this)
        }, __ins)
        onLoad(fun(options: OnLoadOptions) {
            val systemInfo = getSystemInfoSync()
            this.windowHeight = systemInfo.windowHeight
            this.statusBarHeight = systemInfo.statusBarHeight
            this.safeAreaBottom = systemInfo.safeAreaInsets.bottom
            val info = getSystemInfoSync()
            // px -> rpx ratio; 110rpx is taken by the search bar
            val ratio = 750 / info.windowWidth
            this.contentHeight = info.windowHeight * ratio - 110
            this.isLoading = true
            val id = options["id"] as String?
            val supplierId = getValue(options, "supplier_id", "")
            if (supplierId != null && supplierId != "") {
                this.selectedSupplierId = "" + supplierId
                this.isShowTitle = true
            } else {
                this.isShowTitle = false
            }
            if (id != null) {
                this.getGoodCategory(id)
            } else {
                this.getGoodCategory("")
                this.getGoodList(false)
            }
        }, __ins)
        onPageHide({}, __ins)
        onPullDownRefresh({
            this.isLoading = true
            this.index = 0
            this.getGoodCategory("")
            this.getGoodList(true)
        }, __ins)
        onReachBottom({}, __ins)
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        val httpLoadingComponent = resolveEasyComponent("httpLoading", GenComponentsHttpLoadingHttpLoadingClass)
        return _cE("view", _uM("class" to "page-container", "style" to _nS(_uM("padding-bottom" to (this.safeAreaBottom + "px")))), _uA(
            _cE("view", _uM("class" to "search-view uni-row"), _uA(
                _cE("view", _uM("class" to "search-content-view uni-row", "onClick" to this.searchTap), _uA(
                    _cE("image", _uM("class" to "search-image", "src" to "/static/imgs/ss.png")),
                    _cE("text", _uM("class" to "search-text"), "请输入关键词")
                ), 8, _uA("onClick")),
                _cE("view", _uM("class" to "searchbtn ztbgc", "onClick" to this.searchTap), _uA(
                    _cE("text", _uM("class" to "text"), "搜索")
                ), 8, _uA("onClick"))
            )),
            _cE("view", _uM("class" to "content-view uni-row", "style" to _nS("height:" + this.contentHeight.toString(10) + "rpx;")), _uA(
                _cE("scroll-view", _uM("class" to "class-list-view", "scroll-y" to true, "style" to _nS("height:" + this.contentHeight.toString(10) + "rpx;")), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(this.cat, { item, itemIndex, _, _ ->
                        _cE("view", _uM("class" to _nC(_uA("class-list-item", _uA(if (numberEquals(itemIndex, this.index)) "ztcolor bgw" else ""))), "data-index" to itemIndex, "onClick" to fun() {
                            this.classListTap(itemIndex)
                        }, "key" to itemIndex), _uA(
                            if (numberEquals(itemIndex, this.index)) _cE("view", _uM("key" to 0, "class" to "class-check-line ztbgc")) else _cC("v-if", true),
                            " " + _tD(item.name)
                        ), 10, _uA("data-index", "onClick"))
                    }), 128)
                ), 4),
                _cE("view", _uM("style" to _nS("height:" + this.contentHeight.toString(10) + "rpx;")), _uA(
                    _cE("scroll-view", _uM("scroll-x" to true, "class" to "query-box uni-row", "direction" to "horizontal"), _uA(
                        if (isTrue(this.supplierList.length > 0 && this.isShowTitle)) {
                            _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(this.supplierList, { item, _, _, _ ->
                                _cE("view", _uM("class" to "query-box-item uni-row", "onClick" to fun() {
                                    this.toggleSupplierPicker(item)
                                }, "key" to item.id), _uA(
                                    _cE("text", _uM("class" to _nC(if (item.isSort) "ztcolor" else "")), _tD(item.name), 3)
                                ), 8, _uA("onClick"))
                            }), 128)
                        } else {
                            _cC("v-if", true)
                        },
                        _cE(Fragment, null, RenderHelpers.renderList(this.sortList, { item, itemIndex, _, _ ->
                            _cE("view", _uM("class" to "query-box-item uni-row", "key" to itemIndex, "onClick" to fun() {
                                this.handleSort(itemIndex)
                            }), _uA(
                                _cE("text", _uM("class" to _nC(if (!numberEquals(item.sortType, 0)) "ztcolor" else "")), _tD(item.name), 3),
                                if (isTrue(item.is_sort)) _cE("view", _uM("key" to 0, "class" to "sort-icon-box"), _uA(
                                    if (numberEquals(item.sortType, 0)) _cE("image", _uM("key" to 0, "class" to "query-box-item-img", "src" to "/static/imgs/classification/ic-px@2x.png", "mode" to "")) else _cC("v-if", true),
                                    if (numberEquals(item.sortType, 1)) _cE("image", _uM("key" to 1, "class" to "query-box-item-img", "src" to "/static/imgs/classification/ic-px-s@2x.png", "mode" to "")) else _cC("v-if", true),
                                    if (numberEquals(item.sortType, 2)) _cE("image", _uM("key" to 2, "class" to "query-box-item-img", "src" to "/static/imgs/classification/ic-px-j@2x.png", "mode" to "")) else _cC("v-if", true)
                                )) else _cC("v-if", true)
                            ), 8, _uA("onClick"))
                        }), 128)
                    )),
                    _cE("scroll-view", _uM("class" to "goods-list-view", "scroll-y" to true, "scroll-top" to this.scroll_top_input, "onScroll" to this.onScroll, "style" to _nS("height:" + (this.contentHeight - 80).toString(10) + "rpx;")), _uA(
                        if (this.defaultImg != "") _cE("image", _uM("key" to 0, "class" to "goods-banner", "mode" to "widthFix", "src" to this.defaultImg, "onError" to this.imageError), null, 40, _uA("src", "onError")) else _cC("v-if", true),
                        _cE(Fragment, null, RenderHelpers.renderList(this.list, { goods, itemIndex, _, _ ->
                            _cE("view", _uM("class" to "goods-item-view uni-row", "onClick" to fun() {
                                this.gotoGoodsDetail(goods)
                            }, "key" to itemIndex), _uA(
                                _cE("view", _uM("class" to "goods-photo-view"), _uA(
                                    _cE("image", _uM("class" to "iv-1", "src" to goods.thumb, "onError" to this.imageError, "mode" to "aspectFill"), null, 40, _uA("src", "onError")),
                                    if (numberEquals(goods.remain, 0)) _cE("image", _uM("key" to 0, "style" to _nS(_uM("width" to "120rpx", "height" to "120rpx", "position" to "absolute")), "src" to "/static/img/qg@2x.png", "onError" to this.imageError), null, 44, _uA("onError")) else _cC("v-if", true)
                                )),
                                _cE("view", _uM("class" to "goods-info-view"), _uA(
                                    _cE("text", _uM("class" to "zx-warp-2", "style" to _nS(_uM("width" to "300rpx", "height" to "80rpx"))), _tD(goods.title), 5),
                                    _cE("view", _uM("style" to _nS(_uM("flex" to "1"))), _uA(
                                        _cE("text", _uM("class" to "sales-text"), _tD(if (goods.sales > 12500) goods.sales / 10000 + "w+" else if (goods.sales > 2000) goods.sales + "+" else goods.sales) + " 人购买", 1)
                                    ), 4),
                                    _cE("view", _uM("class" to "goods-price-view uni-row"), _uA(
                                        _cE("view", _uM("class" to "uni-row"), _uA(
                                            _cE("text", _uM("style" to _nS(_uM("font-size" to "24rpx")), "class" to "ztcolor"), "¥", 4),
                                            _cE("text", _uM("class" to "ztcolor"), _tD(goods.price), 1),
                                            _cE("text", _uM("class" to "original-price-view-text"), "￥" + _tD(goods.market_price), 1)
                                        )),
                                        _cE("image", _uM("class" to "original-price-img", "src" to "/static/imgs/classification/jiagou@2x.png", "mode" to ""))
                                    ))
                                ))
                            ), 8, _uA("onClick"))
                        }), 128),
                        _cE("view", _uM("class" to "no_more"), _uA(
                            _cE("text", _uM("class" to "text"), "-已到底，去看看其他品类吧-")
                        ))
                    ), 44, _uA("scroll-top", "onScroll"))
                ), 4),
                _cV(httpLoadingComponent, _uM("show" to this.isLoading), null, 8, _uA("show")),
                if (isTrue(this.showBackTop)) _cE("image", _uM("key" to 0, "class" to "back-top", "src" to "/static/imgs/hddb@2xx.png", "onClick" to this.scrollToTop), null, 8, _uA("onClick")) else _cC("v-if", true),
                _cE("image", _uM("onClick" to this.toCart, "class" to "back-top gwc", "src" to "/static/imgs/gwc@2x.png"), null, 8, _uA("onClick")),
                _cE("view", _uM("class" to _nC(_uA("cartNum ztbgc flex-c", _uM("maxNum" to (this.cart_num > 99))))), _uA(
                    _cE("text", _uM("class" to "num"), _tD(if (this.cart_num > 99) this.cart_num + "+" else this.cart_num), 1)
                ), 2)
            ), 4)
        ), 4)
    }
    open var default: String by `$data`
    open var defaultImg: String by `$data`
    open var list: UTSArray<GoodsItem__1> by `$data`
    open var cat: UTSArray<CategoryItem> by `$data`
    open var index: Number by `$data`
    open var contentHeight: Number by `$data`
    open var isLoading: Boolean by `$data`
    open var image_domain_name: Any? by `$data`
    open var sortList: UTSArray<SortKeyItem> by `$data`
    open var supplierList: UTSArray<SupplierItem> by `$data`
    open var selectedSupplierId: String by `$data`
    open var selectedSupplierName: String by `$data`
    open var showSupplierPicker: Boolean by `$data`
    open var windowHeight: Number by `$data`
    open var showBackTop: Boolean by `$data`
    open var cart_num: Number by `$data`
    open var isShowTitle: Boolean by `$data`
    open var statusBarHeight: Number by `$data`
    open var safeAreaBottom: Number by `$data`
    open var scroll_top_input: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("default" to "", "defaultImg" to "", "list" to UTSArray<GoodsItem__1>(), "cat" to _uA(CategoryItem(name = "全部商品", id = 0, image = "")), "index" to 0, "contentHeight" to 0, "isLoading" to false, "image_domain_name" to config.cdn, "sortList" to UTSArray<SortKeyItem>(), "supplierList" to UTSArray<SupplierItem>(), "selectedSupplierId" to "", "selectedSupplierName" to "供应商名称", "showSupplierPicker" to false, "windowHeight" to 0, "showBackTop" to false, "cart_num" to 0, "isShowTitle" to false, "statusBarHeight" to 0, "safeAreaBottom" to 0, "scroll_top_input" to 0);
    }
    open var toCart = ::gen_toCart_fn
    open fun gen_toCart_fn() {
        navigateTo(NavigateToOptions(url = "/pages/shopCart/shopCart"))
    }
    open var onScroll = ::gen_onScroll_fn
    open fun gen_onScroll_fn(e: UniScrollEvent) {
        this.showBackTop = e.detail.scrollTop > this.windowHeight
    }
    open var scrollToTop = ::gen_scrollToTop_fn
    open fun gen_scrollToTop_fn() {
        // toggling between 0 and 1 makes the scroll-view see a new value each time
        this.scroll_top_input = (if (numberEquals(this.scroll_top_input, 0)) {
            1
        } else {
            0
        });
    }
    open var searchTap = ::gen_searchTap_fn
    open fun gen_searchTap_fn() {
        navigateTo(NavigateToOptions(url = "/package/pages/wuliusearch/search"));
    }
    open var getGoodCategory = ::gen_getGoodCategory_fn
    open fun gen_getGoodCategory_fn(id: String?) {
        var that = this;
        this_get("/v1/goods/goods-cate", UTSJSONObject()).then(fun(res: ApiResponse) {
            if (numberEquals(res.code, 200) && res.data != null) {
                var data = res.data as UTSJSONObject;
                var dataArr = data["data"];
                that.cart_num = getValue(data, "cart_num", 0);
                if (dataArr == null || !UTSArray.isArray(dataArr)) return;
                var categoryArr = dataArr as UTSArray<Any?>;
                var searchData = data["search"] as UTSJSONObject;
                var sortKeyArr = searchData["sort_key"] as UTSArray<Any?>;
                that.sortList = UTSArray();
                for (item0 in sortKeyArr) {
                    var item = item0 as UTSJSONObject;
                    var obj = SortKeyItem(name = getValue(item, "name", ""), is_sort = getValue(item, "is_sort", false), asc = getValue(item, "asc", 0), desc = getValue(item, "desc", 0), sortType = 0);
                    that.sortList.push(obj);
                }
                var supplierObj = searchData["supplier_id"] as UTSJSONObject;
                that.supplierList = UTSArray();
                // keys are supplier ids, values are supplier names
                supplierObj.toMap().forEach(fun(value, key) {
                    that.supplierList.push(SupplierItem(id = "" + key, name = value as String, isSort = false));
                });
                var index = that.supplierList.findIndex(fun(item): Boolean {
                    return "" + item.id == that.selectedSupplierId;
                });
                if (index != -1) {
                    that.supplierList = _uA(that.supplierList[index]);
                    that.supplierList[0].isSort = true;
                }
                var filteredArr = categoryArr.filter(fun(val0): Boolean {
                    var isShow = (val0 as UTSJSONObject)["is_show"];
                    return isShow != "2" && !numberEquals(isShow, 2);
                });
                var temp = _uA(CategoryItem(name = "全部商品", id = 0, image = "")) as UTSArray<CategoryItem>;
                var children = UTSArray<CategoryItem>();
                var i: Number = 0;
                while (i < filteredArr.length) {
                    var element = filteredArr[i];
                    if (element != null) {
                        var obj = element as UTSJSONObject;
                        var categoryId: Number = 0;
                        var idVal = obj["id"];
                        if (idVal != null) {
                            if (UTSAndroid.`typeof`(idVal) == "string") {
                                categoryId = parseInt(idVal as String);
                            } else if (UTSAndroid.`typeof`(idVal) == "number") {
                                categoryId = idVal as Number;
                            }
                        }
                        var name = "";
                        if (obj["name"] != null) {
                            name = obj["name"] as String;
                        }
                        var image = "";
                        if (obj["image"] != null) {
                            image = obj["image"] as String;
                        }
                        children.push(CategoryItem(name = name, id = categoryId, image = image));
                    }
                    i++;
                }
                temp = temp.concat(children);
                var defaultImgVal = data["defaultImg"];
                if (defaultImgVal != null && defaultImgVal != "") {
                    that.defaultImg = defaultImgVal as String;
                    that.default = that.defaultImg;
                } else {
                    that.defaultImg = "";
                    that.default = "";
                }
                that.cat = temp;
                if (id != null && id != "") {
                    var targetId: Number = 0;
                    if (UTSAndroid.`typeof`(id) == "string") {
                        targetId = parseInt(id);
                    } else if (UTSAndroid.`typeof`(id) == "number") {
                        targetId = (id as Any) as Number;
                    }
                    var j: Number = 0;
                    while (j < that.cat.length) {
                        if (numberEquals(that.cat[j].id, targetId)) {
                            that.index = j;
                            that.getGoodList(false);
                            return;
                        }
                        j++;
                    }
                    that.getGoodList(false);
                }
            }
        }).`catch`(fun(err: Any?) {
            that.isLoading = false;
        });
    }
    open var getGoodList = ::gen_getGoodList_fn
    open fun gen_getGoodList_fn(type: Boolean?) {
        if (this.index >= this.cat.length) {
            this.isLoading = false;
            return;
        }
        var id = this.cat[this.index].id;
        var postData = object : UTSJSONObject() {
            var cate_id = id
        };
        if (this.selectedSupplierId != "") {
            postData["supplier_id"] = this.selectedSupplierId;
        }
        var sortItem: SortKeyItem? = null;
        var i: Number = 0;
        while (i < this.sortList.length) {
            if (!numberEquals(this.sortList[i].sortType, 0)) {
                sortItem = this.sortList[i];
                break;
            }
            i++;
        }
        if (sortItem != null) {
            if (numberEquals(sortItem.sortType, 1)) {
                postData["sort_key"] = sortItem.asc;
            } else if (numberEquals(sortItem.sortType, 2)) {
                postData["sort_key"] = sortItem.desc;
            }
        }
        var that = this;
        this_get("/v1/goods/goods-list", postData).then(fun(res: ApiResponse) {
            that.isLoading = false;
            if (numberEquals(res.code, 200) && res.data != null) {
                var list = res.data as UTSArray<Any?>;
                var temp = UTSArray<GoodsItem__1>();
                var k: Number = 0;
                while (k < list.length) {
                    var element = list[k];
                    if (element != null) {
                        var item = element as UTSJSONObject;
                        var idVal = item["id"];
                        var goodsId = if (idVal != null) idVal.toString_number_nullable(10) else "";
                        var goodsRemain: Number = 0;
                        var remainVal = item["remain"];
                        if (remainVal != null) {
                            if (UTSAndroid.`typeof`(remainVal) == "string") {
                                goodsRemain = parseInt(remainVal as String);
                            } else if (UTSAndroid.`typeof`(remainVal) == "number") {
                                goodsRemain = remainVal as Number;
                            }
                        }
                        var thumbVal = item["thumb"];
                        var goodsThumb = if (thumbVal != null) thumbVal.toString_number_nullable(10) else "";
                        var goodsTitle = "";
                        if (item["title"] != null) {
                            goodsTitle = item["title"] as String;
                        }
                        var goodsPrice = if (item["price"] != null) item["price"].toString_number_nullable() else "0";
                        var marketPrice = "0";
                        if (item["market_price"] != null) {
                            marketPrice = item["market_price"].toString_number_nullable();
                        }
                        var sales: Number = getValue(item, "sales", 0);
                        temp.push(GoodsItem__1(goodsId, goodsThumb, goodsTitle, goodsPrice, marketPrice, goodsRemain, sales));
                    }
                    k++;
                }
                if (that.index < that.cat.length) {
                    that.cat[that.index].list = temp;
                    that.list = temp;
                }
            }
            if (type == true) {
                stopPullDownRefresh();
            }
        }).`catch`(fun(error: Any?) {
            that.isLoading = false;
            if (type == true) {
                stopPullDownRefresh();
            }
        });
    }
    open var toggleSupplierPicker = ::gen_toggleSupplierPicker_fn
    open fun gen_toggleSupplierPicker_fn(item: SupplierItem) {
        if (this.selectedSupplierId == item.id) {
            this.selectedSupplierId = "";
        } else {
            this.selectedSupplierId = "" + item.id;
        }
        item.isSort = !item.isSort;
        this.getGoodList(false);
    }
    open var handleSort = ::gen_handleSort_fn
    open fun gen_handleSort_fn(index: Number) {
        var item = this.sortList[index];
        if (numberEquals(item.sortType, 0)) {
            // activating a sort key resets all the others
            this.sortList.forEach(fun(sortItem, sortIndex) {
                if (!numberEquals(sortIndex, index)) {
                    sortItem.sortType = 0;
                }
            });
            item.sortType = 1;
            this.getGoodList(false);
            return;
        }
        if (item.is_sort) {
            // cycles ascending (1) -> descending (2) -> off (0)
            item.sortType = (if (numberEquals(item.sortType, 1)) 2 else if (numberEquals(item.sortType, 2)) 0 else 1);
            this.getGoodList(false);
            return;
        }
        item.sortType = 0;
        this.getGoodList(false);
    }
    open var classListTap = ::gen_classListTap_fn
    open fun gen_classListTap_fn(index: Number) {
        this.index = index;
        var env = this.cat[index];
        if (env.image != null && env.image != "") {
            this.defaultImg = env.image as String;
        } else {
            this.defaultImg = this.default as String;
        }
        this.isLoading = true;
        this.getGoodList(false);
    }
    open var gotoGoodsDetail = ::gen_gotoGoodsDetail_fn
    open fun gen_gotoGoodsDetail_fn(item: GoodsItem__1) {
        if (item.id != null) {
            navigateTo(NavigateToOptions(url = "/pages/goodsDetail/goodsDetail?id=" + item.id + "&page=classfication"));
        }
    }
    open var imageError = ::gen_imageError_fn
    open fun gen_imageError_fn(e: Any) {
    }
    companion object {
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys = UTSArray<String>();
        var components: Map<String, CreateVueComponent> = _uM();
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page-container" to _pS(_uM("display" to "flex", "flexDirection" to "column", "width" to "750rpx", "height" to "100%")), "search-view" to _pS(_uM("position" to "fixed", "left" to 0, "top" to 0, "width" to "750rpx", "height" to "108rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5", "justifyContent" to "space-between", "backgroundColor" to "#ffffff", "zIndex" to 999)), "search-content-view" to _pS(_uM("marginLeft" to "30rpx", "width" to "550rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "height" to "68rpx", "backgroundImage" to "none", "backgroundColor" to "#f5f5f5", "borderTopLeftRadius" to "34rpx", "borderTopRightRadius" to "34rpx", "borderBottomRightRadius" to "34rpx", "borderBottomLeftRadius" to "34rpx")), "search-image" to _pS(_uM("width" to "36rpx", "marginLeft" to "30rpx", "height" to "36rpx")), "search-text" to _pS(_uM("color" to "#aaaaaa", "fontSize" to "28rpx", "marginLeft" to "16rpx")), "searchbtn" to _pS(_uM("width" to "120rpx", "height" to "64rpx", "lineHeight" to "64rpx", "color" to "#ffffff", "borderTopLeftRadius" to "32rpx", "borderTopRightRadius" to "32rpx", "borderBottomRightRadius" to "32rpx", "borderBottomLeftRadius" to "32rpx", "marginRight" to "20rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "fontSize" to "28rpx")), "text" to _uM(".searchbtn " to _uM("color" to "#ffffff", "fontSize" to "28rpx"), ".seckill-btn>" to _uM("fontSize" to "24rpx", "color" to "#FFFFFF"), ".no_more " to _uM("fontFamily" to "AppFontMedium", "fontSize" to "28rpx", "color" to "#999999", "textAlign" to "center")), "content-view" to _pS(_uM("position" to "fixed", "top" to "110rpx", "left" to 0, "width" to "750rpx", "display" to "flex", "flexDirection" to "row")), "class-list-view" to _pS(_uM("width" to "180rpx", "backgroundImage" to "none", "backgroundColor" to "#f7f7f7", "flexShrink" to 0)), "class-list-item" to _pS(_uM("height" to "100rpx", "width" to "180rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "color" to "#333333", "fontSize" to "28rpx", "justifyContent" to "center", "position" to "relative", "backgroundImage" to "none", "backgroundColor" to "#f7f7f7")), "class-check-line" to _pS(_uM("position" to "absolute", "left" to 0, "width" to "6rpx", "height" to "60rpx", "backgroundImage" to "none", "backgroundColor" to "var(--mainColor)")), "goods-list-view" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundImage" to "none", "backgroundColor" to "#FFFFFF")), "query-box" to _pS(_uM("height" to "80rpx", "boxSizing" to "border-box", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "20rpx", "paddingBottom" to 0, "paddingLeft" to "20rpx", "width" to "560rpx")), "query-box-item" to _uM(".query-box " to _uM("marginRight" to "50rpx", "alignItems" to "center")), "query-box-item-img" to _uM(".query-box .query-box-item " to _uM("width" to "24rpx", "height" to "24rpx")), "goods-banner" to _pS(_uM("marginTop" to "20rpx", "width" to "520rpx", "marginLeft" to "20rpx")), "goods-item-view" to _pS(_uM("width" to "520rpx", "marginLeft" to "20rpx", "paddingTop" to "20rpx", "paddingRight" to 0, "paddingBottom" to "20rpx", "paddingLeft" to 0, "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f5f5f5")), "goods-photo-view" to _pS(_uM("width" to "180rpx", "height" to "180rpx", "position" to "relative", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")), "iv-1" to _pS(_uM("width" to "180rpx", "height" to "180rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")), "goods-info-view" to _pS(_uM("display" to "flex", "flexDirection" to "column", "position" to "relative", "marginLeft" to "16rpx", "width" to "320rpx", "minHeight" to "180rpx")), "zx-warp-2" to _pS(_uM("fontSize" to "28rpx", "color" to "#333333", "lineHeight" to "28rpx", "lines" to 2, "textOverflow" to "ellipsis", "overflow" to "hidden")), "sales-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#666666", "marginTop" to "10rpx")), "original-price-view-text" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999", "opacity" to 0.6, "textDecorationLine" to "line-through")), "original-price-img" to _pS(_uM("width" to "44rpx", "height" to "44rpx")), "goods-price-view" to _pS(_uM("fontSize" to "36rpx", "fontFamily" to "AppFontBold", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "seckill-btn" to _pS(_uM("width" to "112rpx", "height" to "48rpx", "right" to 0, "bottom" to "0rpx", "fontSize" to "24rpx", "color" to "#FFFFFF", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center", "position" to "absolute", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx")), "no_more" to _pS(_uM("height" to "140rpx", "paddingTop" to "30rpx")), "back-top" to _pS(_uM("position" to "fixed", "bottom" to "280rpx", "right" to "30rpx", "width" to "128rpx", "height" to "128rpx", "zIndex" to 100)), "gwc" to _pS(_uM("bottom" to "40rpx")), "cartNum" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#E60012", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "height" to "36rpx", "width" to "36rpx", "position" to "fixed", "bottom" to "140rpx", "right" to "26rpx", "zIndex" to 1000)), "num" to _uM(".cartNum " to _uM("fontSize" to "22rpx", "color" to "#ffffff")), "maxNum" to _pS(_uM("height" to "52rpx", "width" to "52rpx")), "@FONT-FACE" to _uM("0" to _uM("fontFamily" to "AppFont", "src" to "url(\"/static/fonts/AppFont-Regular.ttf\")"), "1" to _uM("fontFamily" to "AppFontMedium", "src" to "url(\"/static/fonts/AppFont-Medium.ttf\")"), "2" to _uM("fontFamily" to "AppFontSemiBold", "src" to "url(\"/static/fonts/AppFont-SemiBold.ttf\")"), "3" to _uM("fontFamily" to "AppFontBold", "src" to "url(\"/static/fonts/AppFont-Bold.ttf\")")));
            }
    }
}
