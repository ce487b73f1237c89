package app.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.A0_2
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.J0_2
import androidx.recyclerview.widget.P_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.h_2
import androidx.recyclerview.widget.j_2
import app.ui.binding.FormInputBinding
import bindings.PackageDetailsBinding
import app.ui.binding.ProductInfoBaseBinding
import app.ui.binding.TextViewBindingBase
import com.pelterio.wms.R
import com.pelterio.wms.data.model.order.Location
import com.pelterio.wms.data.model.order.LocationDetails
import com.pelterio.wms.data.model.order.Order
import com.pelterio.wms.data.model.order.Package
import com.pelterio.wms.data.model.order.PackageDetails
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.IdentityHashMap
import java.util.Locale
import locations.LocationViewHolder
import orders.OrderViewHolder
import packing.PackageViewHolder
import util.Checks

/**
 * One adapter class for several item kinds, chosen by [mode]:
 * 0 a text, 1 a chain of child adapters, 2 a location, 3 a package, any other value an order.
 */
class SectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    var mode: Int
    /**
     * Each mode casts payload to its own type: 1 expects the j_2 built by the chain constructor, 0
     * a String, 2 a Location, 3 a Package, any other mode an Order; a mismatch fails with a
     * ClassCastException.
     */
    var payload: Any? = null

    constructor(mode: Int) : super() {
        this.mode = mode
    }

    constructor(adapters: Array<RecyclerView.Adapter<*>>) : this(h_2.c, adapters)

    constructor(config: h_2, adapters: Array<RecyclerView.Adapter<*>>) : super() {
        mode = 1
        val adapterList = adapters.asList()
        payload = j_2(this, config)
        for (adapter in adapterList) {
            val controller = payload as j_2
            val wrappers = controller.d as ArrayList<P_2>
            val position = wrappers.size
            if (position < 0 || position > wrappers.size) {
                throw IndexOutOfBoundsException("Index must be between 0 and ${wrappers.size}. Given:$position")
            }
            // When the stable id mode is anything but NO_STABLE_IDS, every child must report
            // stable ids or construction fails; otherwise a child's stable ids only produce a
            // warning.
            if (controller.g as ConcatAdapter.Config.StableIdMode != ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS) {
                Checks.checkArgument(
                    "All sub adapters must have stable ids when stable id mode is ISOLATED_STABLE_IDS or SHARED_STABLE_IDS",
                    adapter.hasStableIds()
                )
            } else if (adapter.hasStableIds()) {
                Log.w(
                    "ConcatAdapter",
                    "Stable ids in the adapter will be ignored as the ConcatAdapter is configured not to have stable ids"
                )
            }
            // an adapter that is already part of the chain is added only once
            if (wrappers.indexOfFirst { it.c === adapter } != -1) {
                // Skipping a repeat also skips its second attach calls and insert notification.
                continue
            }
            val idLookup = (controller.h as A0_2).c()
            val wrapper = P_2(adapter, controller, controller.c as J0_2, idLookup)
            wrappers.add(position, wrapper)
            // A child joins with an attach call for every view the chain is still attached to, so
            // it sees the same views as the children before it.
            for (reference in controller.a as ArrayList<WeakReference<RecyclerView>>) {
                val recyclerView = reference.get()
                if (recyclerView != null) {
                    adapter.onAttachedToRecyclerView(recyclerView)
                }
            }
            // The insert is announced at the child's starting offset and only when it has items,
            // e.g. children of 3 and 2 items put a new 4-item child at positions 5 to 8.
            if (wrapper.e > 0) {
                (controller.b as SectionAdapter).notifyItemRangeInserted(controller.b(wrapper), wrapper.e)
            }
            controller.a()
        }
        // Set from the same stable id mode each child was checked against above.
        setHasStableIds(
            (payload as j_2).g as ConcatAdapter.Config.StableIdMode != ConcatAdapter.Config.StableIdMode.NO_STABLE_IDS
        )
    }

    /**
     * Mode 1 turns a position in this adapter into one inside the child that bound the holder and
     * asks that child; a holder not bound here gives -1.
     */
    override fun findRelativeAdapterPositionIn(
        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        viewHolder: RecyclerView.ViewHolder,
        localPosition: Int
    ): Int {
        return when (mode) {
            1 -> {
                val controller = payload as j_2
                val wrapper = (controller.e as IdentityHashMap<RecyclerView.ViewHolder, P_2>)[viewHolder]
                if (wrapper == null) {
                    -1
                } else {
                    val childPosition = localPosition - controller.b(wrapper)
                    val childAdapter = wrapper.c
                    val childCount = childAdapter.itemCount
                    // A position outside the child's current size means the child changed its data
                    // without calling a notify method.
                    if (childPosition < 0 || childPosition >= childCount) {
                        throw IllegalStateException(
                            "Detected inconsistent adapter updates. The local position of the view holder maps to " +
                                childPosition + " which is out of bounds for the adapter with size " + childCount +
                                ".Make sure to immediately call notify methods in your adapter when you change the backing dataviewHolder:" +
                                viewHolder + "adapter:" + adapter
                        )
                    }
                    childAdapter.findRelativeAdapterPositionIn(adapter, viewHolder, childPosition)
                }
            }
            else -> super.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition)
        }
    }

    override fun getItemCount(): Int {
        return when (mode) {
            // Modes 0, 2 and the order mode show one row when payload is set and none when it is
            // null; mode 3 always shows one row.
            0 -> if (payload as String? != null) 1 else 0
            1 -> {
                var count = 0
                // The total is the sum of the children's counts, e.g. children of 3 and 2 items
                // give 5.
                for (wrapper in (payload as j_2).d as ArrayList<P_2>) {
                    count += wrapper.e
                }
                count
            }
            2 -> if (payload as Location? != null) 1 else 0
            3 -> 1
            else -> if (payload as Order? != null) 1 else 0
        }
    }

    override fun getItemId(position: Int): Long {
        return when (mode) {
            1 -> {
                val controller = payload as j_2
                // The returned holder carries the child wrapper in c and the position inside that
                // child in b.
                val found = controller.c(position)
                val wrapper = found.c as P_2
                val childPosition = found.b
                val childId = wrapper.c.getItemId(childPosition)
                val globalId = wrapper.b.a(childId)
                // hand the lookup holder back for reuse
                found.a = false
                found.c = null
                found.b = -1
                controller.f = found
                globalId
            }
            else -> super.getItemId(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            1 -> {
                val controller = payload as j_2
                val found = controller.c(position)
                val wrapper = found.c as P_2
                val childPosition = found.b
                val childType = wrapper.c.getItemViewType(childPosition)
                // The child's type is mapped with wrapper.a.r, and onCreateViewHolder maps it back
                // with wrapper.a.q, so the two mappings must stay paired.
                val globalType = wrapper.a.r(childType)
                // Reset and stored in controller.f, as in getItemId, so the next lookup can reuse
                // it.
                found.a = false
                found.c = null
                found.b = -1
                controller.f = found
                globalType
            }
            else -> super.getItemViewType(position)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        when (mode) {
            1 -> {
                val controller = payload as j_2
                val attached = controller.a as ArrayList<WeakReference<RecyclerView>>
                for (reference in attached) {
                    // Attaching to a view already in the list does nothing, so children are told
                    // about each view only once.
                    if (reference.get() === recyclerView) {
                        return
                    }
                }
                attached.add(WeakReference(recyclerView))
                for (wrapper in controller.d as ArrayList<P_2>) {
                    wrapper.c.onAttachedToRecyclerView(recyclerView)
                }
            }
            else -> {}
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                val textHolder = holder as TextViewHolder
                val text = payload as String?
                if (text != null) {
                    val binding = textHolder.binding
                    binding.root.context
                    binding.textView.text = text
                }
            }
            1 -> {
                val controller = payload as j_2
                val found = controller.c(position)
                (controller.e as IdentityHashMap<RecyclerView.ViewHolder, P_2>)[holder] = found.c as P_2
                val wrapper = found.c as P_2
                val childPosition = found.b
                wrapper.c.bindViewHolder(holder, childPosition)
                // Reset and stored in controller.f, as in getItemId.
                found.a = false
                found.c = null
                found.b = -1
                controller.f = found
            }
            2 -> {
                val locationHolder = holder as LocationViewHolder
                val location = payload as Location?
                if (location != null) {
                    val binding = locationHolder.binding
                    val context = binding.root.context
                    binding.skuText.text = location.locationName
                    binding.expiryText.text = location.parentLocation
                    binding.lotText.text = location.locationType

                    if (location is LocationDetails) {
                        binding.codeText.text = location.company
                        // A null flag shows as no, the same as false.
                        binding.statusText.text = if (location.isScrapLocation == true)
                            context.getString(R.string.yes)
                        else
                            context.getString(R.string.no)

                        binding.locationText.text = if (location.isReturnLocation == true)
                            context.getString(R.string.yes)
                        else
                            context.getString(R.string.no)

                        binding.quantityText.text = location.lastInventoryDate
                        binding.priceText.text = location.nextInventoryDate
                        binding.nameText.text = location.barcode
                        // A frequency of 30 shows as 30, a space, then the days string.
                        binding.totalText.text = "${location.inventoryFrequency} ${context.getString(R.string.days)}"
                    }
                }
            }
            3 -> {
                val packageHolder = holder as PackageViewHolder
                val binding = packageHolder.binding
                binding.nameText.text = (packageHolder.adapter.payload as Package?)?.name
                binding.packDateText.text =
                    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
                val packageItem = packageHolder.adapter.payload as Package?
                if (packageItem is PackageDetails) {
                    binding.packageDetails = packageItem
                }
                // Applies pending binding changes now instead of on the next frame, so the row is
                // complete when binding returns.
                binding.executePendingBindings()
            }
            else -> {
                val orderHolder = holder as OrderViewHolder
                val order = payload as Order?
                if (order != null) {
                    val binding = orderHolder.binding
                    // Missing fields are shown as empty text, so a reused row keeps nothing from
                    // the order it showed before.
                    binding.secondInput.text = order.partnerId?.g0() ?: ""
                    binding.fourthInput.text = order.scheduleDate ?: ""
                    binding.fifthInput.text = order.sourceDoc ?: ""
                    binding.sixthInput.text = order.state ?: ""
                    binding.thirdInput.text = order.priority ?: ""
                    binding.firstInput.text = order.company ?: ""
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding: TextViewBindingBase = DataBindingUtil.inflate(inflater, 2131493070, parent, false)
                TextViewHolder(binding)
            }
            1 -> {
                // The global view type chooses the child wrapper and is then mapped back to that
                // child's own type.
                val wrapper = ((payload as j_2).c as J0_2).b(viewType)
                val childType = wrapper.a.q(viewType)
                wrapper.c.onCreateViewHolder(parent, childType)
            }
            2 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding: ProductInfoBaseBinding = DataBindingUtil.inflate(inflater, 2131493058, parent, false)
                LocationViewHolder(binding)
            }
            3 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding: PackageDetailsBinding = DataBindingUtil.inflate(inflater, 2131493063, parent, false)
                PackageViewHolder(this, binding)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding: FormInputBinding = DataBindingUtil.inflate(inflater, 2131493069, parent, false)
                OrderViewHolder(binding)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        when (mode) {
            1 -> {
                val controller = payload as j_2
                val attached = controller.a as ArrayList<WeakReference<RecyclerView>>
                // also drops references whose view is already gone
                for (i in attached.size - 1 downTo 0) {
                    val reference = attached[i]
                    if (reference.get() == null) {
                        attached.removeAt(i)
                    } else if (reference.get() === recyclerView) {
                        attached.removeAt(i)
                        break
                    }
                }
                // Children are told about the detach even when the view was not found in the list.
                for (wrapper in controller.d as ArrayList<P_2>) {
                    wrapper.c.onDetachedFromRecyclerView(recyclerView)
                }
            }
            else -> {}
        }
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return when (mode) {
            1 -> {
                val controller = payload as j_2
                val binderLookup = controller.e as IdentityHashMap<RecyclerView.ViewHolder, P_2>
                // A holder that this chain never bound throws here rather than being passed to
                // some other child.
                val wrapper = binderLookup[holder]
                    ?: throw IllegalStateException(
                        "Cannot find wrapper for " + holder +
                            ", seems like it is not bound by this adapter: " + controller
                    )
                val result = wrapper.c.onFailedToRecycleView(holder)
                // The entry is removed only after the child answers, so the holder has to be bound
                // again before the next lookup.
                binderLookup.remove(holder)
                result
            }
            else -> super.onFailedToRecycleView(holder)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (mode) {
            1 -> (payload as j_2).d(holder).c.onViewAttachedToWindow(holder)
            else -> {}
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (mode) {
            1 -> (payload as j_2).d(holder).c.onViewDetachedFromWindow(holder)
            else -> {}
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (mode) {
            1 -> {
                val controller = payload as j_2
                val binderLookup = controller.e as IdentityHashMap<RecyclerView.ViewHolder, P_2>
                val wrapper = binderLookup[holder]
                    ?: throw IllegalStateException(
                        "Cannot find wrapper for " + holder +
                            ", seems like it is not bound by this adapter: " + controller
                    )
                wrapper.c.onViewRecycled(holder)
                // Removing the entry after the child's callback keeps the map limited to holders
                // that are currently bound.
                binderLookup.remove(holder)
            }
            else -> {}
        }
    }
}
