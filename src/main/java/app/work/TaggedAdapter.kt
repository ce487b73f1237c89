/*
 * Wraps one untyped value together with an integer tag and implements many unrelated callback
 * interfaces, each of which casts value to the type it needs and delegates to it. Which methods
 * can be called depends on what value holds: a method whose cast does not match throws
 * ClassCastException. The secondary constructors fix the tag for each kind of value (for example 1
 * for a Lock, 14 for a ContentInfo, 26 for a stack of byte strings), and toString reads the tag to
 * choose its format. clearPreferences and the Context constructor synchronize on this instance.
 */
package app.work

import accessibility.ViewCommand
import appcompat.ActionBarCompat
import appcompat.CompatDelegate
import appcompat.DrawerToggleDelegate
import callbacks.ResultAction
import callbacks.ResultConsumer
import callbacks.ResultRunnable
import com.pelterio.wms.database.dao.DaoAdapter
import compat.ContextHelper
import concurrent.FutureResolver
import defaults.DefaultJsonTransform
import fetchers.DataFetcher
import fetchers.UriFetcher
import functions.CastFunction
import futures.ListFuture
import futures.TaggedTransformer
import galois.GaloisField
import graph.Neighbors
import handlers.TaggedHandler
import header.HeaderVisitor
import header.StringArrayVisitor
import inject.InstanceFactory
import inject.Provider
import inputmethod.InputContentInfoApi25
import listeners.TaggedListener
import loaders.FetcherFactory
import loaders.LoaderFactory
import loaders.ModelLoader
import loaders.MultiLoaderFactory
import loaders.UriLoader
import locks.SimpleLock
import menu.MenuBuilder
import menu.MenuPresenterCallback
import names.ClassId
import names.Name
import persistence.SchemaManager
import providers.LazyProvider
import results.EmptyResult
import runtime.TransportFactoryImpl
import scheduling.ScheduleCallback
import services.ServiceClient
import settings.Settings
import settings.SettingsJsonTransform
import timing.TimeProvider
import transforms.V3JsonTransform
import transport.Encoding
import transport.Event
import transport.TransportFactory
import util.Preconditions
import widget.MenuCallback

import android.app.ActionBar
import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.hardware.camera2.params.StreamConfigurationMap
import android.net.Uri
import android.os.Build
import android.util.Log
import android.util.Size
import android.view.ContentInfo
import android.view.View
import android.view.Window
import android.widget.EditText

import androidx.core.view.I_2
import androidx.core.view.a0_2
import androidx.work.impl.WorkDatabase_Impl

import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.android.datatransport.Priority
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.zxing.ChecksumException
import com.google.zxing.common.reedsolomon.ReedSolomonException

import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Stack
import java.util.concurrent.locks.Lock

import kotlin.math.max

import org.json.JSONException
import org.json.JSONObject

/**
 * value is a var, so reassigning it changes which of the casting methods below can succeed; tag
 * never changes after construction.
 */
