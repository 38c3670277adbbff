/*
 * Loads home-page banners from up to two sources named in arr and merges them into
 * index.bannerList. Live entries come from the goods typesetting endpoint and plain banners from
 * the public banner endpoint, and each is mapped into a BannerItem tagged with its bannerType. The
 * bannerType argument then picks the merge: either a full replacement or a swap of just one type's
 * entries. Any thrown error is swallowed, and stopPullDownRefresh runs afterwards.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.extapi.stopPullDownRefresh
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals

internal suspend fun genGetBannerBody(arr: UTSArray<String>, bannerType: String, index: GenPagesIndexIndex) {
    try {
        var liveBanners: UTSArray<BannerItem> = UTSArray();
        // A skipped source or a non-200 code leaves that list empty, so with bannerType "all" or
        // that same type the old entries of that kind are dropped.
        if (arr.includes("live")) {
            val liveResponse = this_get("/v1/goods/goods-typesetting", UTSJSONObject()).await();
            if (numberEquals(liveResponse.code, 200)) {
                var liveList = (liveResponse.data as UTSJSONObject)["live_info"] as (UTSArray<UTSJSONObject>?);
                // A missing live_info throws here, and the catch below then leaves
                // index.bannerList as it was.
                liveList = liveList!!;
                liveBanners = (liveList).map(fun(item: UTSJSONObject): BannerItem {
                    var start: String = getValue(item, "start", "");
                    // Only a non-empty start time is reformatted; an empty one stays empty in the
                    // item.
                    if (start != "") {
                        start = formatTimestamp(start, "YYYY-MM-DD HH:mm:ss");
                    }
                    val roomId: String = getValue(item, "room_id", "");
                    val subscribeCount = getValue(item, "subscribe_count", 0);
                    val liveStatus = getValue(item, "status", 0);
                    val watchCount = getValue(item, "watch", 0);
                    var bannerItem = BannerItem(image = getValue(item, "banner", ""), room_id = roomId, start = start, subscribe_count = subscribeCount, status = liveStatus, watch = watchCount, bannerType = "live");
                    return bannerItem;
                });
            }
        }
        var arrayData: UTSArray<BannerItem> = UTSArray();
        if (arr.includes("banner")) {
            val response = this_get("/v1/public/banner", UTSJSONObject()).await();
            if (numberEquals(response.code, 200)) {
                var bannerList = response.data as (UTSArray<UTSJSONObject>?);
                bannerList = bannerList!!;
                if (bannerList.length > 0) {
                    var list = (bannerList).map(fun(item: UTSJSONObject): BannerItem {
                        var bannerItem = BannerItem(image = getValue(item, "image", ""), name = getValue(item, "name", ""), content_image = getValue(item, "content_image", ""), bannerType = "banner");
                        return bannerItem;
                    });
                    arrayData = list;
                }
            }
        }
        // "live" and "banner" replace only the entries of that type
        if (bannerType == "all") {
            // Live items come first, followed by banners.
            index.bannerList = liveBanners.concat(arrayData);
        } else if (bannerType == "live") {
            // For example, [liveA, bannerB] with new live [liveC] becomes [bannerB, liveC], so the
            // replaced entries move to the end. Any other bannerType value leaves the list
            // unchanged.
            index.bannerList = index.bannerList.filter(fun(item: BannerItem): Boolean {
                return item.bannerType !== "live";
            }).concat(liveBanners);
        } else if (bannerType == "banner") {
            index.bannerList = index.bannerList.filter(fun(item: BannerItem): Boolean {
                return item.bannerType !== "banner";
            }).concat(arrayData);
        }
    }
     catch (e: Throwable) {
        // failures are ignored; the pull-down refresh is stopped either way
    }
    stopPullDownRefresh();
}
