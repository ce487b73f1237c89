/*
 * Base for screens that read tags with the RFID reader. Subclasses implement inventory start and
 * stop, key events, and tag read and error callbacks. This class loads the notice sound in
 * initData and subscribes to uhf_key_event on the view lifecycle. The sound is released in
 * onDestroy, and playing is reset each time the fragment pauses.
 */
package com.pelterio.wms.ui.readwrite

import androidx.databinding.ViewDataBinding

import com.pelterio.wms.R
import com.pelterio.wms.WMSApplication
import com.pelterio.wms.ui.manualinput.ObserverDispatcher
import com.sunmi.rfid.entity.DataParameter

import rfid.ReaderCallback

import sound.SoundHelper

abstract class ReadBaseFragment<T : ViewDataBinding> : BaseFragment<T>() {
    lateinit var soundHelper: SoundHelper

    var playing = false
    val pendingList = arrayListOf<Any>()
    val dataList = arrayListOf<Any>()
    val keyHandler = ReaderCallback(this, 1)


    override fun initData() {
        // soundHelper is assigned only here, which onDestroy and playTipSound rely on.
        soundHelper = SoundHelper(context)
        // 加载声音音频
        soundHelper.loadSound(R.raw.rfid_notice)
        ReadWriteExecutors.executor.with("uhf_key_event")
            .observe(viewLifecycleOwner, ObserverDispatcher(this, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        soundHelper.clearSound()
    }

    override fun onPause() {
        super.onPause()

        resetPlaying()
    }

    /**
     * Subclasses can override this to reset more state. onPause calls it after super.onPause.
     */
    open fun resetPlaying() {
        playing = false
    }

    /** 点击读取按钮事件 */
    abstract fun onInventoryStart()

    /** 点击按钮停止事件 */
    abstract fun onInventoryStop()

    /** 按键事件回调 */
    abstract fun onKeyEvent(keyCode: Byte)

    /** 读标签成功回调 */
    abstract fun onTagRead(cmd: Byte, dataParameter: DataParameter)

    /** 读标签失败回调 */
    abstract fun onTagError(cmd: Byte, dataParameter: DataParameter)

    /** 播放提示音 */
    fun playTipSound() {
        // Reads key_tip_voice with true as the default. The cast assumes any stored value is a
        // Boolean.
        if (WMSApplication.readWriteViewModel.get(true, "key_tip_voice") as Boolean) {
            soundHelper.playBeep(0)
        }
    }
}
