/* The answer to API.initConfig: the slot's config, or why there is none. */
package com.elrinor.core.utils.model;

public interface ConfigInterface {
    void callAdConfig(AdPlatform adpf);

    void callError(String error);
}
