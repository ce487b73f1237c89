package app.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FormInputBinding
import app.ui.binding.PackageDetailsBinding2
import app.ui.binding.ProductInfoBaseBinding
import app.ui.binding.TextViewBindingBase

/** SectionAdapter's rows: mode 0 a title (row_title). */
class TextViewHolder(val binding: TextViewBindingBase) : RecyclerView.ViewHolder(binding.root)

/** Mode 2: a location header (row_location_details_header). */
class LocationViewHolder(val binding: ProductInfoBaseBinding) : RecyclerView.ViewHolder(binding.root)

/** Mode 3: a package header (row_package_details); [adapter] holds the package. */
class PackageViewHolder(val adapter: SectionAdapter, val binding: PackageDetailsBinding2) : RecyclerView.ViewHolder(binding.root)

/** Any other mode: an order header (row_source_info_header). */
class OrderViewHolder(val binding: FormInputBinding) : RecyclerView.ViewHolder(binding.root)
