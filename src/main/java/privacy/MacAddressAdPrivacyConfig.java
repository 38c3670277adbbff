/*
 * The one shared config for the MacAddress family; the private constructor blocks any other
 * instance.
 */
package privacy;

public final class MacAddressAdPrivacyConfig extends AdPrivacyConfig {
    public static final MacAddressAdPrivacyConfig instance = new MacAddressAdPrivacyConfig();

    private MacAddressAdPrivacyConfig() {}
}
