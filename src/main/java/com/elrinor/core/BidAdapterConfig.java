/*
 * What differs between the mediation hosts that run the in-app auction through their adapters: the host's name,
 * which the reports carry.
 */
package com.elrinor.core;

public class BidAdapterConfig {
    public final String mediation;

    private BidAdapterConfig(String mediation) {
        this.mediation = mediation;
    }

    /** The YD SaaS host (org.milador.adapter). */
    public static BidAdapterConfig forYd() {
        return new BidAdapterConfig("yd");
    }
}