class TaggedAdapter(
    @JvmField var value: Any?, @JvmField val tag: Int
) : SimpleLock, FutureResolver, LoaderFactory, FetcherFactory, ResultRunnable, ResultAction, ViewCommand,
        CastFunction, androidx.core.view.f, Provider, DrawerToggleDelegate, MenuPresenterCallback, MenuCallback,
        Neighbors, kotlin.reflect.jvm.internal.impl.load.kotlin.o_2 {

    /**
     * These four accessors assume value is a ContentInfo, as the tag-14 constructor sets it, and
     * pass its fields through unchanged.
     */
    override fun c(): Int = (value as ContentInfo).source

    override fun d(): ClipData? = (value as ContentInfo).clip

    override fun j(): Int = (value as ContentInfo).flags

    override fun k(): ContentInfo = value as ContentInfo

    /**
     * Each call creates a new fetcher over value used as a ContentResolver, with 0 as its last
     * argument.
     */
    override fun buildFetcher(fileName: Uri): DataFetcher = UriFetcher(value as ContentResolver, fileName, 0)

    /**
     * Each element of descriptor.w().d() is mapped through P().c() and then a(); only results that
     * are descriptors.f go to the resolver's f, and only its non-null results are collected, so
     * the list is empty when none match.
     */
    override fun getNeighbors(current: Any?): Iterable<Any> {
        val descriptor = current as kotlin.reflect.jvm.internal.impl.descriptors.f
        val jvmTypeResolver = value as kotlin.reflect.jvm.internal.impl.builtins.jvm.m_2
        val superClasses = descriptor.w().d()
        val result = ArrayList<Any>()

        for (supertype in superClasses) {
            val classifier = supertype.P().c()
            val typeResolutionInfo = classifier?.a()
            val classDescriptor =
                (typeResolutionInfo as? kotlin.reflect.jvm.internal.impl.descriptors.f)
            val superParameter = classDescriptor?.let { jvmTypeResolver.f(it) }

            if (superParameter != null) {
                result.add(superParameter)
            }
        }
        return result
    }

    /**
     * Class.cast returns null for null input and throws ClassCastException for an object that is
     * not an instance of the wrapped class.
     */
    override fun apply(input: Any?): Any? = (value as Class<*>).cast(input)

    /**
     * Returns false and leaves the view untouched when the behavior refuses it; otherwise it moves
     * the view by one signed view width, makes it fully transparent, notifies the listener if one
     * is set and returns true.
     */
    override fun accepts(view: View): Boolean {
        val behavior = value as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(view)) {
            // originalDirection is 1 for a right-to-left layout and 0 for every other direction.
            val originalDirection = if (I_2.d(view)
                    == View.LAYOUT_DIRECTION_RTL
            ) 1 else 0
            val directionMultiplier: Float
            val dragDirection = behavior.e
            // Drag direction 0 in right-to-left, or drag direction 1 in left-to-right, gives -1,
            // so a 300-pixel-wide view gets -300; every other pairing, including drag directions
            // other than 0 and 1, gives +300.
            directionMultiplier = if (dragDirection == 0 && originalDirection == 1
                || dragDirection == 1 && originalDirection == 0
            ) {
                -1f
            } else {
                1f
            }
            a0_2.k(
                view,
                (directionMultiplier * view.width).toInt()
            )
            view.alpha = 0f
            val listener = behavior.b
            listener?.hideView(view)
            return true
        }
        return false
    }

    /**
     * Completes the consumer with the shared EmptyResult instance.
     */
    override fun run() {
        (value as ResultConsumer).accept(EmptyResult.INSTANCE)
    }

    /**
     * A ListFuture takes its completer only once: a second call fails the precondition before the
     * field is overwritten. The returned string serves as a label that includes this adapter's
     * toString.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.b_2): Any {
        val outboundEvent = value as ListFuture

        Preconditions.checkState(
            "The result can only set once!",
            outboundEvent.completer == null
        )
        outboundEvent.completer = completer
        return "ListFuture[" + this + "]"
    }

    /**
     * Adds a piece to a stack (value, from the tag-26 constructor) whose entries must stay in
     * sequence order. The size is mapped to the largest entry in E_2.L not above it: for a table
     * 10, 20, 40 and size 25, binarySearch returns -3, giving index 1 (entry 20) and nextLength
     * 40.
     */
    fun accept(byteString: kotlin.reflect.jvm.internal.impl.protobuf.d_2) {
        if (byteString.o()) {
            val size = byteString.size()
            val binarySearch = Arrays.binarySearch(kotlin.reflect.jvm.internal.impl.protobuf.E_2.L, size)
            val minLength = if (binarySearch < 0)
                -(binarySearch + 1) - 1
            else
                binarySearch
            val nextLength = kotlin.reflect.jvm.internal.impl.protobuf.E_2.L[minLength + 1]
            val stack: Stack<kotlin.reflect.jvm.internal.impl.protobuf.d_2> =
                (value as Stack<kotlin.reflect.jvm.internal.impl.protobuf.d_2>)
            // A piece is pushed as it is when the stack is empty or its top is at least
            // nextLength; otherwise smaller entries are merged first.
            if (stack.isEmpty() || stack.peek().size() >= nextLength) {
                stack.push(byteString)
            } else {
                // Pops the top and folds in every further entry smaller than currentLength, always
                // placing the older entry on the left so the original order is kept.
                val currentLength = kotlin.reflect.jvm.internal.impl.protobuf.E_2.L[minLength]
                var newLeft: kotlin.reflect.jvm.internal.impl.protobuf.d_2 = stack.pop()
                while (!stack.isEmpty() && stack.peek().size() < currentLength) {
                    val left: kotlin.reflect.jvm.internal.impl.protobuf.d_2 = stack.pop()
                    newLeft = kotlin.reflect.jvm.internal.impl.protobuf.E_2(left, newLeft)
                }
                // After joining with the new piece, it keeps absorbing the top entry while that
                // entry is smaller than the table entry above newRight's own size b, then pushes
                // the single merged result.
                var newRight = kotlin.reflect.jvm.internal.impl.protobuf.E_2(newLeft, byteString)
                while (!stack.isEmpty()) {
                    val binarySearch2 =
                        Arrays.binarySearch(kotlin.reflect.jvm.internal.impl.protobuf.E_2.L, newRight.b)
                    val minLength2 = if (binarySearch2 < 0)
                        -(binarySearch2 + 1) - 1
                    else
                        binarySearch2
                    if (stack.peek().size() >= kotlin.reflect.jvm.internal.impl.protobuf.E_2.L[minLength2 + 1]) {
                        break
                    }
                    val left2: kotlin.reflect.jvm.internal.impl.protobuf.d_2 = stack.pop()
                    newRight = kotlin.reflect.jvm.internal.impl.protobuf.E_2(left2, newRight)
                }
                stack.push(newRight)
            }
        } else if (byteString is kotlin.reflect.jvm.internal.impl.protobuf.E_2) {
            val left: kotlin.reflect.jvm.internal.impl.protobuf.d_2 = byteString.c
            accept(left)
            val right: kotlin.reflect.jvm.internal.impl.protobuf.d_2 = byteString.d
            accept(right)
        } else {
            // Any other type stops processing with an IllegalArgumentException naming its class.
            val name = byteString.javaClass.toString()
            throw IllegalArgumentException("Has a new type of ByteString been created? Found $name")
        }
    }

    /**
     * This callback and the next one ignore their arguments and record nothing.
     */
    override fun q(name: Name, value: kotlin.reflect.jvm.internal.impl.resolve.constants.f) {
    }

    override fun n(
        name: Name,
        classId: ClassId,
        enumEntryName: Name
    ) {

    }

    /**
     * Only "version" and "multifileClassName" change the HeaderVisitor. A non-IntArray version
     * leaves the old value in place, but a non-String class name clears it to null. A null name
     * throws from the !! check.
     */
    override fun v(name: Name?, value: Any?) {
        val name = name!!.asString()

        val header = this.value as HeaderVisitor
        if ("version".equals(name)) {
            if (value is IntArray) {
                header.version = value
            }
        } else if ("multifileClassName".equals(name)) {
            header.multifileClassName = if (value is String) value else null
        }
    }

    /**
     * Always returns null, so no visitor is supplied for nested annotations.
     */
    override fun h(
        classId: ClassId,
        source: Name
    ): kotlin.reflect.jvm.internal.impl.load.kotlin.o_2? {
        return null
    }

    /**
     * "data" and "filePartClassNames" share a StringArrayVisitor of variant 0, "strings" gets
     * variant 1, and every other name gets null.
     */
    override fun i(name: Name): kotlin.reflect.jvm.internal.impl.load.kotlin.p_2? {
        val name = name.asString()
        if ("data".equals(name) || "filePartClassNames".equals(name)) {
            return StringArrayVisitor(this, 0)
        }
        if ("strings".equals(name)) {
            return StringArrayVisitor(this, 1)
        }
        return null
    }

    /**
     * Runs Reed-Solomon correction over the codewords starting at [start]; mode 0 takes every
     * codeword, modes 1 and 2 only every other one (odd or even positions).
     */
    @Throws(ChecksumException::class)
    fun correctErrors(
        data: ByteArray,
        start: Int,
        dataCodewords: Int,
        ecCodewords: Int,
        mode: Int
    ) {
        // With mode 1, 10 data and 6 error-correction codewords give 16 codewords and a divisor of
        // 2. That makes an 8-entry array of the even positions, and 3 error-correction codewords
        // are passed to the decoder.
        val codewords = dataCodewords + ecCodewords
        val divisor = if (mode == 0) 1 else 2
        val interleavedInts = IntArray(codewords / divisor)

        var i = 0

        while (i < codewords) {
            // mode - 1 is 0 for mode 1, which selects even positions, and 1 for mode 2, which
            // selects odd ones; position i lands at index i / divisor.
            if (mode == 0 || i % 2 == mode - 1) {
                // Masking with 0xFF turns a signed byte into 0..255, so byte -1 becomes 255.
                interleavedInts[i / divisor] = data[i + start].toInt() and 0xFF
            }
            i++
        }

        // Decoding corrects the array in place. A ReedSolomonException is turned into a
        // ChecksumException before anything is written back, so data is left unchanged on failure.
        try {
            (value as TaggedHandler)
                .decode(interleavedInts, ecCodewords / divisor)
        } catch (ignored: ReedSolomonException) {
            throw ChecksumException.getChecksumInstance()
        }

        // Only data codewords are copied back into data; the error-correction bytes stay as they
        // were read.
        i = 0
        while (i < dataCodewords) {
            if (mode == 0 || i % 2 == mode - 1) {
                data[i + start] = interleavedInts[i / divisor].toByte()
            }
            i++
        }
    }

    /**
     * Does nothing.
     */
    override fun f() {

    }

    /**
     * Forwards the menu to the CompatDelegate's close check; allMenusAreClosing is ignored.
     */
    override fun onCloseMenu(menu: MenuBuilder?, allMenusAreClosing: Boolean) {
        (value as CompatDelegate).checkCloseActionMenu(menu)
    }

    /**
     * The callback is ignored, and each loader built wraps this adapter.
     */
    override fun build(callback: MultiLoaderFactory): ModelLoader = UriLoader(this)

    /**
     * Uses the action bar's themed context when the Activity has one, and otherwise the Activity
     * itself.
     */
    override fun getThemedContext(): Context {
        val actionBar: ActionBar? = (value as Activity).actionBar
        return if (actionBar != null) actionBar.themedContext else value as Context
    }

    override fun onOpenSubMenu(menu: MenuBuilder?): Boolean {
        // Passes feature id 108 to the window callback's onMenuOpened when a callback exists, and
        // returns true even when none does.
        val callback: Window.Callback? = (value as CompatDelegate).window.callback
        callback?.onMenuOpened(108, menu)
        return true
    }

    /**
     * Does nothing when the Activity has no action bar; the same holds for the up-indicator setter
     * below.
     */
    override fun setActionBarDescription(resId: Int) {
        (value as Activity)!!.actionBar?.let { actionBar ->
            ActionBarCompat.setHomeActionContentDescription(actionBar, resId)
        }
    }

    override fun setActionBarUpIndicator(drawable: Drawable?, contentDescRes: Int) {
        (value as Activity)!!.actionBar?.let { actionBar ->
            ActionBarCompat.setHomeAsUpIndicator(actionBar, drawable)
            ActionBarCompat.setHomeActionContentDescription(actionBar, contentDescRes)
        }
    }

    /**
     * True only when an action bar exists and its display options include the DISPLAY_HOME_AS_UP
     * bit.
     */
    override fun isNavigationVisible(): Boolean {
        val ab: ActionBar? = (value as Activity).actionBar
        return ab != null && (ab.displayOptions and ActionBar.DISPLAY_HOME_AS_UP) != 0
    }

    /**
     * Reads homeAsUpIndicator under actionBarStyle from the themed context, and recycles the
     * TypedArray only after the drawable has been read. The result is null when the attribute is
     * unset.
     */
    override fun getThemeUpIndicator(): Drawable? {
        val actionBarValue = getThemedContext().obtainStyledAttributes(
            null, intArrayOf(android.R.attr.homeAsUpIndicator),
            android.R.attr.actionBarStyle, 0
        )
        val result: Drawable? = actionBarValue.getDrawable(0)
        actionBarValue.recycle()
        return result
    }

    /**
     * lock and unlock delegate to the wrapped Lock, so callers must pair them just as they would
     * on the Lock itself.
     */
    override fun lock() {
        (value as Lock).lock()
    }

    override fun unlock() {
        (value as Lock).unlock()
    }

    /**
     * Computes m - l - n and clamps it at zero, so 100 - 30 - 80 = -10 yields 0.
     */
    val availableWidth: Int
        get() {
            val sheetBehavior: SideSheetBehavior<*> = value as SideSheetBehavior<*>

            return max(
                0,
                sheetBehavior.m - sheetBehavior.l - sheetBehavior.n
            )
        }

    /**
     * Builds a new SchemaManager on every call, taking the Context from the factory's instance and
     * the name from TRANSPORT_INSTANCE_NAME.
     */
    override fun get(): Any {
        val context = (value as InstanceFactory).instance as Context
        return SchemaManager(
            SchemaManager.SCHEMA_VERSION,
            context,
            TRANSPORT_INSTANCE_NAME
        )
    }

    /**
     * commit writes synchronously while the lock on this is held; its boolean result is discarded.
     */
    fun clearPreferences() {
        synchronized(this) {
            (value as SharedPreferences)
                .edit()
                .clear()
                .commit()
        }
    }

    // Format 34 (private) is queried through SurfaceTexture
    fun getOutputSizes(format: Int): Array<Size>? {
        val configurationMap = value as StreamConfigurationMap
        return if (format == 34) configurationMap.getOutputSizes(SurfaceTexture::class.java)
        else configurationMap.getOutputSizes(format)
    }

    /**
     * The TransportFactory is obtained lazily on each call and must be a TransportFactoryImpl, or
     * the cast throws. Events are encoded as "json" through TaggedTransformer(this, 26) and
     * scheduled with DEFAULT priority.
     */
    fun log(sessionEvent: com.google.firebase.sessions.m_2) {
        val transportFactory = (value as LazyProvider).get() as TransportFactory
        val encoding = Encoding("json")
        val transformer = TaggedTransformer(this, 26)
        (transportFactory as TransportFactoryImpl)
            .getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer)
            .schedule(Event(sessionEvent, Priority.DEFAULT), ScheduleCallback(9))
    }

    /**
     * A missing or non-integer "settings_version" throws JSONException. Version 3 uses the V3
     * transform; any other version logs an error and falls back to the default transform. Both
     * transforms read the time from value.
     */
    @Throws(JSONException::class)
    fun parseSettingsJson(settingsJson: JSONObject): Settings {
        val version = settingsJson.getInt("settings_version")
        val transform: SettingsJsonTransform
        if (version != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + version
                        + ". Using default settings values.", null
            )
            transform = DefaultJsonTransform(7)
        } else {
            transform = V3JsonTransform(7)
        }
        return transform.buildFromJson(value as TimeProvider, settingsJson)
    }

    /**
     * Tag 9 appends the wrapped fragment and tag 14 shows the ContentInfo; every other tag uses
     * the default Object format.
     */
    override fun toString(): String {
        return when (tag) {
            9 -> super.toString() + "{fragment=" + (value as SupportRequestManagerFragment) + "}"
            14 -> "ContentInfoCompat{" + (value as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    /**
     * Stores the helper under tag 29 and registers a TaggedListener(this, 1) on the client during
     * construction, before any caller can use the instance.
     */
    constructor(serviceClient: ServiceClient, helper: EditTextHelper?) : this(helper, 29) {
        val listener = TaggedListener(this, 1)
        serviceClient.client.zzC(listener)
    }

    /**
     * Wraps the database under tag 0.
     */
    constructor(database: WorkDatabase_Impl?) : this(database, 0) {
        // The adapter is created but not kept
        DaoAdapter(database, 13)
    }

    // Tags 26 and 27 come with their own value; any other tag leaves it null
    constructor(tag: Int) : this(
        when (tag) {
            // Tag 26 gets the empty stack that accept builds on, and tag 27 gets the handler that
            // correctErrors decodes with.
            26 -> Stack<kotlin.reflect.jvm.internal.impl.protobuf.d_2>()
            27 -> TaggedHandler(GaloisField.CODE_FIELD, 23)
            else -> null
        },
        tag
    )

    /**
     * Tag 1 marks a Lock for lock and unlock.
     */
    constructor(lock: Lock) : this(lock, 1)

    /**
     * The marker file lives in the no-backup directory, so it is absent after a restore. If this
     * constructor creates it while the preferences already hold entries, that state is treated as
     * restored and cleared. If the file already exists, or createNewFile returns false, nothing
     * happens.
     */
    constructor(context: Context) : this(context.getSharedPreferences("com.google.android.gms.appid", 0), 11) {
        val sharedPreferences = value as SharedPreferences
        val noBackupFilesDir = ContextHelper.getNoBackupFilesDir(context)
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        clearPreferences()
                    }
                }
            } catch (e: IOException) {
                // A failure to create the file is swallowed and logged only when debug logging
                // (level 3) is enabled for the tag, so construction still succeeds.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }

    /**
     * Tag 10 wraps the field in a new EditTextHelper.
     */
    constructor(text: EditText?) : this(EditTextHelper(text), 10)

    /**
     * Tag 4 uses InputContentInfoApi25 on API 25 and above, and otherwise InputContentInfoBase
     * with the arguments 2 and false.
     */
    constructor(contentUri: Uri?, description: ClipDescription?, linkUri: Uri?) : this(
        if (Build.VERSION.SDK_INT >= 25) {
            InputContentInfoApi25(contentUri, description, linkUri)
        } else {
            InputContentInfoBase(contentUri, description, linkUri, 2, false)
        },
        4
    )

    /**
     * Tag 14 matches the ContentInfo branch in toString and the four accessors at the top.
     */
    constructor(info: ContentInfo) : this(info, 14)

    companion object {
        // Passed as the name argument when get builds its SchemaManager.
        const val TRANSPORT_INSTANCE_NAME = "com.google.android.datatransport.events"
    }
}
