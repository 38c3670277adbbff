/* Stand-in for the mgmobiyt ad SDK (com.mgmobiyt), which no registry serves: only the members its callers use. */
package com.mgmobiyt.event;

public enum AdnTypeEnum {
    OTHER_ADN
}
