/*
 * Wraps a FunPlayHistoryItem so that every property read and write goes through the wrapped
 * instance rather than through fields of its own. The framework's reactive helpers see each
 * access: reads pass through _tRG with the readonly and shallow flags, and writes are reported to
 * _tRS with the old and new values. __v_clone produces further wrappers around the same raw item,
 * so every wrapper over one item observes the same data.
 */
package uni.UNI0833BCD

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class FunPlayHistoryItemReactiveObject : FunPlayHistoryItem, IUTSReactive<FunPlayHistoryItem> {
    /**
     * The wrapped item that each overridden accessor reads and writes. It is shared with every
     * clone made by __v_clone.
     */
    override var __v_raw: FunPlayHistoryItem;
    override var __v_isReadonly: Boolean;
    override var __v_isShallow: Boolean;
    override var __v_skip: Boolean = false;
    /**
     * The raw item's current values are passed up only to satisfy the superclass constructor. The
     * overridden properties below ignore those inherited values and always delegate to __v_raw.
     */
    constructor(__v_raw: FunPlayHistoryItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw.id, __v_raw.task_id, __v_raw.template_id, __v_raw.image, __v_raw.files, __v_raw.status, __v_raw.aiSpecificTemplate) {
        this.__v_raw = __v_raw;
        this.__v_isReadonly = __v_isReadonly;
        this.__v_isShallow = __v_isShallow;
        this.__v_skip = __v_skip;
    }
    /**
     * Builds a new wrapper over the same __v_raw with different flags, so writes through a
     * readonly or shallow clone and through this wrapper change one shared item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): FunPlayHistoryItemReactiveObject {
        return FunPlayHistoryItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var id: Number
        get() {
            // Returns whatever _tRG yields for the key, given the raw value plus this wrapper's
            // readonly and shallow flags. The same pattern is repeated for each property below.
            return _tRG(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(newValue) {
            // When __v_canSet refuses the key, the write is dropped silently with no error and no
            // notification. Every setter in this class checks this first.
            if (!this.__v_canSet("id")) {
                return;
            }
            // The old value must be captured before the assignment, otherwise both arguments to
            // _tRS would be the new value. For example, setting status from 1 to 2 passes (raw,
            // "status", 1, 2).
            val oldValue = this.__v_raw.id;
            this.__v_raw.id = newValue;
            _tRS(this.__v_raw, "id", oldValue, newValue);
        }
    override var task_id: String
        get() {
            return _tRG(this.__v_raw, "task_id", this.__v_raw.task_id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(newValue) {
            if (!this.__v_canSet("task_id")) {
                return;
            }
            val oldValue = this.__v_raw.task_id;
            this.__v_raw.task_id = newValue;
            _tRS(this.__v_raw, "task_id", oldValue, newValue);
        }
    override var template_id: String
        get() {
            return _tRG(this.__v_raw, "template_id", this.__v_raw.template_id, this.__v_isReadonly, this.__v_isShallow);
        }
        set(newValue) {
            if (!this.__v_canSet("template_id")) {
                return;
            }
            val oldValue = this.__v_raw.template_id;
            this.__v_raw.template_id = newValue;
            _tRS(this.__v_raw, "template_id", oldValue, newValue);
        }
    override var image: String
        get() {
            return _tRG(this.__v_raw, "image", this.__v_raw.image, this.__v_isReadonly, this.__v_isShallow);
        }
        set(newValue) {
            if (!this.__v_canSet("image")) {
                return;
            }
            val oldValue = this.__v_raw.image;
            this.__v_raw.image = newValue;
            _tRS(this.__v_raw, "image", oldValue, newValue);
        }
    override var files: String
        get() {
            return _tRG(this.__v_raw, "files", this.__v_raw.files, this.__v_isReadonly, this.__v_isShallow);
        }
        set(newValue) {
            if (!this.__v_canSet("files")) {
                return;
            }
            val oldValue = this.__v_raw.files;
            this.__v_raw.files = newValue;
            _tRS(this.__v_raw, "files", oldValue, newValue);
        }
    override var status: Number
        get() {
            return _tRG(this.__v_raw, "status", this.__v_raw.status, this.__v_isReadonly, this.__v_isShallow);
        }
        set(newValue) {
            if (!this.__v_canSet("status")) {
                return;
            }
            val oldValue = this.__v_raw.status;
            this.__v_raw.status = newValue;
            _tRS(this.__v_raw, "status", oldValue, newValue);
        }
    override var aiSpecificTemplate: AiTemplateInfo
        get() {
            // The template object is passed through _tRG like the scalar fields, together with
            // this wrapper's shallow flag.
            return _tRG(this.__v_raw, "aiSpecificTemplate", this.__v_raw.aiSpecificTemplate, this.__v_isReadonly, this.__v_isShallow);
        }
        set(newValue) {
            if (!this.__v_canSet("aiSpecificTemplate")) {
                return;
            }
            val oldValue = this.__v_raw.aiSpecificTemplate;
            this.__v_raw.aiSpecificTemplate = newValue;
            _tRS(this.__v_raw, "aiSpecificTemplate", oldValue, newValue);
        }
}
