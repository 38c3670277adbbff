/*
 * Stand-in for the uni-app x runtime (io.dcloud.uniapp.extapi): dialog pages. openDialogPage shows
 * a page of the route table over the current one (which stays shown: no hide or show),
 * closeDialogPage closes it; Android's back key closes it too. They answer on the main looper.
 */
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.framework.Router
import io.dcloud.uniapp.framework.extapi.CloseDialogPageOptions
import io.dcloud.uniapp.framework.extapi.OpenDialogPageOptions
import io.dcloud.uts.UTSPromise

val openDialogPage: (options: OpenDialogPageOptions) -> UTSPromise<AsyncApiSuccessResult> = fun(o: OpenDialogPageOptions): UTSPromise<AsyncApiSuccessResult> {
    return navigation("openDialogPage", o.success, o.fail, o.complete, ::AsyncApiSuccessResult) { Router.openDialog(o.url) }
}

val closeDialogPage: (options: CloseDialogPageOptions?) -> UTSPromise<AsyncApiSuccessResult> = fun(o: CloseDialogPageOptions?): UTSPromise<AsyncApiSuccessResult> {
    return navigation("closeDialogPage", o?.success, o?.fail, o?.complete, ::AsyncApiSuccessResult) { Router.closeDialog() }
}
