/*
 * Gathers small top-level helpers used around camera setup: string and StringBuilder joining,
 * single-entry class maps, CameraX config reads and merging, EXIF flash tagging and simple hash
 * arithmetic. Config reads go either straight to a UseCaseConfig or to the config exposed by a
 * ReadableConfig. mergeConfigs calls mergeOption once per key of the secondary config, so
 * secondary values land on top of a copy of the primary one. The functions keep no shared state
 * and work only on their arguments, apart from getNonNullString, which reads the stored access
 * token through PrefsManager.
 */
@file:JvmName("CameraHelpers")
package app.text

import android.hardware.camera2.CaptureResult
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.CameraCaptureMetaData
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.ReadableConfig
import androidx.camera.core.impl.UseCaseConfigFactory
import androidx.camera.core.impl.StreamUseCase
import androidx.camera.core.impl.UseCaseConfig
import androidx.camera.core.Logger
import androidx.camera.core.impl.utils.ExifData
import androidx.datastore.preferences.protobuf.CodedOutputStream
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import com.pelterio.wms.utils.AppResult
import com.pelterio.wms.utils.PrefsManager
import com.pelterio.wms.utils.SingleLiveEvent
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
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
    // A null flag is appended as the text null, and the returned string holds everything already
    // in target, not just the two new parts.
    target.append(flag)
    target.append(tail)
    return target.toString()
}

/**
 * Returns the builder itself rather than a string, so callers can keep appending before calling
 * toString.
 */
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

/**
 * The result is a plain mutable HashMap, so callers may add more entries, and unmodifiableCopy can
 * turn it into a read-only snapshot.
 */
fun createSingleEntryMap(key: Class<*>, value: Any): HashMap<Class<*>, Any> {
    val map = HashMap<Class<*>, Any>()
    map[key] = value
    return map
}

fun unmodifiableCopy(map: HashMap<Class<*>, Any>): Map<Class<*>, Any> {
    // Copying first means later writes to the passed map do not show through the returned
    // read-only view.
    val copy = HashMap<Class<*>, Any>()
    copy.putAll(map)
    return Collections.unmodifiableMap(copy)
}

fun reportError(wrapped: AppResult.Error, error: SingleLiveEvent<String?>) {
    // The message can be null, which the String? event type accepts.
    error.setValue(wrapped.exception.message)
}

/**
 * Any non-null value throws ClassCastException, and only null returns normally.
 */
