package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.stopPullDownRefresh as uni_stopPullDownRefresh
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise

open class GenPagesIndexIndex : Page {
    open var todetails = ::gen_todetails_fn
    open fun gen_getMarketingList_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val res = await(this_post("/v1/marketing/list", object : UTSJSONObject() {}))
            // A failed list request returns before the resets below, so the previously shown
            // campaigns stay on screen.
            if (!numberEquals(res.code, 200)) {
                return@w
            }
            val data = getValue(res.data, "data", UTSArray<UTSJSONObject>())
// 获取一级限时折扣标题
            this.marketingTwo = UTSArray()
            this.marketingOne.id = ""
            var index: Number = 0
            // Details are requested one after another so the first campaign with goods becomes marketingOne
            while (index < data.length) {
                val obj = data[index]
                val marketingId = getValue(obj, "id", "")
                // Only page 1 of each campaign's goods is fetched, and a detail request whose code
                // is not 200 skips that campaign without stopping the loop.
                val detailRes = await(this_post("/v1/marketing/detail", _uO("id" to marketingId, "page" to 1)))
                if (numberEquals(detailRes.code, 200)) {
                    val data2 = getValue(detailRes, "data.goods_data", UTSArray<Any?>())
                    // Campaigns with no goods are dropped. The first one with goods fills
                    // marketingOne, and every later one goes to marketingTwo in list order.
                    if (data2.length > 0 && this.marketingOne.id == "") {
                        // 获取备用限时折扣标题
                        val detailId = getValue(detailRes.data, "id", "")
                        this.marketingOne.id = detailId
                        this.marketingOne = marketingDetailEn(detailId, getValue(detailRes.data, "title", ""), getValue(detailRes.data, "end_at", ""), getValue(detailRes.data, "end_at", "0"), getValue(detailRes.data, "thumb", ""), getValue(detailRes.data, "pay_num", ""), getValue(detailRes.data, "status", ""), getValue(detailRes.data, "created_at", ""), getValue(detailRes.data, "updated_at", ""), bottom_thumb = getValue(detailRes.data, "bottom_thumb", ""))
                        this.marketingOneList = data2.map(fun(it: Any?): marketingDetail_goods_dataEn {
                            val goods = it as UTSJSONObject
                            // A missing price becomes 0, and a present price must already be a
                            // Number or the cast throws.
                            return marketingDetail_goods_dataEn(id = getValue<Number>(goods, "id", 0), title = getValue(goods, "title", ""), status = getValue<Number>(goods, "status", 0), sort = getValue<Number>(goods, "sort", 0), thumb = getValue(goods, "thumb", ""), price = if (goods["price"] != null) goods["price"] as Number else 0)
                        })
                    } else if (data2.length > 0) {
                        val goodsList = data2.map(fun(it: Any?): marketingDetail_goods_dataEn {
                            val goods = it as UTSJSONObject
                            return marketingDetail_goods_dataEn(id = getValue<Number>(goods, "id", 0), title = getValue(goods, "title", ""), status = getValue<Number>(goods, "status", 0), sort = getValue<Number>(goods, "sort", 0), thumb = getValue(goods, "thumb", ""), price = if (goods["price"] != null) goods["price"] as Number else 0)
                        })
                        this.marketingTwo.push(marketingDetailEn(getValue(detailRes.data, "id", ""), getValue(detailRes.data, "title", ""), getValue(detailRes.data, "end_at", ""), getValue(detailRes.data, "end_at", "0"), getValue(detailRes.data, "thumb", ""), getValue(detailRes.data, "pay_num", ""), getValue(detailRes.data, "status", ""), getValue(detailRes.data, "created_at", ""), getValue(detailRes.data, "updated_at", ""), goodsList as UTSArray<marketingDetail_goods_dataEn>))
                    }
                }
                index++
            }
        })
    }
    open fun listTabBnt(type: String = "") {
        this.listTabType = type
        this.listTabPage = 1
        getHotGoods(type)
    }
    /**
     * The loading flag is only raised for calls that pass a tab type, such as a tab switch. Calls
     * without an argument never set it, but the error path always clears it.
     */
    open fun getHotGoods(types: String = "") {
        var type = ""
        if (types != "") {
            this.loading = true
        }
        // The tab is mapped to a type code: hot is 1, min is 0 and fuli is 10. Any other tab sends
        // an empty type.
        if (this.listTabType == "hot") {
            type = "1"
        } else if (this.listTabType == "min") {
            type = "0"
        } else if (this.listTabType == "fuli") {
            type = "10"
        }
        val data = _uO("type" to type, "size" to this.listTabPageSize, "page" to this.listTabPage)
        if (numberEquals(this.listTabPage, 1)) {
            this.specialized_goods = UTSArray()
        }
        this_post("/v1/goods/goods-list", data).then(fun(res: ApiResponse) {
            // The pull-down indicator is stopped on both success and failure.
            uni_stopPullDownRefresh()
            val list = res.data as UTSArray<Any>
            val goodsList = UTSArray<GoodsItem>()
            var index: Number = 0
            while (index < list.length) {
                val element = list[index]
                // Null entries in the response are skipped.
                if (element != null) {
                    val item = element as UTSJSONObject
                    goodsList.push(GoodsItem(id = getValue<Number>(item, "id", 0).toInt(), image = getValue(item, "image", ""), stock = getValue<Number>(item, "stock", 0).toInt(), title = getValue(item, "title", ""), sell = getValue(item, "sell", ""), market_price = if (item["market_price"] != null) item["market_price"] as Number else 0, sales = getValue<Number>(item, "sales", 0).toInt(), virtual_sales = getValue<Number>(item, "virtual_sales", 0).toInt(), is_show_virtual = getValue<Number>(item, "is_show_virtual", 0).toInt(), status = getValue<Number>(item, "status", 0).toInt(), price = if (item["price"] != null) item["price"] as Number else 0, type = getValue<Number>(item, "type", 0).toInt(), detection_count = getValue<Number>(item, "detection_count", 0).toInt(), exchange = getValue<Number>(item, "exchange", 0).toInt(), exchange_integral_price = getValue<Number>(item, "exchange_integral_price", 0).toInt(), form = getValue(item, "form", ""), exchange_name = getValue(item, "exchange_name", "")))
                }
                index++
            }
            this.specialized_goods = this.specialized_goods.concat(goodsList)
            if (types != "") {
                this.loading = false
            }
        }).`catch`(fun(err: Any?) {
            uni_stopPullDownRefresh()
            this.loading = false
        })
    }
    open fun gen_todetails_fn(item: GoodsItem) {
        // Any non-empty form value adds form=international. For example, type 1 and id 25 give
        // "?tp=1&id=25&page=index".
        if (item.form == "") {
            uni_navigateTo(NavigateToOptions(url = "/pages/goodsDetail/goodsDetail?tp=" + (item.type).toString(10) + "&id=" + (item.id).toString(10) + "&page=index"))
        } else {
            uni_navigateTo(NavigateToOptions(url = "/pages/goodsDetail/goodsDetail?tp=" + (item.type).toString(10) + "&id=" + (item.id).toString(10) + "&page=index&form=international"))
        }
    }
    companion object {
        /**
         * The styles are normalized once, on first access, and then shared by all instances.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy(fun(): Map<String, Map<String, Map<String, Any>>> {
            return normalizeCssStyles(styles0, styles0)
        }
        )
    }
}
