/*
 * Holds one banner entry as a reactive object. Every field is optional and defaults to null, and
 * the constructor copies each argument into its field unchanged.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.UTSReactiveObject

open class BannerItem : UTSReactiveObject {
	open var color: String? = null
	open var image: String? = null
	open var name: String? = null
	open var content_image: String? = null
	open var relation: String? = null
	open var room_id: String? = null
	open var start: String? = null
	open var subscribe_count: Number? = null
	open var status: Number? = null
	open var banner: String? = null
	open var watch: Number? = null
	open var bannerType: String? = null

	constructor(
		color: String? = null,
		image: String? = null,
		name: String? = null,
		content_image: String? = null,
		relation: String? = null,
		room_id: String? = null,
		start: String? = null,
		subscribe_count: Number? = null,
		status: Number? = null,
		banner: String? = null,
		watch: Number? = null,
		bannerType: String? = null
	) : super() {
		this.color = color
		this.image = image
		this.name = name
		this.content_image = content_image
		this.relation = relation
		this.room_id = room_id
		this.start = start
		this.subscribe_count = subscribe_count
		this.status = status
		this.banner = banner
		this.watch = watch
		this.bannerType = bannerType
	}
	/**
	 * Returns a BannerItemReactiveObject that wraps this instance, passing the readonly, shallow
	 * and skip flags through unchanged.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return BannerItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip) as UTSReactiveObject
	}
}
