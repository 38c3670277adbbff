/*
 * Stand-in for the uni-app x module uniStat. The statistics service is not rebuilt: a report is
 * kept in the host's list of reports and answered as sent.
 */
package uts.sdk.modules.uniStat

import io.dcloud.uniapp.host.UniHost
import io.dcloud.uts.UTSObject

open class ReportSuccess(open var errMsg: String = "report:ok") : UTSObject()
open class ReportError(open var errMsg: String = "") : UTSObject()

open class ReportOptions(
    open var name: String? = null,
    open var options: Any? = null,
    open var success: ((res: ReportSuccess) -> Unit)? = null,
    open var fail: ((res: ReportError) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
) : UTSObject()

val report: (options: ReportOptions) -> Unit = fun(options: ReportOptions) {
    if (options.name.isNullOrEmpty()) {
        val err = ReportError("report:fail name is empty")
        options.fail?.invoke(err)
        options.complete?.invoke(err)
        return
    }
    UniHost.reports.add(options.name!! to options.options)
    val res = ReportSuccess()
    options.success?.invoke(res)
    options.complete?.invoke(res)
}
