/*
 * Routes reader callbacks to one target picked by kind. For kind 0 it sets an RfidHelper's status
 * and collects new tags. Any other kind passes tag data and errors to a ReadBaseFragment. The init
 * block registers the interface descriptor before any callback can arrive.
 */
package rfid

import com.pelterio.wms.MenuItemListener
import com.pelterio.wms.device_manger.device.DeviceStatus
import com.pelterio.wms.ui.readwrite.ReadBaseFragment
import com.sunmi.rfid.entity.DataParameter
import com.sunmi.rfid.h_2
import work.RfidHelper

/**
 * kind 0 expects target to be a RfidHelper and any other kind a ReadBaseFragment. A
 * mismatch throws ClassCastException on the first callback.
 */
class ReaderCallback(val target: Any, val kind: Int) : h_2() {

    init {
        attachInterface(this, "com.sunmi.rfid.IReaderCall")
    }

    override fun n(type: Byte, param: DataParameter) {
        when (kind) {
            0 -> {
                (target as RfidHelper).status = DeviceStatus.CONNECTED
            }
            else -> {
                (target as ReadBaseFragment<*>).onTagRead(type, param)
            }
        }
    }

    /**
     * The code and info text are dropped, so the fragment gets an empty DataParameter.
     */
    override fun p(type: Byte, code: Byte, info: String?) {
        when (kind) {
            0 -> {
                (target as RfidHelper).status = DeviceStatus.FAILED
            }
            else -> {
                (target as ReadBaseFragment<*>).onTagError(type, DataParameter())
            }
        }
    }

    override fun u(type: Byte, flag: Byte, data: DataParameter?) {
        when (kind) {
            0 -> {
                // Only types 0x89 and 0xB0 carry a tag, from tag_epc or tag_uid. Any other type,
                // or a null data or string, returns early.
                val tag = when (type) {
                    0x89.toByte() -> data?.getString("tag_epc")
                    0xB0.toByte() -> data?.getString("tag_uid")
                    else -> null
                } ?: return

                // 添加到HashSet去重
                val container = target as RfidHelper
                // add returns false for a tag seen before, so each distinct tag triggers one
                // product search.
                if ((container.tags as HashSet<String>).add(tag)) {
                    (container.listener as MenuItemListener?)?.activity?.rfidScanViewModel?.searchProduct(tag)
                }
            }
            else -> {
                data?.let { (target as ReadBaseFragment<*>).onTagRead(type, it) }
            }
        }
    }
}
