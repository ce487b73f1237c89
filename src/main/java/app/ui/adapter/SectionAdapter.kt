/*
 * Shows one RecyclerView section whose content depends on mode: either a single row built from
 * payload as a title, location header, package details or order form, or, in mode 1, every adapter
 * call passed on to a ConcatAdapter held in payload. onCreateViewHolder inflates the layout for
 * the current mode and onBindViewHolder fills it from payload, so payload must hold the type that
 * mode casts to before binding happens. In mode 1 an observer relays the chain's change events,
 * and attach, detach and recycle callbacks reach the children only through this class's
 * forwarding; other modes ignore those callbacks. mode and payload are public vars read on every
 * call, and nothing here notifies the view when either changes.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FormInputBinding
import app.ui.binding.PackageDetailsBinding2
import app.ui.binding.ProductInfoBaseBinding
import app.ui.binding.TextViewBindingBase
import com.pelterio.wms.R
import com.pelterio.wms.data.model.order.Location
import com.pelterio.wms.data.model.order.LocationDetails
import com.pelterio.wms.data.model.order.Order
import com.pelterio.wms.data.model.order.Package
import com.pelterio.wms.data.model.order.PackageDetails
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One adapter class for several item kinds, chosen by [mode]:
 * 0 a text, 1 a chain of child adapters, 2 a location, 3 a package, any other value an order.
 */
class SectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read on every call; the mode-only constructor sets it from its argument and the chain
     * constructor forces 1.
     */
    var mode: Int
    /**
     * Each mode casts payload to its own type: 1 expects the ConcatAdapter built by the chain constructor, 0
     * a String, 2 a Location, 3 a Package, any other mode an Order; a mismatch fails with a
     * ClassCastException.
     */
    var payload: Any? = null

    /**
     * Leaves payload null, so modes 0, 2 and the order mode report zero items, while mode 3
     * reports one, until payload is assigned.
     */
    constructor(mode: Int) : super() {
        this.mode = mode
    }

    /**
     * Uses ConcatAdapter's default config; for example SectionAdapter(a, b) lists a's items
     * followed by b's.
     */
    constructor(vararg adapters: RecyclerView.Adapter<*>) : this(ConcatAdapter.Config.DEFAULT, *adapters)

    /**
     * Builds the chain from the adapters in the order given and keeps it as payload for every mode
     * 1 delegation below.
     */
    constructor(config: ConcatAdapter.Config, vararg adapters: RecyclerView.Adapter<*>) : super() {
        mode = 1
        // The chain is recyclerview's ConcatAdapter (its controller and wrappers are package-private):
        // this adapter hands every call to it and repeats its change notifications.
        val chain = ConcatAdapter(config, *adapters)
        payload = chain
        // The RecyclerView observes only this adapter, so without this relay it would miss changes
        // made inside child adapters; positions arrive already global, e.g. an insert at local 0
        // of the second child after a first child with 3 items is relayed at position 3.
        chain.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyItemRangeChanged(positionStart, itemCount)
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = notifyItemRangeChanged(positionStart, itemCount, payload)
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyItemRangeInserted(positionStart, itemCount)
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyItemRangeRemoved(positionStart, itemCount)
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyItemMoved(fromPosition, toPosition)
        })
        // Set from the same stable id mode each child was checked against.
        setHasStableIds(chain.hasStableIds())
    }

    /**
     * In mode 1 the chain resolves the lookup to the child that bound viewHolder; other modes use
     * RecyclerView's default.
     */
    override fun findRelativeAdapterPositionIn(
        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        viewHolder: RecyclerView.ViewHolder,
        localPosition: Int
    ): Int {
        return when (mode) {
            1 -> (payload as ConcatAdapter).findRelativeAdapterPositionIn(adapter, viewHolder, localPosition)
            else -> super.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition)
        }
    }

    /**
     * Single-item modes give 1 when payload is set and 0 when it is null, except mode 3, which
     * always gives 1 and so binds even with a null payload; mode 1 gives the sum of the children's
     * counts.
     */
    override fun getItemCount(): Int {
        return when (mode) {
            0 -> if (payload as String? != null) 1 else 0
            1 -> (payload as ConcatAdapter).itemCount
            2 -> if (payload as Location? != null) 1 else 0
            3 -> 1
            else -> if (payload as Order? != null) 1 else 0
        }
    }

    /**
     * Mode 1 returns the id the owning child reports; other modes keep the base result, NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return when (mode) {
            1 -> (payload as ConcatAdapter).getItemId(position)
            else -> super.getItemId(position)
        }
    }

    /**
     * In mode 1 the chain hands out view types that it maps back to a child in onCreateViewHolder;
     * other modes show one layout and keep the base type 0.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            1 -> (payload as ConcatAdapter).getItemViewType(position)
            else -> super.getItemViewType(position)
        }
    }

    /**
     * The chain passes attachment on to its children; single-item modes need no setup.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        when (mode) {
            1 -> (payload as ConcatAdapter).onAttachedToRecyclerView(recyclerView)
            else -> {}
        }
    }

    /**
     * Casts holder to the class onCreateViewHolder built for the same mode, so mode must not
     * change between creating a holder and binding it.
     */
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
            // The chain finds the child that owns the global position and binds with that child's
            // local position.
            1 -> (payload as ConcatAdapter).onBindViewHolder(holder, position)
            2 -> {
                val locationHolder = holder as LocationViewHolder
                val location = payload as Location?
                if (location != null) {
                    val binding = locationHolder.binding
                    val context = binding.root.context
                    binding.skuText.text = location.locationName
                    binding.expiryText.text = location.parentLocation
                    binding.lotText.text = location.locationType

                    // Only LocationDetails carries these extra fields; the scrap and return flags
                    // show yes only when true, and both null and false show no.
                    if (location is LocationDetails) {
                        binding.codeText.text = location.company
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
                        // Frequency followed by a space and the localized days string, e.g. a
                        // frequency of 30 gives 30 then that word.
                        binding.totalText.text = "${location.inventoryFrequency} ${context.getString(R.string.days)}"
                    } else {
                        // A plain Location clears these fields so a holder reused from a
                        // LocationDetails bind keeps none of its old values.
                        binding.codeText.text = ""
                        binding.statusText.text = ""
                        binding.locationText.text = ""
                        binding.quantityText.text = ""
                        binding.priceText.text = ""
                        binding.nameText.text = ""
                        binding.totalText.text = ""
                    }
                }
            }
            3 -> {
                val packageHolder = holder as PackageViewHolder
                val binding = packageHolder.binding
                // Reads payload through the adapter handed to the holder at creation; a null
                // payload leaves the name empty.
                binding.nameText.text = (packageHolder.adapter.payload as Package?)?.name
                // The pack date is the device's current date at bind time in day/month/year order,
                // not a value taken from the package.
                binding.packDateText.text =
                    SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
                val packageItem = packageHolder.adapter.payload as Package?
                if (packageItem is PackageDetails) {
                    binding.packageDetails = packageItem
                }
                // Applies pending data binding changes now, so the row shows the new values in
                // this layout pass rather than a later frame.
                binding.executePendingBindings()
            }
            else -> {
                val orderHolder = holder as OrderViewHolder
                val order = payload as Order?
                if (order != null) {
                    val binding = orderHolder.binding
                    // Shows the last element of partnerId, or empty text when it is null or empty;
                    // every field below falls back to empty text on null.
                    binding.secondInput.setText(order.partnerId?.lastOrNull() ?: "")
                    binding.fourthInput.setText(order.scheduleDate ?: "")
                    binding.fifthInput.setText(order.sourceDoc ?: "")
                    binding.sixthInput.setText(order.state ?: "")
                    binding.thirdInput.setText(order.priority ?: "")
                    binding.firstInput.setText(order.company ?: "")
                }
            }
        }
    }

    /**
     * Each single-item mode inflates its own row without attaching it to parent, since
     * RecyclerView adds the view itself; mode 1 lets the chain create the holder through the child
     * that owns viewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding: TextViewBindingBase = DataBindingUtil.inflate(inflater, R.layout.row_title, parent, false)
                TextViewHolder(binding)
            }
            1 -> (payload as ConcatAdapter).onCreateViewHolder(parent, viewType)
            2 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding: ProductInfoBaseBinding = DataBindingUtil.inflate(inflater, R.layout.row_location_details_header, parent, false)
                LocationViewHolder(binding)
            }
            3 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding: PackageDetailsBinding2 = DataBindingUtil.inflate(inflater, R.layout.row_package_details, parent, false)
                // The holder keeps this adapter so binding can read payload through it.
                PackageViewHolder(this, binding)
            }
            else -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding: FormInputBinding = DataBindingUtil.inflate(inflater, R.layout.row_source_info_header, parent, false)
                OrderViewHolder(binding)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        when (mode) {
            1 -> (payload as ConcatAdapter).onDetachedFromRecyclerView(recyclerView)
            else -> {}
        }
    }

    /**
     * The base behavior returns false, so RecyclerView does not reuse the holder.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return when (mode) {
            1 -> (payload as ConcatAdapter).onFailedToRecycleView(holder)
            else -> super.onFailedToRecycleView(holder)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        when (mode) {
            1 -> (payload as ConcatAdapter).onViewAttachedToWindow(holder)
            else -> {}
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (mode) {
            1 -> (payload as ConcatAdapter).onViewDetachedFromWindow(holder)
            else -> {}
        }
    }

    /**
     * Mode 1 forwards to the chain, which routes the holder to the child that created it; other
     * modes keep no per-holder state to release.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (mode) {
            1 -> (payload as ConcatAdapter).onViewRecycled(holder)
            else -> {}
        }
    }
}
