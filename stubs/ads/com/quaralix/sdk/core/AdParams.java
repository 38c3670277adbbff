/* Stand-in for the YoMoreAd SDK (com.quaralix.sdk), the part the project does not hold: only the members its callers use. */
package com.quaralix.sdk.core;

/** One ad request: the slot (ad id), the size the app accepts in px (0: the format's own), the user and extra data. */
public class AdParams {
    private final String adId;
    private final int acceptedWidth;
    private final int acceptedHeight;
    private final String userId;
    private final String extra;

    private AdParams(Builder builder) {
        adId = builder.adId;
        acceptedWidth = builder.acceptedWidth;
        acceptedHeight = builder.acceptedHeight;
        userId = builder.userId;
        extra = builder.extra;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getAdId() {
        return adId;
    }

    public int getAcceptedWidth() {
        return acceptedWidth;
    }

    public int getAcceptedHeight() {
        return acceptedHeight;
    }

    public String getUserId() {
        return userId;
    }

    public String getExtra() {
        return extra;
    }

    public static class Builder {
        private String adId;
        private int acceptedWidth;
        private int acceptedHeight;
        private String userId;
        private String extra;

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setAcceptedWidth(int acceptedWidth) {
            this.acceptedWidth = acceptedWidth;
            return this;
        }

        public Builder setAcceptedHeight(int acceptedHeight) {
            this.acceptedHeight = acceptedHeight;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
