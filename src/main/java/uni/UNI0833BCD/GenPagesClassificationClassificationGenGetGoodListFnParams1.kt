/*
 * Extends UTSJSONObject with one mutable Number property, cate_id, set at construction.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSJSONObject

class GenPagesClassificationClassificationGenGetGoodListFnParams1 (
    var cate_id: Number,
): UTSJSONObject()
