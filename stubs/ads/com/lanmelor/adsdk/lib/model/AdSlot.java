/* Stand-in for the Ptg ad SDK (com.lanmelor.adsdk.lib), which no registry serves: only the members its callers use. */
package com.lanmelor.adsdk.lib.model;

/** What the app asks for: the slot, the view size in dp (0 = the format's own), self-render, autoplay, load type. */
public class AdSlot {
    private String ptgSlotId;
    private float width;
    private float height;
    private boolean selfRender;
    private boolean autoPlay;
    private PtgAdLoadType loadType = PtgAdLoadType.UNKNOWN;

    public String getPtgSlotId() { return ptgSlotId; }

    public float getExpressViewAcceptedWidth() { return width; }

    public float getExpressViewAcceptedHeight() { return height; }

    public boolean isSelfRender() { return selfRender; }

    public PtgAdLoadType getAdLoadType() { return loadType; }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setPtgSlotId(String id) { slot.ptgSlotId = id; return this; }

        public Builder setExpressViewAcceptedDpSize(float width, float height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setSelfRender(boolean selfRender) { slot.selfRender = selfRender; return this; }

        public Builder setIsAutoPlay(boolean autoPlay) { slot.autoPlay = autoPlay; return this; }

        public Builder setAdLoadType(PtgAdLoadType type) {
            slot.loadType = type == null ? PtgAdLoadType.UNKNOWN : type;
            return this;
        }

        public AdSlot build() { return slot; }
    }
}
