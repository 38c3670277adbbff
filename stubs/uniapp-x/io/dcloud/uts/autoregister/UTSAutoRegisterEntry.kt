/* Stand-in for the uni-app x runtime: a plug-in's registration entry, which the runtime loads by name at start. */
package io.dcloud.uts.autoregister

interface UTSAutoRegisterEntry {
    fun registerMethods()
    fun registerComponents()
}
