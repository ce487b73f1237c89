package app.text

import android.hardware.camera2.CaptureResult
import androidx.camera.core.impl.A_2
import androidx.camera.core.impl.C_2
import androidx.camera.core.impl.CameraCaptureMetaData
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.K_2
import androidx.camera.core.impl.M_2
import androidx.camera.core.impl.Q_2
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.c_2
import androidx.camera.core.impl.g0_2
import androidx.camera.core.impl.l_2
import androidx.camera.core.impl.w_2
import androidx.datastore.preferences.protobuf.u_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.b0_2
import androidx.work.x_2
import callback.ConfigCallback
import com.pelterio.wms.utils.AppResult
import com.pelterio.wms.utils.PrefsManager
import com.pelterio.wms.utils.SingleLiveEvent
import com.google.android.gms.internal.firebase_auth_api.zzagi
import device.DeviceConfigValue
import exif.ExifAttributeWriter
import extras.ModelExtras
import mapping.MappedValue
import selector.OptionSelector
import selector.SelectorStrategy
import java.util.Collections
import java.util.HashMap

fun concat(
    prefix: String,
    value: String,
): String = prefix + value

fun concatThree(
    a: String,
    b: String,
    d: String,
): String {
    return a + b + d
}

fun appendBoolAndString(
    target: StringBuilder,
    flag: Boolean?,
    tail: String,
): String {
    // A null flag appends "null".
    target.append(flag)
    target.append(tail)
    return target.toString()
}

fun newBuilder(prefix: String, name: String): StringBuilder {
    val sb = StringBuilder()
    sb.append(prefix)
    sb.append(name)
    return sb
}

fun newBuilderThree(a: String, b: String, c: String): StringBuilder {
    val sb = StringBuilder()
    sb.append(a)
    sb.append(b)
    sb.append(c)
    return sb
}

fun createSingleEntryMap(key: Class<*>, value: MappedValue): HashMap<Class<*>, MappedValue> {
    val map = HashMap<Class<*>, MappedValue>()
    map[key] = value
    return map
}

fun unmodifiableCopy(map: HashMap<Class<*>, MappedValue>): Map<Class<*>, MappedValue> {
    // Copying first means later changes to the passed map do not show in the result. Writes to the
    // returned map throw UnsupportedOperationException.
    val copy = HashMap<Class<*>, MappedValue>()
    copy.putAll(map)
    return Collections.unmodifiableMap(copy)
}

fun reportError(wrapped: AppResult.Error, error: SingleLiveEvent<String?>) {
    error.setValue(wrapped.exception.message)
}

fun failIfNotNull(value: Any?) {
    // A null value passes; any non-null value throws.
    if (value != null) {
        throw ClassCastException()
    }
}

fun appendFour(sb: StringBuilder, indent: String, a: String, b: String, c: String) {
    sb.append(indent)
    sb.append(a)
    sb.append(b)
    sb.append(c)
}

fun appendWithList(sb: StringBuilder, prefix: String, marker: String, dumpKeys: List<*>, suffix: String) {
    sb.append(prefix)
    sb.append(marker)
    sb.append(dumpKeys)
    sb.append(suffix)
}

fun appendListFirst(
    sb: StringBuilder,
    dumpKeys: List<*>,
    header: String,
    verb: String,
    suffix: String,
) {
    // Lists are appended through toString, as "[a, b]".
    sb.append(dumpKeys)
    sb.append(header)
    sb.append(verb)
    sb.append(suffix)
}

fun appendTwoLists(sb: StringBuilder, keys: List<*>, midMarker: String, values: List<*>, suffix: String) {
    sb.append(keys)
    sb.append(midMarker)
    sb.append(values)
    sb.append(suffix)
}

/**
 * Multiplying before dividing keeps precision, and the integer division truncates before crop is
 * added: 1080 * 720 / 1440 + 10 = 550. A previewSize of 0 throws ArithmeticException.
 */
fun scaleAndOffset(frameSize: Int, viewSize: Int, previewSize: Int, crop: Int): Int =
    frameSize * viewSize / previewSize + crop

fun mergeConfigs(secondary: w_2?, primary: w_2?): M_2 {
    // When both configs are null the shared M_2.c is returned. Otherwise the builder starts from
    // primary's options, or empty, and every key in secondary is written over it.
    if (secondary != null || primary != null) {
        val builder = if (primary != null) K_2.m(primary) else K_2.b()
        if (secondary != null) {
            secondary.D().forEach { key ->
                mergeOption(builder, primary, secondary, key)
            }
        }
        return M_2.a(builder)
    }
    else return M_2.c
}

