/* Stand-in for the mgmobimw ad SDK (com.mgmobimw), which no registry serves: only the members its callers use. */
package com.mgmobimw.common.bean;

/** What the app asks for: the slot, muted or not, the screen orientation (1 portrait, 2 landscape). */
public class WMAdSlot {
    private String slotId;
    private boolean muted;
    private int orientation = 1;

    public String getSlotId() { return slotId; }

    public static class Builder {
        private final WMAdSlot slot = new WMAdSlot();

        public Builder setSlotId(String slotId) { slot.slotId = slotId; return this; }

        public Builder setMuted(boolean muted) { slot.muted = muted; return this; }

        public Builder setOrientation(int orientation) { slot.orientation = orientation; return this; }

        public WMAdSlot builder() { return slot; }
    }
}
