/* Stand-in for the mgmobiyt ad SDK (com.mgmobiyt), which no registry serves: only the members its callers use. */
package com.mgmobiyt.api;

/** What the app asks for: the slot (pos id), and whether videos play muted. */
public class SAAllianceAdParams {
    private String posId;
    private boolean mute;

    public String getPosId() { return posId; }

    public void setPosId(String posId) { this.posId = posId; }

    public void setMute(boolean mute) { this.mute = mute; }
}
