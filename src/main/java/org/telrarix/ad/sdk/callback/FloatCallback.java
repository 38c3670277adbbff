/*
 * InterstitialAdChip gives one to ShakeDetector; its handler ignores the value and counts a click.
 */
package org.telrarix.ad.sdk.callback;

/**
 * 带一个数值的回调，如摇一摇检测到的合加速度（G）。
 */
public interface FloatCallback {
    void exec(float value);
}
