/*
 * Pairs an ad slot id with the AdCore that serves it; bind sets both public fields in one call.
 */
package org.telrarix;

/**
 * 红包广告会话：绑定广告位与 SDK 核心。
 */
public class AdSession {
    public String adSlotId;
    public AdCore adCore;

    public void bind(String adSlotId, AdCore adCore) {
        this.adSlotId = adSlotId;
        this.adCore = adCore;
    }
}
