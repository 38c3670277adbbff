package pagestate

import android.content.Context
import android.view.View

/**
 * One state of a page (loading, error, empty…): its layout, and what it does when it is made,
 * shown, hidden and when the user asks to reload.
 */
abstract class PageComponent {
    abstract fun onCreateView(): Int

    /** True when the state handles the reload itself. */
    open fun onReloadEvent(context: Context, view: View?): Boolean = false

    open fun onViewCreate(context: Context, view: View?) {}

    open fun onAttach(context: Context, view: View) {}

    open fun onDetach() {}
}
