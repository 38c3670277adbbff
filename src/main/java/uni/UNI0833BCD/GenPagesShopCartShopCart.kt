package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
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
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Date
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniModal.UniShowModalResult
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesShopCartShopCart : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad({ _: OnLoadOptions ->
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow({
            stat_instance.onShow(this)
            this.getCartList()
        }, __ins)
        onPageHide({
            stat_instance.onHide(this)
        }, __ins)
        onUnload({
            stat_instance.onUnload(this)
            clearTimeout(this.timer)
        }, __ins)
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        return _cE("view", _uM("class" to "cart-page"), _uA(
            if (isTrue(this.isLoaded && this.cartList.length == 0 && this.invalidList.length == 0)) _cE("view", _uM("key" to 0, "class" to "empty-view"), _uA(
                _cE("image", _uM("class" to "empty-img", "src" to "/static/imgs/shopCart/empty.png")),
                _cE("text", _uM("class" to "empty-text"), "购物车空空如也"),
                _cE("view", _uM("class" to "empty-btn ztbgc", "onClick" to this.toIndexBuy), _uA(
                    _cE("text", _uM("class" to "empty-btn-text"), "去逛逛")
                ), 8, _uA("onClick"))
            )) else _cC("v-if", true),
            if (this.cartList.length > 0) _cE("view", _uM("key" to 1, "class" to "cart-head uni-row"), _uA(
                _cE("text", _uM("class" to "cart-head-text"), "共" + _tD(this.cartNum) + "件商品", 1),
                _cE("text", _uM("class" to "cart-head-edit", "onClick" to this.editGoods), _tD(if (this.isEdit) "完成" else "管理"), 9, _uA("onClick"))
            )) else _cC("v-if", true),
            _cE(Fragment, null, RenderHelpers.renderList(this.cartList, { group, index0, _, _ ->
                _cE("view", _uM("class" to "supplier-view", "key" to index0), _uA(
                    _cE("view", _uM("class" to "supplier-head uni-row", "onClick" to fun() {
                        this.chooseGoods(index0, 0, 0, "supplier")
                    }), _uA(
                        _cE("image", _uM("class" to "check-img", "src" to this.checkSrc(this.allSelected(group["special_data"] as UTSArray<SpecialData>)))),
                        _cE("text", _uM("class" to "supplier-name"), _tD(group["name"]), 1)
                    ), 8, _uA("onClick")),
                    _cE(Fragment, null, RenderHelpers.renderList(group["special_data"] as UTSArray<SpecialData>, { special, index1, _, _ ->
                        _cE("view", _uM("class" to "special-view", "key" to index1), _uA(
                            _cE("view", _uM("class" to "special-head uni-row", "onClick" to fun() {
                                this.chooseGoods(index0, index1, 0, "special")
                            }), _uA(
                                _cE("image", _uM("class" to "check-img", "src" to this.checkSrc(this.allSelected(_uA(special))))),
                                _cE("text", _uM("class" to "special-name"), _tD(special.name), 1),
                                _cE("text", _uM("class" to "special-rule"), _tD(this.specialRule(special)), 1)
                            ), 8, _uA("onClick")),
                            _cE(Fragment, null, RenderHelpers.renderList(special.goods_data, { item, index2, _, _ ->
                                _cE("view", _uM("class" to "goods-item uni-row", "key" to item.id), _uA(
                                    _cE("image", _uM("class" to "check-img", "src" to this.checkSrc(item.isSelect), "onClick" to fun() {
                                        this.chooseGoods(index0, index1, index2, "goods")
                                    }), null, 8, _uA("src", "onClick")),
                                    _cE("image", _uM("class" to "goods-thumb", "src" to item.goods_thumb, "mode" to "aspectFill", "onClick" to fun() {
                                        this.toDetail(item.goods_id, "shopCart")
                                    }), null, 8, _uA("src", "onClick")),
                                    _cE("view", _uM("class" to "goods-info"), _uA(
                                        _cE("text", _uM("class" to "goods-title"), _tD(item.goods_title), 1),
                                        if (item.sku_properties_name != "") _cE("text", _uM("key" to 0, "class" to "goods-sku"), _tD(item.sku_properties_name), 1) else _cC("v-if", true),
                                        if (numberEquals(item.is_buy, 0) && item.start_date != "") _cE("text", _uM("key" to 1, "class" to "goods-start ztcolor"), _tD(item.start_date) + " 开售", 1) else _cC("v-if", true),
                                        _cE("view", _uM("class" to "goods-price-view uni-row"), _uA(
                                            _cE("text", _uM("class" to "goods-price ztcolor"), "¥" + _tD(item.price.toFixed(2)), 1),
                                            _cE("text", _uM("class" to "goods-market-price"), "¥" + _tD(item.market_price.toFixed(2)), 1),
                                            _cE("view", _uM("class" to "num-box uni-row"), _uA(
                                                _cE("text", _uM("class" to _nC(_uA("num-btn", _uM("num-btn-off" to (item.nums <= 1)))), "onClick" to fun() {
                                                    this.subNum(item.nums, "" + item.id, item)
                                                }), "-", 10, _uA("onClick")),
                                                _cE("text", _uM("class" to "num-text"), _tD(item.nums), 1),
                                                _cE("text", _uM("class" to "num-btn", "onClick" to fun() {
                                                    this.addNum(item.nums, "" + item.id, item)
                                                }), "+", 8, _uA("onClick"))
                                            ))
                                        )),
                                        if (isTrue(this.isEdit)) _cE("text", _uM("key" to 2, "class" to "goods-del", "onClick" to fun() {
                                            this.delCartGoods("" + item.id)
                                        }), "删除", 8, _uA("onClick")) else _cC("v-if", true)
                                    ))
                                ))
                            }), 128)
                        ))
                    }), 128)
                ))
            }), 128),
            if (this.invalidList.length > 0) _cE("view", _uM("key" to 2, "class" to "invalid-view"), _uA(
                _cE("view", _uM("class" to "invalid-head uni-row"), _uA(
                    _cE("text", _uM("class" to "invalid-title"), "失效商品" + _tD(this.invalidList.length) + "件", 1),
                    _cE("text", _uM("class" to "invalid-clear ztcolor", "onClick" to this.delallbreak), "清空失效商品", 8, _uA("onClick"))
                )),
                _cE(Fragment, null, RenderHelpers.renderList(this.invalidList, { item, _, _, _ ->
                    _cE("view", _uM("class" to "goods-item invalid-item uni-row", "key" to item.id), _uA(
                        _cE("text", _uM("class" to "invalid-tag"), "失效"),
                        _cE("image", _uM("class" to "goods-thumb", "src" to item.goods_thumb, "mode" to "aspectFill"), null, 8, _uA("src")),
                        _cE("text", _uM("class" to "goods-title"), _tD(item.goods_title), 1)
                    ))
                }), 128)
            )) else _cC("v-if", true),
            if (this.cartList.length > 0) _cE("view", _uM("key" to 3, "class" to "bottom-bar uni-row"), _uA(
                _cE("view", _uM("class" to "choose-all uni-row", "onClick" to this.chooseAll), _uA(
                    _cE("image", _uM("class" to "check-img", "src" to this.checkSrc(this.isAll)), null, 8, _uA("src")),
                    _cE("text", _uM("class" to "choose-all-text"), "全选")
                ), 8, _uA("onClick")),
                if (isTrue(!this.isEdit)) _cE("view", _uM("key" to 0, "class" to "total-view uni-row"), _uA(
                    _cE("text", _uM("class" to "total-text"), "合计："),
                    _cE("text", _uM("class" to "total-price ztcolor"), "¥" + _tD(this.totalPrice.toFixed(2)), 1),
                    _cE("text", _uM("class" to "total-detail", "onClick" to this.showPopupOn), "明细", 8, _uA("onClick")),
                    _cE("view", _uM("class" to "buy-btn ztbgc", "onClick" to this.toBuy), _uA(
                        _cE("text", _uM("class" to "buy-btn-text"), "结算(" + _tD(this.totalNum) + ")", 1)
                    ), 8, _uA("onClick"))
                )) else _cE("view", _uM("key" to 1, "class" to "del-btn", "onClick" to fun() {
                    this.delCartGoods("")
                }), _uA(
                    _cE("text", _uM("class" to "del-btn-text"), "删除")
                ), 8, _uA("onClick"))
            )) else _cC("v-if", true),
            if (isTrue(this.showPopup)) _cE("view", _uM("key" to 4, "class" to "popup-mask", "onClick" to this.closePopup), _uA(
                _cE("view", _uM("class" to "popup-view", "onClick" to fun() {}), _uA(
                    _cE("text", _uM("class" to "popup-title"), "价格明细"),
                    _cE("text", _uM("class" to "popup-line"), "商品件数：" + _tD(this.buyDetail.total_num) + "件", 1),
                    _cE("text", _uM("class" to "popup-line"), "商品原价：¥" + _tD(this.buyDetail.yuanjia.toFixed(2)), 1),
                    _cE("text", _uM("class" to "popup-line ztcolor"), "合计（含运费）：¥" + _tD(this.buyDetail.total_price.toFixed(2)), 1),
                    _cE("view", _uM("class" to "popup-btn ztbgc", "onClick" to this.tobuyOne), _uA(
                        _cE("text", _uM("class" to "buy-btn-text"), "去结算")
                    ), 8, _uA("onClick"))
                ), 8, _uA("onClick"))
            ), 8, _uA("onClick")) else _cC("v-if", true)
        ))
    }
    open var cartList: UTSArray<UTSJSONObject> by `$data`
    open var invalidList: UTSArray<CartItem> by `$data`
    open var isLoaded: Boolean by `$data`
    open var isEdit: Boolean by `$data`
    open var isAll: Boolean by `$data`
    open var cartNum: Number by `$data`
    open var totalPrice: Number by `$data`
    open var totalNum: Number by `$data`
    open var showPopup: Boolean by `$data`
    open var buyDetail: GenPagesShopCartShopCartGetBuyDetailFnDataObj by `$data`
    open var timer: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("cartList" to UTSArray<UTSJSONObject>(), "invalidList" to UTSArray<CartItem>(), "isLoaded" to false, "isEdit" to false, "isAll" to false, "cartNum" to 0, "totalPrice" to 0, "totalNum" to 0, "showPopup" to false, "buyDetail" to GenPagesShopCartShopCartGetBuyDetailFnDataObj(total_price = 0, yuanjia = 0, total_num = 0), "timer" to 0)
    }
    open fun checkSrc(selected: Boolean): String {
        return if (selected) "/static/imgs/shopCart/select.png" else "/static/imgs/shopCart/unselect.png"
    }
    open fun allSelected(specials: UTSArray<SpecialData>): Boolean {
        return specials.every(fun(special): Boolean {
            return special.goods_data.every(fun(item): Boolean {
                return item.isSelect
            })
        })
    }
    open fun specialRule(special: SpecialData): String {
        var rule = if (special.start_sale_type == "1") "满" + special.start_sale_value + "元起售" else if (special.start_sale_type == "2") "满" + special.start_sale_value + "件起售" else ""
        var freight = if (special.freight_type == "2") "运费¥" + special.freight_value else "包邮"
        return if (rule == "") freight else rule + " · " + freight
    }
    /** The selected lines, or in edit mode the lines to delete. */
    open fun selectedItems(): UTSArray<CartItem> {
        var items = UTSArray<CartItem>()
        this.cartList.forEach(fun(group) {
            (group["special_data"] as UTSArray<SpecialData>).forEach(fun(special) {
                special.goods_data.forEach(fun(item) {
                    if (item.isSelect) {
                        items.push(item)
                    }
                })
            })
        })
        return items
    }
    open var getCartList = ::gen_getCartList_fn
    open fun gen_getCartList_fn() {
        var that = this
        var selected = this.selectedItems().map(fun(item): Number {
            return item.id
        })
        var toItem = fun(o: UTSJSONObject): CartItem {
            var cd = getValue(o, "countDown", UTSJSONObject())
            var id: Number = getValue(o, "id", 0)
            return CartItem(id = id, goods_id = getValue(o, "goods_id", 0), goods_title = getValue(o, "goods_title", ""), goods_thumb = getValue(o, "goods_thumb", ""), nums = getValue(o, "nums", 1), price = getValue(o, "price", 0), market_price = getValue(o, "market_price", 0), show_price = getValue(o, "show_price", 0), integral = getValue(o, "integral", 0), sku_properties_name = getValue(o, "sku_properties_name", ""), isSelect = selected.includes(id), is_invalid = getValue(o, "is_invalid", 0), countdown = getValue(o, "countdown", 0), start_date = getValue(o, "start_date", ""), limit_num = getValue(o, "limit_num", 0), purchase_limit = getValue(o, "purchase_limit", 0), order_num = getValue(o, "order_num", 0), stock = getValue(o, "stock", 0), grade = getValue(o, "grade", 0), status = getValue(o, "status", 0), sku_id = getValue(o, "sku_id", 0), type = getValue(o, "type", ""), is_buy = getValue(o, "is_buy", 0), lord_price = getValue(o, "lord_price", 0), discount = getValue(o, "discount", UTSArray<UTSJSONObject>()), countDown = CountDown(days = getValue(cd, "days", 0), hours = getValue(cd, "hours", 0), minute = getValue(cd, "minute", 0), seconds = getValue(cd, "seconds", 0)))
        }
        this_post("/v1/cart/list", UTSJSONObject()).then(fun(res: ApiResponse) {
            that.isLoaded = true
            if (!numberEquals(res.code, 200) || res.data == null) {
                showToast(ShowToastOptions(title = res.message ?: "", icon = "none"))
                return
            }
            var data = res.data as UTSJSONObject
            var groups = UTSArray<UTSJSONObject>()
            var start = ""
            getValue(data, "list", UTSArray<Any?>()).forEach(fun(g) {
                var specials = UTSArray<SpecialData>()
                getValue(g, "special_data", UTSArray<Any?>()).forEach(fun(s) {
                    var goods = UTSArray<CartItem>()
                    getValue(s, "goods_data", UTSArray<Any?>()).forEach(fun(o) {
                        var item = toItem(o as UTSJSONObject)
                        // the earliest sale start among the goods not yet on sale
                        if (numberEquals(item.is_buy, 0) && item.start_date != "" && (start == "" || item.start_date < start)) {
                            start = item.start_date
                        }
                        goods.push(item)
                    })
                    specials.push(SpecialData(name = getValue(s, "name", ""), start_sale_type = getValue(s, "start_sale_type", "0"), start_sale_value = getValue(s, "start_sale_value", 0), freight_type = getValue(s, "freight_type", "1"), freight_value = getValue(s, "freight_value", 0), goods_data = goods))
                })
                groups.push(_uO("name" to getValue(g, "name", ""), "special_data" to specials))
            })
            that.cartList = groups
            that.invalidList = getValue(data, "invalid", UTSArray<Any?>()).map(fun(o): CartItem {
                return toItem(o as UTSJSONObject)
            })
            that.calcGoodsNum()
            if (start != "") {
                var hm = start.split(":")
                that.initTimer(parseInt(hm[0]), parseInt(hm[1]))
            }
        })
    }
    open var initTimer = ::gen_initTimer_fn
    open fun gen_initTimer_fn(hours: Number, minutes: Number) {
        // reloads the cart when the first waiting goods goes on sale today at hours:minutes
        clearTimeout(this.timer)
        var now = Date()
        var wait = Date(now.getTime()).setHours(hours, minutes, 0, 0) - now.getTime()
        if (wait > 0) {
            this.timer = setTimeout(fun() {
                this.getCartList()
            }, wait)
        }
    }
    open var calcGoodsNum = ::gen_calcGoodsNum_fn
    open fun gen_calcGoodsNum_fn() {
        var cents: Number = 0
        var num: Number = 0
        var all: Number = 0
        var selected = this.selectedItems()
        selected.forEach(fun(item) {
            cents = cents + Math.round(item.price * 100) * item.nums
            num = num + item.nums
        })
        this.cartList.forEach(fun(group) {
            (group["special_data"] as UTSArray<SpecialData>).forEach(fun(special) {
                special.goods_data.forEach(fun(item) {
                    all = all + item.nums
                })
            })
        })
        this.totalPrice = cents / 100
        this.totalNum = num
        this.cartNum = all
        this.isAll = selected.length > 0 && this.cartList.every(fun(group): Boolean {
            return this.allSelected(group["special_data"] as UTSArray<SpecialData>)
        })
    }
    open var addNum = ::gen_addNum_fn
    open fun gen_addNum_fn(num: Number, key: String, item: CartItem) {
        this.changeNum(num + 1, key, item)
    }
    open var subNum = ::gen_subNum_fn
    open fun gen_subNum_fn(num: Number, key: String, item: CartItem) {
        if (num <= 1) {
            showToast(ShowToastOptions(title = "不能再减少了", icon = "none"))
            return
        }
        this.changeNum(num - 1, key, item)
    }
    open fun changeNum(nums: Number, key: String, item: CartItem) {
        var that = this
        this_post("/v1/cart/change-num", _uO("shopping_cart_id" to key, "nums" to nums)).then(fun(res: ApiResponse) {
            if (numberEquals(res.code, 200)) {
                item.nums = nums
                that.calcGoodsNum()
            } else {
                showToast(ShowToastOptions(title = res.message ?: "", icon = "none"))
            }
        })
    }
    open var chooseGoods = ::gen_chooseGoods_fn
    open fun gen_chooseGoods_fn(index0: Number, index1: Number, index2: Number, key: String) {
        var specials = this.cartList[index0]["special_data"] as UTSArray<SpecialData>
        if (key == "goods") {
            var item = specials[index1].goods_data[index2]
            item.isSelect = !item.isSelect
        } else {
            // a supplier's or a special's box selects all its goods, or unselects them when all are selected
            var scope = if (key == "special") _uA(specials[index1]) else specials
            var select = !this.allSelected(scope)
            scope.forEach(fun(special) {
                special.goods_data.forEach(fun(item) {
                    item.isSelect = select
                })
            })
        }
        this.calcGoodsNum()
    }
    open var chooseAll = ::gen_chooseAll_fn
    open fun gen_chooseAll_fn() {
        var select = !this.isAll
        this.cartList.forEach(fun(group) {
            (group["special_data"] as UTSArray<SpecialData>).forEach(fun(special) {
                special.goods_data.forEach(fun(item) {
                    item.isSelect = select
                })
            })
        })
        this.calcGoodsNum()
    }
    open var editGoods = ::gen_editGoods_fn
    open fun gen_editGoods_fn() {
        this.isEdit = !this.isEdit
    }
    open var delCartGoods = ::gen_delCartGoods_fn
    open fun gen_delCartGoods_fn(key: String) {
        var that = this
        var data: UTSJSONObject
        if (key != "") {
            data = GenPagesShopCartShopCartDelCartGoodsFn31(shopping_cart_id = key)
        } else {
            var shopping_cart_id = Ref.ObjectRef<String>()
            shopping_cart_id.element = ""
            this.selectedItems().forEach(fun(item) {
                shopping_cart_id.element = (if (shopping_cart_id.element == "") "" else shopping_cart_id.element + ",") + item.id
            })
            if (shopping_cart_id.element == "") {
                showToast(ShowToastOptions(title = "请选择要删除的商品", icon = "none"))
                return
            }
            data = GenPagesShopCartShopCartDelCartGoodsFn34(shopping_cart_id)
        }
        showModal(ShowModalOptions(title = "提示", content = "确定要删除商品吗？", showCancel = true, success = fun(res: UniShowModalResult) {
            if (!res.confirm) {
                return
            }
            this_post("/v1/cart/delete", data).then(fun(res: ApiResponse) {
                if (numberEquals(res.code, 200)) {
                    showToast(ShowToastOptions(title = "删除成功", icon = "none"))
                    that.getCartList()
                } else {
                    showToast(ShowToastOptions(title = res.message ?: "", icon = "none"))
                }
            })
        }))
    }
    open var delallbreak = ::gen_delallbreak_fn
    open fun gen_delallbreak_fn() {
        var that = this
        var shopping_cart_id = Ref.ObjectRef<String>()
        shopping_cart_id.element = this.invalidList.map(fun(item): String {
            return "" + item.id
        }).join(",")
        showModal(ShowModalOptions(title = "提示", content = "确定清空失效商品吗？", showCancel = true, success = fun(res: UniShowModalResult) {
            if (!res.confirm) {
                return
            }
            this_post("/v1/cart/delete-invalid", GenPagesShopCartShopCartDelallbreakFnData1(shopping_cart_id)).then(fun(res: ApiResponse) {
                if (numberEquals(res.code, 200)) {
                    that.getCartList()
                } else {
                    showToast(ShowToastOptions(title = res.message ?: "", icon = "none"))
                }
            })
        }))
    }
    open var getBuyDetail = ::gen_getBuyDetail_fn
    open fun gen_getBuyDetail_fn(key: String) {
        var that = this
        this_post("/v1/cart/buy-detail", _uO("shopping_cart_id" to key)).then(fun(res: ApiResponse) {
            if (numberEquals(res.code, 200) && res.data != null) {
                var data = res.data as UTSJSONObject
                that.buyDetail = GenPagesShopCartShopCartGetBuyDetailFnDataObj(total_price = getValue(data, "total_price", 0), yuanjia = getValue(data, "yuanjia", 0), total_num = getValue(data, "total_num", 0))
                that.openPopup()
            } else {
                showToast(ShowToastOptions(title = res.message ?: "", icon = "none"))
            }
        })
    }
    open var openPopup = ::gen_openPopup_fn
    open fun gen_openPopup_fn() {
        this.showPopup = true
    }
    open var closePopup = ::gen_closePopup_fn
    open fun gen_closePopup_fn() {
        this.showPopup = false
    }
    open var showPopupOn = ::gen_showPopupOn_fn
    open fun gen_showPopupOn_fn() {
        if (this.showPopup) {
            this.closePopup()
        } else {
            this.toBuy()
        }
    }
    open fun selectedIds(): String {
        return this.selectedItems().map(fun(item): String {
            return "" + item.id
        }).join(",")
    }
    open var toBuy = ::gen_toBuy_fn
    open fun gen_toBuy_fn() {
        var ids = this.selectedIds()
        if (ids == "") {
            showToast(ShowToastOptions(title = "请选择要结算的商品", icon = "none"))
            return
        }
        this.getBuyDetail(ids)
    }
    open var tobuyOne = ::gen_tobuyOne_fn
    open fun gen_tobuyOne_fn() {
        this.closePopup()
        navigateTo(NavigateToOptions(url = "/pages/confirmOrder/confirmOrder?type=cart&shopping_cart_id=" + this.selectedIds()))
    }
    open var toDetail = ::gen_toDetail_fn
    open fun gen_toDetail_fn(goods_id: Number, key: String) {
        navigateTo(NavigateToOptions(url = "/pages/goodsDetail/goodsDetail?id=" + goods_id + "&page=" + key))
    }
    open var toIndexBuy = ::gen_toIndexBuy_fn
    open fun gen_toIndexBuy_fn() {
        switchTab(SwitchTabOptions(url = "/pages/index/index"))
    }
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ), _uA(
                GenApp.styles
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("cart-page" to _pS(_uM("backgroundColor" to "#f5f5f5", "paddingBottom" to "120rpx")), "empty-view" to _pS(_uM("alignItems" to "center", "paddingTop" to "200rpx")), "empty-img" to _pS(_uM("width" to "240rpx", "height" to "240rpx")), "empty-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999", "marginTop" to "20rpx")), "empty-btn" to _pS(_uM("marginTop" to "40rpx", "width" to "240rpx", "height" to "72rpx", "borderRadius" to "36rpx", "alignItems" to "center", "justifyContent" to "center")), "empty-btn-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "28rpx")), "cart-head" to _pS(_uM("height" to "88rpx", "paddingLeft" to "30rpx", "paddingRight" to "30rpx", "alignItems" to "center", "justifyContent" to "space-between", "backgroundColor" to "#ffffff")), "cart-head-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#333333")), "cart-head-edit" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666")), "supplier-view" to _pS(_uM("marginTop" to "20rpx", "marginLeft" to "20rpx", "marginRight" to "20rpx", "borderRadius" to "20rpx", "backgroundColor" to "#ffffff", "paddingBottom" to "10rpx")), "supplier-head" to _pS(_uM("height" to "88rpx", "paddingLeft" to "20rpx", "alignItems" to "center")), "supplier-name" to _pS(_uM("fontSize" to "30rpx", "color" to "#333333", "marginLeft" to "16rpx", "fontWeight" to "bold")), "special-head" to _pS(_uM("height" to "64rpx", "paddingLeft" to "20rpx", "alignItems" to "center")), "special-name" to _pS(_uM("fontSize" to "26rpx", "color" to "#333333", "marginLeft" to "16rpx")), "special-rule" to _pS(_uM("fontSize" to "22rpx", "color" to "#999999", "marginLeft" to "16rpx")), "check-img" to _pS(_uM("width" to "40rpx", "height" to "40rpx")), "goods-item" to _pS(_uM("paddingTop" to "20rpx", "paddingRight" to "20rpx", "paddingBottom" to "20rpx", "paddingLeft" to "20rpx", "alignItems" to "center")), "goods-thumb" to _pS(_uM("width" to "160rpx", "height" to "160rpx", "borderRadius" to "12rpx", "marginLeft" to "16rpx")), "goods-info" to _pS(_uM("flex" to 1, "marginLeft" to "16rpx", "minHeight" to "160rpx")), "goods-title" to _pS(_uM("fontSize" to "28rpx", "color" to "#333333", "lines" to 2)), "goods-sku" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999", "marginTop" to "8rpx")), "goods-start" to _pS(_uM("fontSize" to "24rpx", "marginTop" to "8rpx")), "goods-price-view" to _pS(_uM("marginTop" to "auto", "alignItems" to "center")), "goods-price" to _pS(_uM("fontSize" to "32rpx", "fontFamily" to "AppFontBold")), "goods-market-price" to _pS(_uM("fontSize" to "22rpx", "color" to "#999999", "marginLeft" to "8rpx", "textDecorationLine" to "line-through")), "num-box" to _pS(_uM("marginLeft" to "auto", "alignItems" to "center")), "num-btn" to _pS(_uM("width" to "48rpx", "height" to "48rpx", "lineHeight" to "48rpx", "textAlign" to "center", "fontSize" to "32rpx", "color" to "#333333", "backgroundColor" to "#f5f5f5")), "num-btn-off" to _pS(_uM("color" to "#cccccc")), "num-text" to _pS(_uM("width" to "64rpx", "textAlign" to "center", "fontSize" to "28rpx")), "goods-del" to _pS(_uM("fontSize" to "24rpx", "color" to "#E60012", "marginTop" to "8rpx")), "invalid-view" to _pS(_uM("marginTop" to "20rpx", "marginLeft" to "20rpx", "marginRight" to "20rpx", "borderRadius" to "20rpx", "backgroundColor" to "#ffffff")), "invalid-head" to _pS(_uM("height" to "80rpx", "paddingLeft" to "20rpx", "paddingRight" to "20rpx", "alignItems" to "center", "justifyContent" to "space-between")), "invalid-title" to _pS(_uM("fontSize" to "28rpx", "color" to "#333333")), "invalid-clear" to _pS(_uM("fontSize" to "26rpx")), "invalid-item" to _pS(_uM("opacity" to 0.6)), "invalid-tag" to _pS(_uM("fontSize" to "22rpx", "color" to "#ffffff", "backgroundColor" to "#999999", "borderRadius" to "8rpx", "paddingLeft" to "8rpx", "paddingRight" to "8rpx")), "bottom-bar" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "bottom" to 0, "height" to "110rpx", "paddingLeft" to "30rpx", "paddingRight" to "20rpx", "alignItems" to "center", "justifyContent" to "space-between", "backgroundColor" to "#ffffff")), "choose-all" to _pS(_uM("alignItems" to "center")), "choose-all-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#333333", "marginLeft" to "10rpx")), "total-view" to _pS(_uM("alignItems" to "center")), "total-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#333333")), "total-price" to _pS(_uM("fontSize" to "34rpx", "fontFamily" to "AppFontBold")), "total-detail" to _pS(_uM("fontSize" to "24rpx", "color" to "#999999", "marginLeft" to "10rpx", "marginRight" to "20rpx")), "buy-btn" to _pS(_uM("width" to "200rpx", "height" to "76rpx", "borderRadius" to "38rpx", "alignItems" to "center", "justifyContent" to "center")), "buy-btn-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "28rpx")), "del-btn" to _pS(_uM("width" to "200rpx", "height" to "76rpx", "borderRadius" to "38rpx", "alignItems" to "center", "justifyContent" to "center", "borderWidth" to "1rpx", "borderStyle" to "solid", "borderColor" to "#E60012")), "del-btn-text" to _pS(_uM("color" to "#E60012", "fontSize" to "28rpx")), "popup-mask" to _pS(_uM("position" to "fixed", "left" to 0, "right" to 0, "top" to 0, "bottom" to 0, "backgroundColor" to "rgba(0,0,0,0.5)", "justifyContent" to "flex-end")), "popup-view" to _pS(_uM("backgroundColor" to "#ffffff", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "40rpx", "paddingLeft" to "30rpx")), "popup-title" to _pS(_uM("fontSize" to "32rpx", "color" to "#333333", "textAlign" to "center", "marginBottom" to "20rpx")), "popup-line" to _pS(_uM("fontSize" to "28rpx", "color" to "#666666", "marginTop" to "16rpx")), "popup-btn" to _pS(_uM("marginTop" to "40rpx", "height" to "80rpx", "borderRadius" to "40rpx", "alignItems" to "center", "justifyContent" to "center")))
            }
    }
}
