/*
 * Callback contract for splash ad outcomes: loaded, failed with message, closed.
 */
package uts.sdk.modules.fmshort;

public interface SplashAdCallback {
  void onLoad();
  void onError(String error);
  void onClose();
}
