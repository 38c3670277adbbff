package uni.UNI0833BCD

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

/**
 * 选择器组件的属性
 */
interface PickerProps {
    /**
     * 取消按钮的文字
     */
    var cancelBtn: String
    
    /**
     * 取消按钮的样式
     */
    var cancelStyle: Any?
    
    /**
     * 确定按钮的文字
     */
    var confirmBtn: String
    
    /**
     * 确定按钮的样式
     */
    var confirmStyle: Any?
    
    /**
     * 选项字段的键名配置
     */
    var keys: UTSJSONObject
    
    /**
     * 二维数组，表示多列picker的数据
     */
    var columns: UTSArray<UTSArray<PickerColumnItem>>
    
    /**
     * 双向绑定的变量
     */
    var modelValue: UTSArray<Any>
    
    /**
     * 设置初始值，此值不具有双向绑定的功能
     */
    var value: UTSArray<Any>
    
    /**
     * 默认选中项
     */
    var defaultValue: UTSArray<Any>
    
    /**
     * 是否重置选中索引
     */
    var resetIndex: Boolean
    
    /**
     * 标题
     */
    var title: String
    
    /**
     * 标题的样式
     */
    var titleStyle: Any?
    
    /**
     * 圆角
     */
    var radius: String
    
    /**
     * 列组的高度
     */
    var groupHeight: String
    
    /**
     * 每列item文字的颜色
     */
    var itemColor: String
    
    /**
     * 每列item文字选中时的颜色
     */
    var itemActiveColor: String
    
    /**
     * 每列item文字选中时的字体粗细
     */
    var itemActiveFontWeight: Number
    
    /**
     * 每列item文字的大小
     */
    var itemFontSize: String
    
    /**
     * 选项的高度
     */
    var itemHeight: String
    
    /**
     * 是否处于加载中
     */
    var loading: Boolean
    
    /**
     * 背景颜色
     */
    var bgColor: String
    
    /**
     * 加载中图标的颜色
     */
    var loadingColor: String
    
    /**
     * 加载中的遮罩颜色
     */
    var loadingMaskColor: String
    
    /**
     * 加载中图标的大小
     */
    var loadingSize: String
    
    /**
     * 选择器中间选项的样式
     */
    var indicatorStyle: String
}
