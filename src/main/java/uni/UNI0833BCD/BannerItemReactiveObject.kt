/*
 * Wraps a BannerItem so that every property read and write goes through the uni-app reactivity
 * helpers instead of touching the item directly. The wrapper keeps the original item in __v_raw
 * along with three flags. Each getter passes the raw object, the property key, its current raw
 * value and the readonly and shallow flags to _tRG, and returns what _tRG returns. Each setter
 * first asks __v_canSet, then writes the raw item and reports the old and new values to _tRS.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Because it both extends BannerItem and implements IUTSReactive<BannerItem>, an instance can be
 * passed wherever a BannerItem is expected while still carrying the raw target and flags.
 */
class BannerItemReactiveObject : BannerItem, IUTSReactive<BannerItem> {
    /**
     * The wrapped item; all twelve overridden properties read and write this object, never the
     * fields inherited from BannerItem.
     */
    override var __v_raw: BannerItem;
    /**
     * Forwarded to _tRG on each read together with __v_isShallow; it is stored per wrapper, so two
     * wrappers of the same item can hold different values.
     */
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean;
    /**
     * The super call copies each of the twelve raw values into the BannerItem constructor; those
     * inherited copies are a snapshot taken at construction and are not updated by the setters
     * below, which write __v_raw instead.
     */
    constructor(__v_raw: BannerItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(color = __v_raw.color, image = __v_raw.image, name = __v_raw.name, content_image = __v_raw.content_image, relation = __v_raw.relation, room_id = __v_raw.room_id, start = __v_raw.start, subscribe_count = __v_raw.subscribe_count, status = __v_raw.status, banner = __v_raw.banner, watch = __v_raw.watch, bannerType = __v_raw.bannerType) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Builds a new wrapper around the same __v_raw reference with new flags; for example, a
     * readonly clone and a writable clone of one item see each other's writes, because neither
     * copies the item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): BannerItemReactiveObject {
        return BannerItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    /**
     * Getter pattern shared by every property: the raw value is read first and handed to _tRG with
     * a key string spelled the same as the property, so the getter and setter of one property use
     * one key.
     */
    override var color: String?
        get() {
            return _tRG(__v_raw, "color", __v_raw.color, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            // Setter pattern shared by every property: when __v_canSet returns false for this key,
            // the assignment is dropped silently, with no exception, and __v_raw keeps its value.
            val __v_canSet = __v_canSet("color");
            if (!__v_canSet) {
                return;
            }
            // The old value must be read before the assignment; afterwards __v_raw.color already
            // holds the new value, and _tRS would receive the same value twice.
            val oldValue = __v_raw.color;
            __v_raw.color = value;
            // Called after the write, and also when value equals oldValue, because no equality
            // check is made here.
            _tRS(__v_raw, "color", oldValue, value);
        }
    override var image: String?
        get() {
            return _tRG(__v_raw, "image", __v_raw.image, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            val __v_canSet = __v_canSet("image");
            if (!__v_canSet) {
                return;
            }
            val oldValue = __v_raw.image;
            __v_raw.image = value;
            _tRS(__v_raw, "image", oldValue, value);
        }
    override var name: String?
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            val __v_canSet = __v_canSet("name");
            if (!__v_canSet) {
                return;
            }
            val oldValue = __v_raw.name;
            __v_raw.name = value;
            _tRS(__v_raw, "name", oldValue, value);
        }
    override var content_image: String?
        get() {
            return _tRG(__v_raw, "content_image", __v_raw.content_image, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            val __v_canSet = __v_canSet("content_image");
            if (!__v_canSet) {
                return;
            }
            val oldValue = __v_raw.content_image;
            __v_raw.content_image = value;
            _tRS(__v_raw, "content_image", oldValue, value);
        }
    override var relation: String?
        get() {
            return _tRG(__v_raw, "relation", __v_raw.relation, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            val __v_canSet = __v_canSet("relation");
            if (!__v_canSet) {
                return;
            }
            val oldValue = __v_raw.relation;
            __v_raw.relation = value;
            _tRS(__v_raw, "relation", oldValue, value);
        }
    override var room_id: String?
        get() {
            return _tRG(__v_raw, "room_id", __v_raw.room_id, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            val __v_canSet = __v_canSet("room_id");
            if (!__v_canSet) {
                return;
            }
            val oldValue = __v_raw.room_id;
            __v_raw.room_id = value;
            _tRS(__v_raw, "room_id", oldValue, value);
        }
    override var start: String?
        get() {
            return _tRG(__v_raw, "start", __v_raw.start, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            val __v_canSet = __v_canSet("start");
            if (!__v_canSet) {
                return;
            }
            val oldValue = __v_raw.start;
            __v_raw.start = value;
            _tRS(__v_raw, "start", oldValue, value);
        }
    /**
     * Numeric fields follow the same get and set pattern; any Number subtype or null can be
     * stored.
     */
    override var subscribe_count: Number?
        get() {
            return _tRG(__v_raw, "subscribe_count", __v_raw.subscribe_count, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            val __v_canSet = __v_canSet("subscribe_count");
            if (!__v_canSet) {
                return;
            }
            val oldValue = __v_raw.subscribe_count;
            __v_raw.subscribe_count = value;
            _tRS(__v_raw, "subscribe_count", oldValue, value);
        }
    override var status: Number?
        get() {
            return _tRG(__v_raw, "status", __v_raw.status, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            val __v_canSet = __v_canSet("status");
            if (!__v_canSet) {
                return;
            }
            val oldValue = __v_raw.status;
            __v_raw.status = value;
            _tRS(__v_raw, "status", oldValue, value);
        }
    override var banner: String?
        get() {
            return _tRG(__v_raw, "banner", __v_raw.banner, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            val __v_canSet = __v_canSet("banner");
            if (!__v_canSet) {
                return;
            }
            val oldValue = __v_raw.banner;
            __v_raw.banner = value;
            _tRS(__v_raw, "banner", oldValue, value);
        }
    override var watch: Number?
        get() {
            return _tRG(__v_raw, "watch", __v_raw.watch, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            val __v_canSet = __v_canSet("watch");
            if (!__v_canSet) {
                return;
            }
            val oldValue = __v_raw.watch;
            __v_raw.watch = value;
            _tRS(__v_raw, "watch", oldValue, value);
        }
    /**
     * Uses the key "bannerType" in camel case, matching the property name, unlike the snake_case
     * keys used above.
     */
    override var bannerType: String?
        get() {
            return _tRG(__v_raw, "bannerType", __v_raw.bannerType, __v_isReadonly, __v_isShallow);
        }
        set(value) {
            val __v_canSet = __v_canSet("bannerType");
            if (!__v_canSet) {
                return;
            }
            val oldValue = __v_raw.bannerType;
            __v_raw.bannerType = value;
            _tRS(__v_raw, "bannerType", oldValue, value);
        }
}
