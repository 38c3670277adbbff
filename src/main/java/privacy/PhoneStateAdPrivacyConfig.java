/*
 * The one shared config for the PhoneState family; the private constructor blocks any other
 * instance.
 */
package privacy;

public final class PhoneStateAdPrivacyConfig extends AdPrivacyConfig {
    public static final PhoneStateAdPrivacyConfig instance = new PhoneStateAdPrivacyConfig();

    private PhoneStateAdPrivacyConfig() {}
}
