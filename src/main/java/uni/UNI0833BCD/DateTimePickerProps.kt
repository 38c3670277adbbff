/*
 * Declares the mutable options an implementer must expose: value and range fields typed Any or
 * Any?, size and colour strings, hour and minute bounds, and two function-typed fields.
 */
package uni.UNI0833BCD

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

interface DateTimePickerProps {
    var mode: Any

    var modelValue: Any?

    var value: Any

    var defaultValue: Any?

    var customLocale: String

    var start: Any?

    var end: Any?

    var format: String?

    var groupHeight: String

    var itemHeight: String

    var resetIndex: Boolean

    var showUnit: Boolean

    var steps: UTSJSONObject?

    var itemFontSize: String

    var maskColors: UTSArray<String>?

    var radius: String?

    var itemColor: String?

    var itemActiveColor: String?

    var cancelBtn: String?

    var confirmBtn: String?

    var cancelStyle: Any?

    var confirmStyle: Any?

    var bgColor: String?

    var title: String?

    var titleStyle: Any?

    var indicatorStyle: String?

    var maxHour: Number?

    var maxMinute: Number?

    var minHour: Number?

    var minMinute: Number?

    var customFilter: (type: String, array: UTSArray<PickerColumnItem>) -> UTSArray<PickerColumnItem>

    /**
     * Maps a type string and a value string to display text. Like customFilter it is non-nullable,
     * so an implementer must always supply a function, even a pass-through.
     */
    var renderLabel: (type: String, value: String) -> String
}