fun failIfNotNull(value: Any?) {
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

/**
 * The list is written through its toString, so a two-element list appears as [a, b] with brackets
 * and a comma separator.
 */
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
 * Multiplies before the integer division so less is lost to truncation: 1000 * 3 / 4 + 5 = 755. A
 * previewSize of 0 throws ArithmeticException, and a large product can overflow Int before the
 * division.
 */
fun scaleAndOffset(frameSize: Int, viewSize: Int, previewSize: Int, crop: Int): Int =
    frameSize * viewSize / previewSize + crop

fun mergeConfigs(secondary: Config?, primary: Config?): OptionsBundle {
    // When both configs are null the shared empty bundle is returned. Otherwise the builder starts from
    // primary's options, or empty, and every key in secondary is written over it.
    if (secondary != null || primary != null) {
        // With only primary set, no keys are overwritten and the result is a copy of primary.
        val builder = if (primary != null) MutableOptionsBundle.from(primary) else MutableOptionsBundle.create()
        if (secondary != null) {
            secondary.listOptions().forEach { key ->
                mergeOption(builder, primary, secondary, key)
            }
        }
        return OptionsBundle.from(builder)
    }
    else return OptionsBundle.emptyBundle()
}

// Values from secondary win; for the resolution selector the selector parts missing in secondary are taken from primary.
fun mergeOption(builder: MutableOptionsBundle, primary: Config?, secondary: Config, key: Config.Option<*>) {
    if (key == ImageOutputConfig.OPTION_RESOLUTION_SELECTOR) {
        // For the resolution selector the selector from secondary is the base; each of its null strategies is filled
        // from primary's, and a mode of 0 counts as unset and takes primary's mode. The priority
        // always comes from secondary.
        val primaryInfo: ResolutionSelector? = secondary.retrieveOption(key, null) as ResolutionSelector?
        val secondaryInfo: ResolutionSelector? = primary?.retrieveOption(key, null) as ResolutionSelector?
        val priority: Config.OptionPriority = secondary.getOptionPriority(key)
        var combined: ResolutionSelector? = primaryInfo

        if (primaryInfo != null) {
            if (secondaryInfo != null) {
                // Example: secondary's selector has no aspect ratio strategy and mode 0, while
                // primary's has strategy A and mode 1. The combined selector gets A and mode 1 and
                // keeps secondary's resolution strategy if it had one.
                val firstStrategy: AspectRatioStrategy? = primaryInfo.aspectRatioStrategy ?: secondaryInfo.aspectRatioStrategy
                val secondStrategy: ResolutionStrategy? = primaryInfo.resolutionStrategy ?: secondaryInfo.resolutionStrategy
                val mode: Int =
                    if (primaryInfo.allowedResolutionMode == 0) secondaryInfo.allowedResolutionMode else primaryInfo.allowedResolutionMode
                combined = ResolutionSelector.Builder.fromResolutionSelector(primaryInfo).setAllowedResolutionMode(mode).also { b -> firstStrategy?.let { b.setAspectRatioStrategy(it) }; secondStrategy?.let { b.setResolutionStrategy(it) } }.build()
            }
        }
        else {
            // When secondary's stored selector is null, primary's selector is written, or null
            // when primary is null or lacks one, still at secondary's priority.
            combined = secondaryInfo
        }

        builder.insertOption(key as Config.Option<Any?>, priority, combined)

    } else builder.insertOption(key as Config.Option<Any?>, secondary.getOptionPriority(key), secondary.retrieveOption(key))
}

fun containsOption(config: ReadableConfig, optionId: Config.Option<*>): Boolean = config.config.containsOption(optionId)

fun <T : ViewModel> createViewModel(factory: ViewModelProvider.Factory, modelClass: Class<T>, defaultExtras: CreationExtras): T = factory.create(modelClass)

fun registerCallback(sensorAgent: ReadableConfig, listener: Config.OptionMatcher) {
    sensorAgent.config.findOptions("", listener)
}

fun getCaptureResult(): CaptureResult? = null

/**
 * Reads with no default, unlike the readers below, which fall back to a fixed value when the
 * option is absent.
 */
fun getCaptureType(dsl: UseCaseConfig<*>): UseCaseConfigFactory.CaptureType? = dsl.retrieveOption(UseCaseConfig.OPTION_CAPTURE_TYPE) as UseCaseConfigFactory.CaptureType?

fun getDeviceConfigValue(dsl: UseCaseConfig<*>): StreamUseCase {
    // Falls back to StreamUseCase.DEFAULT when the option is not set.
    return dsl.retrieveOption(UseCaseConfig.OPTION_STREAM_USE_CASE, StreamUseCase.DEFAULT) as StreamUseCase
}
inline fun getOptionPriority(custom: ReadableConfig, optionId: Config.Option<*>): Config.OptionPriority = custom.config.getOptionPriority(optionId)

/**
 * Returns the priorities at which the option is stored, not its values.
 */
inline fun getOptionValues(custom: ReadableConfig, optionId: Config.Option<*>): Set<Any> = custom.config.getPriorities(optionId)

/**
 * Reads the surface occupancy priority option and gives 0 when it is absent.
 */
fun getCaptureStages(dsl: UseCaseConfig<*>): Int = dsl.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, 0) as Int
fun isZslDisabled(dsl: UseCaseConfig<*>): Boolean  = dsl.retrieveOption(UseCaseConfig.OPTION_ZSL_DISABLED, false) as Boolean

fun isHighResolutionDisabled(dsl: UseCaseConfig<*>): Boolean = dsl.retrieveOption(UseCaseConfig.OPTION_HIGH_RESOLUTION_DISABLED, false) as Boolean

