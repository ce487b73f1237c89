package com.pelterio.wms.ui.readwrite

import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.ui.binding.ReadWriteBinding
import com.sunmi.rfid.RFIDManager
import com.sunmi.rfid.entity.DataParameter

/**
 * The read/write screen (fragment_read_write, inflated by BaseFragment). The trigger key's
 * "uhf_key_event" starts and stops an inventory with this screen's reader callback (keyHandler);
 * the binding shows the tags read, the reader errors, their total and whether the reader is reading.
 */
class ReadWriteFragment : ReadBaseFragment<ReadWriteBinding>() {
    val readWriteState: ReadWriteViewModel by viewModels()

    /** initViewModel hands back this screen's ReadWriteViewModel, the one readWriteState names. */
    override fun initView() {
        requireBinding().setReadWriteViewModel(initViewModel())
    }

    override fun initListener() {}

    override fun onInventoryStart() {
        playing = true
        updateState(true)
        RFIDManager.getInstance().getHelper()?.apply {
            registerReaderCall(keyHandler)
            realTimeInventory()
        }
    }

    override fun onInventoryStop() {
        RFIDManager.getInstance().getHelper()?.unregisterReaderCall()
        resetPlaying()
    }

    override fun resetPlaying() {
        super.resetPlaying()
        updateState(false)
    }

    override fun onKeyEvent(keyCode: Byte) {}

    /** A tag (its EPC or UID) counts as read; the reader's end-of-round answer carries none. */
    override fun onTagRead(cmd: Byte, dataParameter: DataParameter) {
        if (dataParameter.getString("tag_epc") == null && dataParameter.getString("tag_uid") == null) return
        count(readWriteState.successCount)
        playTipSound()
    }

    override fun onTagError(cmd: Byte, dataParameter: DataParameter) = count(readWriteState.errorCount)

    /** The reader may answer on any thread; counts change on the main thread. */
    private fun count(counter: MutableLiveData<Int>) {
        handler.post {
            counter.value = (counter.value ?: 0) + 1
            readWriteState.totalCount.value = (readWriteState.totalCount.value ?: 0) + 1
        }
    }

    fun updateState(isReading: Boolean) {
        readWriteState.enabled.postValue(isReading)
    }
}
