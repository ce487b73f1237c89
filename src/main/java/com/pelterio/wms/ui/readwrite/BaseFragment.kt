/*
 * Generic base for the read/write screens. It inflates the fragment_read_write layout through data
 * binding. In onActivityCreated it runs initView, resets the view model data, binds the lifecycle
 * owner, then calls initListener and finally initData. View models created through initViewModel
 * are collected so they can be reset together and dropped with the view. A main-thread coroutine
 * scope lasts until onDestroy, while the binding and any pending handler callbacks are released in
 * onDestroyView.
 */
package com.pelterio.wms.ui.readwrite

import com.pelterio.wms.R
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import com.pelterio.wms.DialogBaseActivity
import com.pelterio.wms.ui.home.HomeLiveDataObserver

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {
    var binding: T? = null

    val scope = MainScope()
    val handler = Handler()

    val viewModels = arrayListOf<ReadWriteViewModel>()


    abstract fun initData()

    abstract fun initView()
    abstract fun initListener()

    /**
     * Throws when called before onCreateView or after onDestroyView, since binding is null outside
     * that span.
     */
    fun requireBinding(): T {
        return binding
            ?: throw RuntimeException("\u8bf7\u68c0\u67e5\u662f\u5426\u5728OnDestroyView\u4e4b\u540e\u4f7f\u7528binding\u5bf9\u8c61")
    }

    fun initViewModel(): ReadWriteViewModel {
        return ViewModelProvider(this)[ReadWriteViewModel::class.java].apply {
            viewModels.add(this)
            // The cast requires this fragment to be a ReadBaseFragment, or a ClassCastException is
            // thrown. Observation is tied to viewLifecycleOwner, so this must only be called once
            // the view exists, for example from initView.
            this.liveData.observe(viewLifecycleOwner, HomeLiveDataObserver(this@BaseFragment as ReadBaseFragment<*>))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<T>(inflater, R.layout.fragment_read_write, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initView runs before the reset below, so any view models it creates through
        // initViewModel are included in that reset.
        initView()
        // reset the data held by each view model
        viewModels.forEach { it.liveData.setValue(null) }
        binding?.lifecycleOwner = viewLifecycleOwner
        initListener()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling ends every coroutine launched in scope. The scope is never recreated, so
        // nothing more can be launched in it afterwards.
        scope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModels.clear()
        // The host must be a DialogBaseActivity. Its shared dialog is closed so it does not stay up over
        // a destroyed view.
        val activity = activity as DialogBaseActivity
        if (activity.getDialog().isShowing) {
            activity.getDialog().dismiss()
        }
        // 避免Fragment memory leak异常
        binding = null
        // A null token removes every pending callback and message on handler, so none of them runs
        // after the binding is released.
        handler.removeCallbacksAndMessages(null)
    }
}