fun getOptionKeys(custom: ReadableConfig): Set<Config.Option<*>> = custom.config.listOptions()

fun writeFlashExif(info: CameraCaptureResult, out: ExifData.Builder) {
    // Nothing is written when the state is UNKNOWN. FIRED writes LightSource "4" and Flash "1",
    // and READY writes only Flash "0". NONE writes Flash "32" and returns early, and any other
    // state is logged and left out.
    val flashState = info.flashState
    if (flashState != CameraCaptureMetaData.FlashState.UNKNOWN) {
        val isFlashOn: Boolean
        when (flashState) {
            CameraCaptureMetaData.FlashState.READY -> isFlashOn = false
            CameraCaptureMetaData.FlashState.NONE -> {
                out.setAttribute("Flash", "32")
                return
            }
            CameraCaptureMetaData.FlashState.FIRED -> isFlashOn = true
            else -> {
                Logger.w("ExifData", "Unknown flash state: $flashState")
                return
            }
        }

        if (isFlashOn) {
            out.setAttribute("LightSource", "4")
        }
        out.setAttribute("Flash", if (isFlashOn) "1" else "0")
    }
}

inline fun getOptionValue(custom: ReadableConfig, optionId: Config.Option<*>): Any? = custom.config.retrieveOption(optionId)

inline fun retrieveOptionOrDefault(custom: ReadableConfig, optionId: Config.Option<Any?>, default: Any?): Any? = custom.config.retrieveOption(optionId, default)

inline fun getOptionWithPriority(custom: ReadableConfig, optionId: Config.Option<*>, priority: Config.OptionPriority): Any? = custom.config.retrieveOptionWithPriority(optionId, priority)

/**
 * computeUInt32SizeNoTag gives the varint byte length of lhsHash read as unsigned, from 1 to 5, so
 * only that length enters the sum. For example, lhsHash 300 takes 2 bytes, so rhsHash 10 and
 * offset 1 give 13. Any negative lhsHash counts as 5 bytes.
 */
fun combineFieldHashes(lhsHash: Int, rhsHash: Int, offset: Int): Int =
    CodedOutputStream.computeUInt32SizeNoTag(lhsHash) + rhsHash + offset

fun combineIntHashes(lhsHash: Int, rhsHash: Int, value: Int, multiplier: Int): Int =
    CodedOutputStream.computeUInt32SizeNoTag(lhsHash) + rhsHash + value + multiplier

/**
 * Int arithmetic wraps on overflow. Example: "a" hashes to 97, so productHash 3 and sliceHash 31
 * give (97 + 3) * 31 = 3100.
 */
fun combineStringHash(productHash: Int, sliceHash: Int, value: String): Int =
    (value.hashCode() + productHash) * sliceHash

/**
 * Uses the list's content-based hashCode, so equal lists give equal results.
 */
fun combineListHash(hash: List<*>, ofHash: Int, sumHash: Int): Int =
    (hash.hashCode() + ofHash) * sumHash

/**
 * Consumes one element. An empty iterator throws NoSuchElementException and a null element throws
 * NullPointerException. The ClassCastException is returned, not thrown, so the caller decides
 * whether to throw it.
 */
fun failOnNextElement(it: Iterator<*>): ClassCastException {
    it.next()!!
    return ClassCastException()
}

fun getNonNullString(user: PrefsManager, key: String): String {
    // The value comes from PrefsManager's stored access token, and key only names the value in the
    // exception message.
    val value = PrefsManager.getAccessToken()
    return value ?: throw NullPointerException("$key must not be null")
}

/**
 * A null value appears as the text null after the prefix.
 */
fun concatObject(value: Any?, prefix: String): String = prefix + value

/**
 * Joins in the order prefix, a, suffix, b, so ("x", 1, 2, "-") gives "x1-2".
 */
fun concatIntPair(prefix: String, a: Int, b: Int, suffix: String): String = prefix + a + suffix + b

fun concatLong(prefix: String, value: Long): String = prefix + value

/**
 * The fragment is inserted through its toString.
 */
fun concatFragment(a: String, b: Fragment, c: String): String = a + b + c
