/*
 * Gives each SDK screen its binding and activity-scoped view model from the class's own type
 * arguments, wires the view model's loading signals to one dialog, and then hands set-up to the
 * subclass hooks in a fixed order. Subclasses must name VB and VM concretely, because
 * BindingReflect reads them from the generic superclass.
 */
package com.ex.videosdk.base.activity

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ex.videosdk.R
import com.ex.videosdk.base.BindingReflect
import com.ex.videosdk.base.viewmodel.BaseViewModel
import loadstate.LoadService

/**
 * Base of the SDK's activities: shows the binding VB, makes the view model VM, then runs initView,
 * initClick and createObserver; while the view model's request runs with its dialog, showLoading
 * shows loadingDialog.
 */
abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {
    lateinit var viewBinding: VB
    lateinit var mViewModel: VM
    lateinit var loadsir: LoadService

    val loadingDialog: Dialog by lazy {
        Dialog(this).apply { setContentView(TextView(context).apply { setText(R.string.evs_loading) }) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated with no parent and is not attached; setContentView below
        // attaches its root.
        viewBinding = BindingReflect.inflate(this, layoutInflater, null)
        setContentView(viewBinding.root)
        @Suppress("UNCHECKED_CAST")
        mViewModel = ViewModelProvider(this)[BindingReflect.typeArgument(this, 1) as Class<VM>]
        // These are observed before initView, so a request started in the hooks below already
        // drives the dialog.
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        initView(savedInstanceState)
        initClick()
        createObserver()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initClick() {}

    abstract fun createObserver()

    open fun showLoading(message: String) {
        loadingDialog.show()
    }

    open fun dismissLoading() {
        loadingDialog.dismiss()
    }
}
