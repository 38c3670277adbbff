/*
 * Stand-in for the uni-app x runtime's DrawableContext (io.dcloud.uniapp.runtime): a view's
 * drawing commands. Nothing is painted; update() keeps the arcs stroked since the last reset, and
 * the text screen shows them after the element (drawn=arc 360°,arc 162°).
 */
package io.dcloud.uniapp.runtime

open class DrawableContext {
    open var lineCap: String = "butt"
    open var strokeStyle: Any = "#000000"
    open var lineWidth: Number = 1
    private val path = ArrayList<Double>()
    private val stroked = ArrayList<String>()
    /** The arcs that the last update() shows, in degrees, as the screen prints them. */
    var shown: String = ""

    open fun reset() {
        path.clear()
        stroked.clear()
    }

    open fun beginPath() {
        path.clear()
    }

    open fun arc(x: Number, y: Number, radius: Number, startAngle: Number, endAngle: Number, anticlockwise: Boolean = false) {
        path.add(Math.toDegrees(endAngle.toDouble() - startAngle.toDouble()))
    }

    open fun stroke() {
        path.forEach { stroked.add("arc " + Math.round(Math.abs(it)) + "°") }
    }

    open fun update() {
        shown = stroked.joinToString(",")
    }
}
