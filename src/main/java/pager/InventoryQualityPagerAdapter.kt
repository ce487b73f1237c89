/*
 * Backs a ViewPager2 from the items list: the page count follows its size, and each page is built
 * from the check at its position.
 */
package pager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelterio.wms.data.model.order.QualityCheck
import com.pelterio.wms.ui.inventory_quality.InventoryQualityChildFragment

/** One InventoryQualityChildFragment page per quality check, given the check as "inventory_quality". */
class InventoryQualityPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * Assigning a new list does not notify the adapter by itself.
     */
    var items: List<QualityCheck> = emptyList()

    override fun getItemCount() = items.size

    /**
     * An empty list gives zero pages, so no page is created then.
     */
    override fun createFragment(position: Int): Fragment =
        InventoryQualityChildFragment().apply { arguments = bundleOf("inventory_quality" to items[position]) }
}
