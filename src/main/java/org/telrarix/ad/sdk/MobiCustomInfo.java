package org.telrarix.ad.sdk;

/**
 * 媒体提供的个性化信息（MobiConfig.customInfo）。
 */
public class MobiCustomInfo {
}
