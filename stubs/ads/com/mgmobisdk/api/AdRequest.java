/* Stand-in for the mgmobisdk ad SDK (com.mgmobisdk), which no registry serves: only the members its callers use. */
package com.mgmobisdk.api;

/** What the app asks for: the slot (code id). */
public class AdRequest {
    private String codeId;

    public String getCodeId() { return codeId; }

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder setCodeId(String codeId) { request.codeId = codeId; return this; }

        public AdRequest build() { return request; }
    }
}
