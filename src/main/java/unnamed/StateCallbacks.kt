package unnamed

/** The empty and error page states under the names LoadingViewHelper shows them by. */
typealias EmptyCallback = EmptyStateLayout
typealias ErrorCallback2 = ErrorStateLayout
