package privacy;

/**
 * What the ad SDKs behind the video SDK may use, as the host app allows it. Each ad SDK family
 * reads its own config (Basic, Full, MacAddress, PhoneState).
 */
public abstract class AdPrivacyConfig {
    protected boolean personalizedAds = true;
    protected boolean readInstalledPackages = true;
    protected boolean readLocation = true;
    protected boolean readPrivacyInfo = true;
    protected boolean useAndroidId = true;
    protected boolean useMacAddress = true;
    protected boolean useNetworkState = true;
    protected boolean useOaid = true;
    protected boolean usePhoneState = true;
    protected boolean useStoragePermission = true;

    public void setPersonalizedAds(boolean enable) { personalizedAds = enable; }
    public void setReadInstalledPackages(boolean enable) { readInstalledPackages = enable; }
    public void setReadLocation(boolean enable) { readLocation = enable; }
    public void setReadPrivacyInfo(boolean enable) { readPrivacyInfo = enable; }
    public void setUseAndroidId(boolean enable) { useAndroidId = enable; }
    public void setUseMacAddress(boolean enable) { useMacAddress = enable; }
    public void setUseNetworkState(boolean enable) { useNetworkState = enable; }
    public void setUseOaid(boolean enable) { useOaid = enable; }
    public void setUsePhoneState(boolean enable) { usePhoneState = enable; }
    public void setUseStoragePermission(boolean enable) { useStoragePermission = enable; }
}
