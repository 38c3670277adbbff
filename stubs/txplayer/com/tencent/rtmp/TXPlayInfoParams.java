/* Stand-in for Tencent's player SDK (com.tencent.rtmp): a cloud video by app id, file id and play signature. */
package com.tencent.rtmp;

public class TXPlayInfoParams {
    final int appId;
    final String fileId;
    final String psign;

    public TXPlayInfoParams(int appId, String fileId, String psign) {
        this.appId = appId;
        this.fileId = fileId;
        this.psign = psign;
    }
}
