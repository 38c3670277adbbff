/* Stand-in for Tencent's player SDK (com.tencent.rtmp): hears the licence server's answer (0 = granted). */
package com.tencent.rtmp;

public interface TXLiveBaseListener {
    void onLicenceLoaded(int result, String reason);
}
