/*
 * Paging parameters object defaulting to page 1 and 3 items per page.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenPagesIndexIndexMarketingListParams : UTSJSONObject {
    var page: Number = 1;
    var size: Number = 3;
    internal constructor() {}
}
