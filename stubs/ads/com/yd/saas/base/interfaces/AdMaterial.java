/* Stand-in for the YD SaaS mediation SDK (com.yd.saas, outside the project's own com.yd.saas.bd), which no registry serves: only the members its callers use. */
package com.yd.saas.base.interfaces;

/** The loaded ad's material (title, images, ...) as the network's SDK holds it, or null when it can't be read. */
public interface AdMaterial {
    Object getAdMaterialData();
}
