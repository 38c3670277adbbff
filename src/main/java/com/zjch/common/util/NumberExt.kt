package com.zjch.common.util

/** A count as the SDK's screens show it: as it is below ten thousand, else in 万 with one decimal (12345 → 1.2万). */
fun formatToTenThousand(count: Number): String {
    val n = count.toDouble()
    if (n < 10000) return n.toLong().toString()
    return String.format("%.1f万", n / 10000).replace(".0万", "万")
}
