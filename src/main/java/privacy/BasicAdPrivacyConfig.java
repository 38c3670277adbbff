/*
 * The one shared config for the Basic family; the private constructor blocks any other instance.
 */
package privacy;

public final class BasicAdPrivacyConfig extends AdPrivacyConfig {
    public static final BasicAdPrivacyConfig instance = new BasicAdPrivacyConfig();

    private BasicAdPrivacyConfig() {}
}
