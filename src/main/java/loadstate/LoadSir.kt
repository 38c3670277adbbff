package loadstate

import android.view.View
import pagestate.PageComponent

/**
 * The page states (loading, error, empty…) that pages can switch between, set up once for the
 * app: callbacks are added and the default chosen, and commit makes them the ones in force;
 * register gives a view its own copies of them.
 */
class LoadSir private constructor() {
    private val staged = ArrayList<PageComponent>()
    private var stagedDefault: Class<out PageComponent>? = null
    val callbacks = ArrayList<PageComponent>()
    var defaultCallback: Class<out PageComponent>? = null
        private set

    fun addCallback(callback: PageComponent): LoadSir {
        staged.removeAll { it.javaClass == callback.javaClass }
        staged.add(callback)
        return this
    }

    fun setDefaultCallback(callback: Class<out PageComponent>): LoadSir {
        stagedDefault = callback
        return this
    }

    /** The page states of target, starting at the default one; onReload runs when a state asks for a reload. */
    fun register(target: View, onReload: (View?) -> Unit): LoadService =
        LoadService(target, callbacks.map { it.javaClass.getDeclaredConstructor().newInstance() }, defaultCallback, onReload)

    fun commit() {
        callbacks.clear()
        callbacks.addAll(staged)
        defaultCallback = stagedDefault
    }

    companion object {
        private val default = LoadSir()

        @JvmStatic
        fun getDefault(): LoadSir = default
    }
}
