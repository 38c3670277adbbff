package com.ex.videosdk.base.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ex.videosdk.R
import com.ex.videosdk.base.BindingReflect
import com.ex.videosdk.base.viewmodel.BaseViewModel
import com.ex.videosdk.ext.view.statusBarHeights
import loadstate.LoadService

/**
 * Base of the SDK's fragments: shows the binding VB with the view model createViewModel gives (by
 * default its activity's VM), runs initView then createObserver, and lazyLoadData the first time the
 * page shows. A page that is a navigation root (isNavigation) starts below the status bar;
 * showLoading shows loadingDialog.
 */
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {
    lateinit var viewBinding: VB
    lateinit var mViewModel: VM
    lateinit var loadsir: LoadService
    private var loaded = false

    val loadingDialog: Dialog by lazy {
        Dialog(requireContext()).apply { setContentView(TextView(context).apply { setText(R.string.evs_loading) }) }
    }

    @Suppress("UNCHECKED_CAST")
    open fun createViewModel(): VM = ViewModelProvider(requireActivity())[BindingReflect.typeArgument(this, 1) as Class<VM>]

    open fun showLoading(message: String) {
        loadingDialog.show()
    }

    open fun dismissLoading() {
        loadingDialog.dismiss()
    }

    open fun isNavigation(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = BindingReflect.inflate(this, inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = createViewModel()
        loaded = false
        if (isNavigation()) view.setPadding(view.paddingLeft, view.paddingTop + requireContext().statusBarHeights(), view.paddingRight, view.paddingBottom)
        initView(savedInstanceState)
        createObserver()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    open fun initView(savedInstanceState: Bundle?) {}

    abstract fun createObserver()

    open fun lazyLoadData() {}
}