// Values from secondary win; for C_2.y the selector parts missing in secondary are taken from primary.
fun mergeOption(builder: K_2, primary: w_2?, secondary: w_2, key: c_2) {
    if (key == C_2.y) {
        // For C_2.y the selector from secondary is the base; each of its null strategies is filled
        // from primary's, and a mode of 0 counts as unset and takes primary's mode. The priority
        // always comes from secondary.
        val primaryInfo: OptionSelector? = secondary.R(key, null) as OptionSelector?
        val secondaryInfo: OptionSelector? = primary?.R(key, null) as OptionSelector?
        val priority: Config.OptionPriority = secondary.Q(key)
        var combined: OptionSelector? = primaryInfo

        if (primaryInfo != null) {
            if (secondaryInfo != null) {
                val firstStrategy: SelectorStrategy? = primaryInfo.first ?: secondaryInfo.first
                val secondStrategy: SelectorStrategy? = primaryInfo.second ?: secondaryInfo.second
                val mode: Int =
                    if (primaryInfo.mode == 0) secondaryInfo.mode else primaryInfo.mode
                combined = OptionSelector(firstStrategy, secondStrategy, mode)
            }
        }
        else {
            // With no selector in secondary, primary's selector is kept as is, or null when
            // primary has none.
            combined = secondaryInfo
        }

        builder.u(key, priority, combined)

    } else builder.u(key, secondary.Q(key), secondary.z(key))
}

fun containsOption(config: Q_2, optionId: c_2): Boolean = config.s().h(optionId)

fun <T : ViewModel> createViewModel(factory: b0_2, modelClass: Class<T>, defaultExtras: ModelExtras): T = factory.create(modelClass)

fun registerCallback(sensorAgent: Q_2, listener: ConfigCallback) {
    sensorAgent.s().e(listener)
}

fun getCaptureResult(): CaptureResult? = getCaptureResult()

fun getCaptureType(dsl: g0_2): UseCaseConfigFactory.CaptureType? = dsl.z(g0_2.K) as UseCaseConfigFactory.CaptureType?

fun getDeviceConfigValue(dsl: g0_2): DeviceConfigValue {
    // DEFAULT is returned when the option is absent.
    return dsl.R(A_2.o, DeviceConfigValue.DEFAULT) as DeviceConfigValue
}
inline fun getOptionPriority(custom: Q_2, optionId: c_2): Config.OptionPriority = custom.s().Q(optionId)

inline fun getOptionValues(custom: Q_2, optionId: c_2): Set<Any> = custom.s().K(optionId)

/**
 * 0 is returned when the option is absent; the two flags below default to false.
 */
fun getCaptureStages(dsl: g0_2): Int = dsl.R(g0_2.E, 0) as Int
fun isZslEnabled(dsl: g0_2): Boolean  = dsl.R(g0_2.J, false) as Boolean

fun isStabilizationEnabled(dsl: g0_2): Boolean = dsl.R(g0_2.I, false) as Boolean

fun getOptionKeys(custom: Q_2): Set<c_2> = custom.s().D()

fun writeFlashExif(info: l_2, out: ExifAttributeWriter) {
    val flashState = info.f()
    // UNKNOWN writes no tags. NONE writes only Flash "32". FIRED writes LightSource "4" and Flash
    // "1". READY writes Flash "0". Any other state is logged and nothing is written.
    if (flashState != CameraCaptureMetaData.FlashState.UNKNOWN) {
        val isFlashOn: Boolean
        when (flashState) {
            CameraCaptureMetaData.FlashState.READY -> isFlashOn = false
            CameraCaptureMetaData.FlashState.NONE -> {
                out.setAttribute("Flash", "32", out.attributes)
                return
            }
            CameraCaptureMetaData.FlashState.FIRED -> isFlashOn = true
            else -> {
                x_2.A("ExifData", "Unknown flash state: $flashState")
                return
            }
        }

        if (isFlashOn) {
            out.setAttribute("LightSource", "4", out.attributes)
        }
        out.setAttribute("Flash", if (isFlashOn) "1" else "0", out.attributes)
    }
}

inline fun getOptionValue(custom: Q_2, optionId: c_2): Any? = custom.s().z(optionId)

inline fun retrieveOptionOrDefault(custom: Q_2, optionId: c_2, default: Any?): Any? = custom.s().R(optionId, default)

inline fun getOptionWithPriority(custom: Q_2, optionId: c_2, priority: Config.OptionPriority): Any? = custom.s().l(optionId, priority)

fun combineFieldHashes(lhsHash: Int, rhsHash: Int, offset: Int): Int =
    zzagi.zzA(lhsHash) + rhsHash + offset

fun combineIntHashes(lhsHash: Int, rhsHash: Int, value: Int, multiplier: Int): Int =
    u_2.w(lhsHash) + rhsHash + value + multiplier

fun combineStringHash(productHash: Int, sliceHash: Int, value: String): Int =
    (value.hashCode() + productHash) * sliceHash

fun combineListHash(hash: List<*>, ofHash: Int, sumHash: Int): Int =
    (hash.hashCode() + ofHash) * sumHash

fun failOnNextElement(it: Iterator<*>): ClassCastException {
    // Throws NoSuchElementException on an exhausted iterator and NullPointerException on a null
    // element. Otherwise the exception is returned, not thrown.
    it.next()!!
    return ClassCastException()
}

fun getNonNullString(user: PrefsManager, key: String): String {
    val value = PrefsManager.getAccessToken()
    return value ?: throw NullPointerException("$key must not be null")
}

fun concatObject(value: Any?, prefix: String): String = prefix + value

/**
 * The suffix goes between the two numbers: ("w=", 3, 4, ",h=") gives "w=3,h=4".
 */
fun concatIntPair(prefix: String, a: Int, b: Int, suffix: String): String = prefix + a + suffix + b

fun concatLong(prefix: String, value: Long): String = prefix + value

fun concatFragment(a: String, b: Fragment, c: String): String = a + b + c
