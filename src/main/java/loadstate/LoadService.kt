package loadstate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import pagestate.PageComponent

/**
 * The page states of one view (LoadSir.register): the view is moved into loadLayout, which shows
 * either the view itself (success) or one state's layout. A tap on a state asks for a reload unless
 * the state handles it.
 */
class LoadService internal constructor(
    private val target: View,
    components: List<PageComponent>,
    defaultCallback: Class<out PageComponent>?,
    private val onReload: (View?) -> Unit,
) {
    val loadLayout: FrameLayout = FrameLayout(target.context)
    private val context: Context = target.context
    private val components = components.associateBy { it.javaClass }
    private val views = HashMap<Class<*>, View>()
    private var shown: PageComponent? = null

    init {
        val parent = target.parent as? android.view.ViewGroup
        val params = target.layoutParams
        val index = parent?.indexOfChild(target) ?: -1
        parent?.removeView(target)
        loadLayout.addView(target, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        if (parent != null) parent.addView(loadLayout, index, params)
        defaultCallback?.let { showCallback(it) }
    }

    private fun viewOf(callback: Class<out PageComponent>): View {
        views[callback]?.let { return it }
        val component = components[callback] ?: throw IllegalArgumentException("The Callback (${callback.name}) is nonexistent.")
        val view = LayoutInflater.from(context).inflate(component.onCreateView(), loadLayout, false)
        view.setOnClickListener { if (!component.onReloadEvent(context, it)) onReload(it) }
        component.onViewCreate(context, view)
        view.visibility = View.GONE
        loadLayout.addView(view)
        views[callback] = view
        return view
    }

    fun showCallback(callback: Class<out PageComponent>) {
        val view = viewOf(callback)
        val component = components[callback]!!
        if (shown !== component) {
            shown?.onDetach()
            shown = component
            component.onAttach(context, view)
        }
        target.visibility = View.GONE
        views.values.forEach { it.visibility = if (it === view) View.VISIBLE else View.GONE }
    }

    fun showSuccess() {
        shown?.onDetach()
        shown = null
        views.values.forEach { it.visibility = View.GONE }
        target.visibility = View.VISIBLE
    }

    /** Runs transport on the state's view (made if needed), e.g. to set its texts. */
    fun setCallback(callback: Class<out PageComponent>, transport: (Context, View) -> Unit) {
        transport(context, viewOf(callback))
    }
}
