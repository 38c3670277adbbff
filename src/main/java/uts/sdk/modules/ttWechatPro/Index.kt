/*
 * Maps the SDK's numeric error codes to Chinese user-facing messages, tagged with a subject
 * string, and exposes a getter for the SDK object. The getter reads TTWeChatSDKImpl.shared on
 * every call.
 */
package uts.sdk.modules.ttWechatPro

import io.dcloud.uts.Map
import io.dcloud.uts._uA

val UniErrorSubject: String = "TTWeChatSDK"
/**
 * Keys group by range: 1xx for setup, 3xx for share parameters, 4xx and 5xx for other parameter
 * checks, 9xx for user or general outcomes. Codes 310/401 and 311/402 carry the same text.
 */
val TTWeChatSDKErrors: Map<Number, String> = Map(_uA(
	_uA(101, "未安装微信"),
	_uA(102, "SDK未初始化或初始化失败"),
	_uA(301, "type参数非法"),
	_uA(302, "scene参数非法"),
	_uA(303, "imageUrl不能为空"),
	_uA(304, "图片类型的分享imageUrl参数异常"),
	_uA(305, "title不能为空"),
	_uA(306, "videoUrl不能为空"),
	_uA(307, "href不能为空"),
	_uA(308, "miniProgram不能为空"),
	_uA(309, "musicUrl不能为空"),
	_uA(310, "userName不能为空"),
	_uA(311, "path不能为空"),
	_uA(401, "userName不能为空"),
	_uA(402, "path不能为空"),
	_uA(501, "corpId不能为空"),
	_uA(502, "url不能为空"),
	_uA(901, "已取消"),
	_uA(902, "被拒绝"),
	_uA(999, "其他错误"),
	_uA(1000, "暂不支持")
))

val getTTWeChatSDK: () -> TTWeChatSDK = {
	TTWeChatSDKImpl.shared
}
