/*
 * Turns the layout ids that the data-binding runtime passes in into generated ViewDataBinding
 * objects for their root views. A call to getDataBinder translates the layout id through the
 * static layoutIds table into a dense local id from 1 to 82 and rejects an untagged root view. It
 * then sends ids 1 to 50 to createBinding and ids 51 to 82 to an inline switch. In each case the
 * root view's tag string, a "layout/" or "layout-mdpi/" folder plus the layout name and "_0",
 * picks the binding class, and any other tag raises IllegalArgumentException with a message built
 * by CameraHelpers. getLayoutId goes the other way, turning such a tag back into an R.layout field
 * value by reflection, while collectDependencies supplies two further mappers, and the table is
 * filled once in the static initializer and only read by the code shown.
 */
package com.pelterio.wms;

import app.ui.binding.CameraBinding;
import app.ui.binding.LoginFormBinding;
import app.ui.binding.DrawerNavigationBinding;
import app.ui.binding.ImageItemBinding;
import app.ui.binding.ListFrameBinding;
import app.ui.binding.FrameRecyclerBinding;
import app.ui.binding.LottieConstraintBinding;
import app.ui.binding.ImageWithToolbarBinding;
import app.ui.binding.BatchSourceFormBinding;
import app.ui.binding.BatchSourceDetailBinding;
import app.ui.binding.BatchFragmentBinding;
import app.ui.binding.BatchFormBinding;
import app.ui.binding.CameraButtonBinding;
import app.ui.binding.CameraToolbarBinding;
import app.ui.binding.ControlCheckAlertBinding;
import app.ui.binding.CheckAlertBinding;
import app.ui.binding.HomeFormBinding;
import app.ui.binding.FormScreenBinding;
import app.ui.binding.ListScreenBinding2;
import app.ui.binding.CardFrameBinding;
import app.ui.binding.ManualInputScrollBinding;
import app.ui.binding.ManualInputProgressBinding;
import app.ui.binding.FormBinding;
import app.ui.binding.InventoryAdjustmentBinding;
import app.ui.binding.AdjustmentPackageBinding;
import app.ui.binding.InventoryItemBinding;
import app.ui.binding.ScanFormBinding;
import app.ui.binding.TabbedScanLayoutBinding;
import app.ui.binding.ScrollToolbarBinding;
import app.ui.binding.ScanDetailsImageBinding;
import app.ui.binding.MainActivityBinding;
import app.ui.binding.DrawerHomeBinding;
import app.ui.binding.ScrollDetailBinding;
import app.ui.binding.ScrollDetailAltBinding;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.LoginFormBinding3;
import app.ui.binding.LoginFormBinding2;
import app.ui.binding.ManualSyncCardBinding;
import app.ui.binding.OperationDetailsFragmentBinding;
import app.ui.binding.OperationDetailsBinding;
import app.ui.binding.PackageStatusBinding;
import app.ui.binding.ProductInfoBinding2;
import app.ui.binding.ProductInfoBinding3;
import app.ui.binding.ProductListBinding;
import app.ui.binding.ProductInfoLoadingBinding;
import app.ui.binding.ProfileBinding2;
import app.ui.binding.QualityLoadingBinding;
import app.ui.binding.ListLoadingBinding;
import app.ui.binding.QualityScreenBinding;
import app.ui.binding.ProgressScreenBinding;
import app.ui.binding.ReadWriteFragmentBinding;
import app.ui.binding.ReadWriteStatusBinding;
import app.ui.binding.ScrollGuidelineBinding;
import app.ui.binding.ScrollGuidelineBindingAlt;
import app.ui.binding.ListProgressBinding;
import app.ui.binding.ListScreenBinding3;
import app.ui.binding.ScrollFormBinding;
import app.ui.binding.SecondScrollFormBinding;
import app.ui.binding.ScanDetailsBinding;
import app.ui.binding.ScanDetailsProgressBinding;
import app.ui.binding.ScanDetailsFormBinding;
import app.ui.binding.ScanDetailsFormAltBinding;
import app.ui.binding.ItemDetailBinding2;
import app.ui.binding.ScrollListBinding;
import app.ui.binding.ScrollListAltBinding;
import app.ui.binding.ScrollImagesBinding;
import app.ui.binding.GalleryBinding;
import app.ui.binding.ScrollFormBinding2;
import app.ui.binding.RegisterBinding;
import app.ui.binding.ToolbarListBinding;
import app.ui.binding.ConstraintImageBinding;
import app.ui.binding.ImageItemBinding2;
import app.ui.binding.ScrollFormBinding3;
import app.ui.binding.ScrollContentBinding;
import app.ui.binding.ActionRowBinding;
import app.ui.binding.ActionBarBinding;
import app.ui.binding.ItemRowBinding;
import app.ui.binding.ItemPriceBinding;
import app.ui.binding.DialogButtonsBinding;
import app.ui.binding.DialogButtonsBinding2;
import app.ui.binding.SummaryCardBinding;
import app.ui.binding.DetailSummaryBinding;
import app.ui.binding.ItemDetailBinding;
import app.ui.binding.DetailRowBinding;
import app.ui.binding.SummaryBinding;
import app.ui.binding.ReadWriteDetailBinding;
import app.ui.binding.ConstraintTextBinding;
import app.ui.binding.ConstraintTextBindingAlt;
import app.ui.binding.ConstraintDetailBinding;
import app.ui.binding.ItemPanelBinding;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.TextListBinding;
import app.ui.binding.SummaryRowBinding;
import app.ui.binding.SummaryRowImplBinding;
import app.ui.binding.SummaryRowBinding2;
import app.ui.binding.DetailRowBinding2;
import app.ui.binding.ItemContainerBinding;
import app.ui.binding.ItemSingleContainerBinding;
import app.ui.binding.CardItemBinding2;
import app.ui.binding.CardSummaryBinding;
import app.ui.binding.CardTextBinding3;
import app.ui.binding.LabelPairBinding;
import app.ui.binding.ItemContainerBinding;
import app.ui.binding.ItemSingleContainerBinding;
import app.ui.binding.InfoRowBinding;
import app.ui.binding.ProductInfoRowBinding;
import app.ui.binding.CardActionBinding;
import app.ui.binding.CheckableCardBinding2;
import app.ui.binding.CardLinearBinding;
import app.ui.binding.ItemCardBinding2;
import app.ui.binding.PackageDetailsBinding2;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.CardTextBinding2;
import app.ui.binding.ImageCardBinding;
import app.ui.binding.ItemTextBinding;
import app.ui.binding.ManualInputFormBinding;
import app.ui.binding.FrameTextBinding;
import app.ui.binding.ViewGroupBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.m_2;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no instance fields, so every instance behaves the same; all lookup state lives in the
 * static layoutIds table, and the only per-call inputs are the layout id and the root view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are the layoutId values getDataBinder receives; values are local ids 1 to 82 that the
     * switch statements below use as case labels. SparseIntArray.get returns 0 for a key that was
     * never put, and getDataBinder treats that 0 as "not one of these layouts". The initial
     * capacity of 82 equals the number of entries put below, so filling the table does not grow
     * its arrays.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(82);

    static {
        // Each local id must appear once and have a matching case below, and each key must appear
        // once; a second put for the same key would overwrite the first, leaving the earlier local
        // id unreachable. Keys are put in ascending order, which lets SparseIntArray append
        // instead of shifting entries, though lookups give the same result in any order.
        layoutIds.put(2131492892, 1);
        layoutIds.put(2131492893, 2);
        layoutIds.put(2131492895, 3);
        layoutIds.put(2131492896, 4);
        layoutIds.put(2131492920, 5);
        layoutIds.put(2131492921, 6);
        layoutIds.put(2131492923, 7);
        layoutIds.put(2131492926, 8);
        layoutIds.put(2131492927, 9);
        layoutIds.put(2131492928, 10);
        layoutIds.put(2131492930, 11);
        layoutIds.put(2131492931, 12);
        layoutIds.put(2131492932, 13);
        layoutIds.put(2131492933, 14);
        layoutIds.put(2131492934, 15);
        layoutIds.put(2131492935, 16);
        layoutIds.put(2131492936, 17);
        layoutIds.put(2131492937, 18);
        layoutIds.put(2131492938, 19);
        layoutIds.put(2131492939, 20);
        layoutIds.put(2131492940, 21);
        layoutIds.put(2131492941, 22);
        layoutIds.put(2131492942, 23);
        layoutIds.put(2131492943, 24);
        layoutIds.put(2131492944, 25);
        layoutIds.put(2131492945, 26);
        layoutIds.put(2131492946, 27);
        layoutIds.put(2131492947, 28);
        layoutIds.put(2131492948, 29);
        layoutIds.put(2131492949, 30);
        layoutIds.put(2131492950, 31);
        layoutIds.put(2131492951, 32);
        layoutIds.put(2131492952, 33);
        layoutIds.put(2131492953, 34);
        layoutIds.put(2131492954, 35);
        layoutIds.put(2131492955, 36);
        layoutIds.put(2131492956, 37);
        layoutIds.put(2131492957, 38);
        layoutIds.put(2131492958, 39);
        layoutIds.put(2131492959, 40);
        layoutIds.put(2131492960, 41);
        layoutIds.put(2131492961, 42);
        layoutIds.put(2131492962, 43);
        layoutIds.put(2131492963, 44);
        layoutIds.put(2131492964, 45);
        layoutIds.put(2131492965, 46);
        layoutIds.put(2131492966, 47);
        layoutIds.put(2131492967, 48);
        layoutIds.put(2131492968, 49);
        layoutIds.put(2131492969, 50);
        // Local ids from 51 on, starting with this entry, never reach createBinding; getDataBinder
        // handles them in its own inner switch, so a new entry at 51 or above needs its case there
        // rather than in createBinding.
        layoutIds.put(2131492970, 51);
        layoutIds.put(2131492973, 52);
        layoutIds.put(2131492974, 53);
        layoutIds.put(2131492975, 54);
        layoutIds.put(2131492976, 55);
        layoutIds.put(2131492977, 56);
        layoutIds.put(2131492978, 57);
        layoutIds.put(2131492979, 58);
        layoutIds.put(2131492980, 59);
        layoutIds.put(2131492981, 60);
        layoutIds.put(2131492982, 61);
        layoutIds.put(2131492983, 62);
        layoutIds.put(2131492984, 63);
        // The key jumps here while the value simply continues at 64; local ids stay consecutive
        // however far apart the keys are, and the (id - 1) / 50 split in getDataBinder depends
        // only on these values, never on the keys.
        layoutIds.put(2131493052, 64);
        layoutIds.put(2131493053, 65);
        layoutIds.put(2131493054, 66);
        layoutIds.put(2131493055, 67);
        layoutIds.put(2131493056, 68);
        layoutIds.put(2131493057, 69);
        layoutIds.put(2131493058, 70);
        layoutIds.put(2131493059, 71);
        layoutIds.put(2131493060, 72);
        layoutIds.put(2131493061, 73);
        layoutIds.put(2131493062, 74);
        layoutIds.put(2131493063, 75);
        layoutIds.put(2131493064, 76);
        layoutIds.put(2131493065, 77);
        layoutIds.put(2131493067, 78);
        layoutIds.put(2131493068, 79);
        layoutIds.put(2131493069, 80);
        layoutIds.put(2131493070, 81);
        // Highest local id in the table: (82 - 1) / 50 = 1, so it is handled by case 82 of the
        // inner switch in getDataBinder.
        layoutIds.put(2131493076, 82);
    }

    /** Creates the binding for the local layout ids 1 to 50. */
    public static ViewDataBinding createBinding(View view, int localId, Object viewTag) {
        // Every case tests with "literal".equals(viewTag), so a null or non-String viewTag never
        // matches and ends in the IllegalArgumentException rather than a NullPointerException.
        // getDataBinder rejects a null tag before calling, but this method is public and static
        // and does no such check of its own; a localId outside 1 to 50 reaches the default and
        // yields null.
        switch (localId) {
            case 1:
                // Tags must match exactly, including the folder and the "_0" suffix:
                // "layout/activity_camera_0" yields CameraBinding, while
                // "layout/activity_camera_1" or plain "activity_camera" falls through to the
                // throw.
                if ("layout/activity_camera_0".equals(viewTag)) {
                    return new CameraBinding(view);
                }
                // concatObject takes the tag first and the prefix second but returns prefix
                // followed by tag, so a received tag "x" gives the message "The tag for
                // activity_camera is invalid. Received: x".
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for activity_camera is invalid. Received: "));
            case 2:
                if ("layout/activity_login_0".equals(viewTag)) {
                    return new LoginFormBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for activity_login is invalid. Received: "));
            case 3:
                // Cases with a single check, like this one, accept only the "layout/" folder tag;
                // a root tagged "layout-mdpi/activity_main_v2_0" is not matched and throws.
                if ("layout/activity_main_v2_0".equals(viewTag)) {
                    return new DrawerNavigationBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for activity_main_v2 is invalid. Received: "));
            case 4:
                // The binding class names do not follow the layout names (activity_routing builds
                // ImageItemBinding), so which class serves a layout can only be read from these
                // lines.
                if ("layout/activity_routing_0".equals(viewTag)) {
                    return new ImageItemBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for activity_routing is invalid. Received: "));
            case 5:
                if ("layout/dialog_multiple_options_select_0".equals(viewTag)) {
                    return new ListFrameBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for dialog_multiple_options_select is invalid. Received: "));
            case 6:
                if ("layout/dialog_options_select_0".equals(viewTag)) {
                    return new FrameRecyclerBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for dialog_options_select is invalid. Received: "));
            case 7:
                if ("layout/dialog_printing_0".equals(viewTag)) {
                    return new LottieConstraintBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for dialog_printing is invalid. Received: "));
            case 8:
                if ("layout/fragment_barcode_scan_0".equals(viewTag)) {
                    return new ImageWithToolbarBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_barcode_scan is invalid. Received: "));
            case 9:
                // Two checks: the "layout/" and "layout-mdpi/" tags of one layout name build two
                // different binding classes. Both strings differ, so at most one can equal a given
                // tag, and the order of the checks never changes the result.
                if ("layout/fragment_batch_source_info_0".equals(viewTag)) {
                    return new BatchSourceFormBinding(view);
                }
                if ("layout-mdpi/fragment_batch_source_info_0".equals(viewTag)) {
                    return new BatchSourceDetailBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_batch_source_info is invalid. Received: "));
            case 10:
                // Here the "layout-mdpi/" tag is tested first; as with case 9, the order of these
                // mutually exclusive checks has no effect on which class is returned.
                if ("layout-mdpi/fragment_batchdetails_0".equals(viewTag)) {
                    return new BatchFormBinding(view);
                }
                if ("layout/fragment_batchdetails_0".equals(viewTag)) {
                    return new BatchFragmentBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_batchdetails is invalid. Received: "));
            case 11:
                // fragment_camera (local id 11) and fragment_camera2 (local id 12) are separate
                // layouts with separate binding classes, each accepting only its "layout/" tag.
                if ("layout/fragment_camera_0".equals(viewTag)) {
                    return new CameraToolbarBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_camera is invalid. Received: "));
            case 12:
                if ("layout/fragment_camera2_0".equals(viewTag)) {
                    return new CameraButtonBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_camera2 is invalid. Received: "));
            case 13:
                // The "layout-mdpi/" variant of fragment_control_check_alert builds
                // CheckAlertBinding and the "layout/" variant builds ControlCheckAlertBinding.
                if ("layout-mdpi/fragment_control_check_alert_0".equals(viewTag)) {
                    return new CheckAlertBinding(view);
                }
                if ("layout/fragment_control_check_alert_0".equals(viewTag)) {
                    return new ControlCheckAlertBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_control_check_alert is invalid. Received: "));
            case 14:
                // fragment_home has both folder variants, while fragment_home_v2 in the next case
                // is its own local id with one variant and a third binding class.
                if ("layout/fragment_home_0".equals(viewTag)) {
                    return new HomeFormBinding(view);
                }
                if ("layout-mdpi/fragment_home_0".equals(viewTag)) {
                    return new FormScreenBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_home is invalid. Received: "));
            case 15:
                if ("layout/fragment_home_v2_0".equals(viewTag)) {
                    return new ListScreenBinding2(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_home_v2 is invalid. Received: "));
            case 16:
                if ("layout/fragment_image_picker_0".equals(viewTag)) {
                    return new CardFrameBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_image_picker is invalid. Received: "));
            case 17:
                if ("layout/fragment_input_manual_0".equals(viewTag)) {
                    // fragment_input_manual has two folder variants here, while
                    // fragment_input_manual_v2 at local id 18 has only the "layout/" one.
                    return new ManualInputScrollBinding(view);
                }
                if ("layout-mdpi/fragment_input_manual_0".equals(viewTag)) {
                    return new ManualInputProgressBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_input_manual is invalid. Received: "));
            case 18:
                if ("layout/fragment_input_manual_v2_0".equals(viewTag)) {
                    return new FormBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_input_manual_v2 is invalid. Received: "));
            case 19:
                if ("layout/fragment_inventory_adjustment_0".equals(viewTag)) {
                    return new InventoryAdjustmentBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_inventory_adjustment is invalid. Received: "));
            case 20:
                if ("layout/fragment_inventory_adjustment_operation_0".equals(viewTag)) {
                    return new AdjustmentPackageBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_inventory_adjustment_operation is invalid. Received: "));
            case 21:
                // The three fragment_inventory_* layouts at local ids 19 to 21 each accept only
                // their "layout/" tag and each build a different class.
                if ("layout/fragment_inventory_operations_0".equals(viewTag)) {
                    return new InventoryItemBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_inventory_operations is invalid. Received: "));
            case 22:
                if ("layout/fragment_inventory_quality_0".equals(viewTag)) {
                    return new TabbedScanLayoutBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_inventory_quality is invalid. Received: "));
            case 23:
                if ("layout/fragment_inventory_quality2_0".equals(viewTag)) {
                    return new ScanFormBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_inventory_quality2 is invalid. Received: "));
            case 24:
                // For fragment_item the "layout-mdpi/" variant is tested first and builds
                // ScanDetailsImageBinding; the "layout/" variant builds ScrollToolbarBinding.
                if ("layout-mdpi/fragment_item_0".equals(viewTag)) {
                    return new ScanDetailsImageBinding(view);
                }
                if ("layout/fragment_item_0".equals(viewTag)) {
                    return new ScrollToolbarBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_item is invalid. Received: "));
            case 25:
                if ("layout-mdpi/fragment_landing_0".equals(viewTag)) {
                    return new DrawerHomeBinding(view);
                }
                if ("layout/fragment_landing_0".equals(viewTag)) {
                    return new MainActivityBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_landing is invalid. Received: "));
            case 26:
                if ("layout-mdpi/fragment_locations_info_0".equals(viewTag)) {
                    return new ScrollDetailAltBinding(view);
                }
                if ("layout/fragment_locations_info_0".equals(viewTag)) {
                    return new ScrollDetailBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_locations_info is invalid. Received: "));
            case 27:
                if ("layout/fragment_locations_info_v2_0".equals(viewTag)) {
                    return new MainScreenBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_locations_info_v2 is invalid. Received: "));
            case 28:
                // fragment_login has two variants at local id 28, separate from activity_login at
                // local id 2, which builds yet another class, LoginFormBinding.
                if ("layout/fragment_login_0".equals(viewTag)) {
                    return new LoginFormBinding3(view);
                }
                if ("layout-mdpi/fragment_login_0".equals(viewTag)) {
                    return new LoginFormBinding2(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_login is invalid. Received: "));
            case 29:
                if ("layout/fragment_manual_sync_0".equals(viewTag)) {
                    return new ManualSyncCardBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_manual_sync is invalid. Received: "));
            case 30:
                // The two fragment_operational_details_* layouts are different local ids (30 and
                // 31) with one "layout/" variant each.
                if ("layout/fragment_operational_details_batch_wave_0".equals(viewTag)) {
                    return new OperationDetailsFragmentBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_operational_details_batch_wave is invalid. Received: "));
            case 31:
                if ("layout/fragment_operational_details_new_0".equals(viewTag)) {
                    return new OperationDetailsBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_operational_details_new is invalid. Received: "));
            case 32:
                if ("layout/fragment_package_details_0".equals(viewTag)) {
                    return new PackageStatusBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_package_details is invalid. Received: "));
            case 33:
                if ("layout/fragment_product_info_0".equals(viewTag)) {
                    return new ProductInfoBinding2(view);
                }
                if ("layout-mdpi/fragment_product_info_0".equals(viewTag)) {
                    return new ProductInfoBinding3(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_product_info is invalid. Received: "));
            case 34:
                if ("layout-mdpi/fragment_product_list_0".equals(viewTag)) {
                    return new ProductInfoLoadingBinding(view);
                }
                if ("layout/fragment_product_list_0".equals(viewTag)) {
                    return new ProductListBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_product_list is invalid. Received: "));
            case 35:
                if ("layout/fragment_profile_0".equals(viewTag)) {
                    return new ProfileBinding2(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_profile is invalid. Received: "));
            case 36:
                if ("layout-mdpi/fragment_quality_details_0".equals(viewTag)) {
                    return new ListLoadingBinding(view);
                }
                if ("layout/fragment_quality_details_0".equals(viewTag)) {
                    return new QualityLoadingBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_quality_details is invalid. Received: "));
            case 37:
                if ("layout/fragment_quality_info_0".equals(viewTag)) {
                    return new QualityScreenBinding(view);
                }
                if ("layout-mdpi/fragment_quality_info_0".equals(viewTag)) {
                    return new ProgressScreenBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_quality_info is invalid. Received: "));
            case 38:
                if ("layout-mdpi/fragment_read_write_0".equals(viewTag)) {
                    return new ReadWriteStatusBinding(view);
                }
                if ("layout/fragment_read_write_0".equals(viewTag)) {
                    return new ReadWriteFragmentBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_read_write is invalid. Received: "));
            case 39:
                if ("layout-mdpi/fragment_return_0".equals(viewTag)) {
                    return new ScrollGuidelineBindingAlt(view);
                }
                if ("layout/fragment_return_0".equals(viewTag)) {
                    return new ScrollGuidelineBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_return is invalid. Received: "));
            case 40:
                // The two RFID scan layouts at local ids 40 and 41 accept only the "layout/"
                // folder.
                if ("layout/fragment_rfid_operation_scan_0".equals(viewTag)) {
                    return new ListProgressBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_rfid_operation_scan is invalid. Received: "));
            case 41:
                if ("layout/fragment_rfid_product_scan_0".equals(viewTag)) {
                    return new ListScreenBinding3(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_rfid_product_scan is invalid. Received: "));
            case 42:
                if ("layout-mdpi/fragment_scan_0".equals(viewTag)) {
                    return new SecondScrollFormBinding(view);
                }
                if ("layout/fragment_scan_0".equals(viewTag)) {
                    return new ScrollFormBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_scan is invalid. Received: "));
            case 43:
                if ("layout/fragment_scan_operation_list_0".equals(viewTag)) {
                    return new ScanDetailsBinding(view);
                }
                if ("layout-mdpi/fragment_scan_operation_list_0".equals(viewTag)) {
                    return new ScanDetailsProgressBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_scan_operation_list is invalid. Received: "));
            case 44:
                if ("layout-mdpi/fragment_scandetails_0".equals(viewTag)) {
                    return new ScanDetailsFormAltBinding(view);
                }
                if ("layout/fragment_scandetails_0".equals(viewTag)) {
                    return new ScanDetailsFormBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_scandetails is invalid. Received: "));
            case 45:
                if ("layout/fragment_search_0".equals(viewTag)) {
                    return new ItemDetailBinding2(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_search is invalid. Received: "));
            case 46:
                if ("layout/fragment_settings_0".equals(viewTag)) {
                    return new ScrollListBinding(view);
                }
                if ("layout-mdpi/fragment_settings_0".equals(viewTag)) {
                    return new ScrollListAltBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_settings is invalid. Received: "));
            case 47:
                if ("layout/fragment_showcase_0".equals(viewTag)) {
                    // m_2.f receives the root view, the count 5 and
                    // ScrollImagesBinding.sViewsWithIds; the constructor below reads entries 0 to
                    // 4 of the returned array, casting entry 0 to ScrollView and entries 1 to 4 to
                    // AppCompatImageView, so an entry of another type fails at these casts with
                    // ClassCastException.
                    Object[] showcaseViews = m_2.f(view, 5, ScrollImagesBinding.sViewsWithIds);
                    // Unlike the other cases, which hand only the root view to a one-argument
                    // constructor, this binding is built from the looked-up views and then
                    // prepared step by step in the lines that follow, before it is returned.
                    ScrollImagesBinding showcaseBinding = new ScrollImagesBinding(view,
                            (ScrollView) showcaseViews[0], (AppCompatImageView) showcaseViews[1],
                            (AppCompatImageView) showcaseViews[2], (AppCompatImageView) showcaseViews[3],
                            (AppCompatImageView) showcaseViews[4]);
                    // All flag bits are set with -1L while the tag is cleared and m(view) runs,
                    // and only afterwards are the flags narrowed to 1L.
                    showcaseBinding.mDirtyFlags = -1L;
                    showcaseBinding.scrollView.setTag(null);
                    // m(view) is called with the root view after the scrollView tag has been set
                    // to null and before the flags are narrowed; the steps keep this order.
                    showcaseBinding.m(view);
                    // The write of 1L is made while holding the binding's own monitor, so it is
                    // ordered with any other code that synchronizes on the same binding; i() is
                    // called only after this value is in place.
                    synchronized (showcaseBinding) {
                        showcaseBinding.mDirtyFlags = 1L;
                    }
                    showcaseBinding.i();
                    return showcaseBinding;
                }
                if ("layout-mdpi/fragment_showcase_0".equals(viewTag)) {
                    // The "layout-mdpi/" variant of fragment_showcase uses the plain one-argument
                    // constructor of a different class, GalleryBinding, without the extra
                    // preparation steps of the "layout/" variant.
                    return new GalleryBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_showcase is invalid. Received: "));
            case 48:
                if ("layout-mdpi/fragment_source_info_0".equals(viewTag)) {
                    return new RegisterBinding(view);
                }
                if ("layout/fragment_source_info_0".equals(viewTag)) {
                    return new ScrollFormBinding2(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_source_info is invalid. Received: "));
            case 49:
                if ("layout/fragment_source_info_v2_0".equals(viewTag)) {
                    return new ToolbarListBinding(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_source_info_v2 is invalid. Received: "));
            case 50:
                if ("layout/fragment_splash_screen_0".equals(viewTag)) {
                    return new ConstraintImageBinding(view);
                }
                if ("layout-mdpi/fragment_splash_screen_0".equals(viewTag)) {
                    return new ImageItemBinding2(view);
                }
                throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_splash_screen is invalid. Received: "));
            // Only reached when createBinding is called directly with a localId outside 1 to 50;
            // getDataBinder never passes such a value here.
            default:
                return null;
        }
    }

    /**
     * Builds a new list on each call holding two other mappers; the capacity of 2 matches the two
     * adds, and the list is returned for the data-binding runtime to consult alongside this
     * mapper.
     */
    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(2);
        // The mapper from the data-binding library's baseAdapters package.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The mapper from the com.chad.library package.
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Flow: layout id to local id through layoutIds, then a null-tag check on the root view, then
     * the split by (id - 1) / 50, and finally the tag string choosing the binding class.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Despite its name, tag holds the local id from layoutIds, not the view's tag (that is
        // viewTag); it is 0 when layoutId was never put in the table.
        int tag = layoutIds.get(layoutId);
        // An unknown layout id skips everything here, including the null-tag check, and reaches
        // the final return null.
        if (tag > 0) {
            Object viewTag = view.getTag();
            // For a known layout a missing tag is an error instead of a null result, because the
            // tag is the only input that picks between the folder variants below.
            if (viewTag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Local ids 1-50 are handled by createBinding, 51-100 here.
            switch ((tag - 1) / 50) {
                // Worked split: local id 1 gives (1 - 1) / 50 = 0 and id 50 gives 49 / 50 = 0,
                // both sent to createBinding; id 51 gives 50 / 50 = 1 and id 82 gives 81 / 50 = 1,
                // both handled by the inner switch.
                case 0:
                    return createBinding(view, tag, viewTag);
                case 1:
                    // Every case in this inner switch either returns or throws, so control never
                    // falls out of it into the outer default.
                    switch (tag) {
                        case 51:
                            // fragment_track has both folder variants; the "layout-mdpi/" tag
                            // builds ScrollContentBinding and the "layout/" tag builds
                            // ScrollFormBinding3.
                            if ("layout-mdpi/fragment_track_0".equals(viewTag)) {
                                return new ScrollContentBinding(view);
                            }
                            if ("layout/fragment_track_0".equals(viewTag)) {
                                return new ScrollFormBinding3(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for fragment_track is invalid. Received: "));
                        case 52:
                            // Local ids 52 to 63 are the item_* row layouts, and each accepts both
                            // a "layout/" and a "layout-mdpi/" tag with a separate class for each.
                            if ("layout/item_batch_in_out_stock_0".equals(viewTag)) {
                                return new ActionRowBinding(view);
                            }
                            if ("layout-mdpi/item_batch_in_out_stock_0".equals(viewTag)) {
                                return new ActionBarBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for item_batch_in_out_stock is invalid. Received: "));
                        case 53:
                            if ("layout-mdpi/item_batch_source_information_0".equals(viewTag)) {
                                return new ItemPriceBinding(view);
                            }
                            if ("layout/item_batch_source_information_0".equals(viewTag)) {
                                return new ItemRowBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for item_batch_source_information is invalid. Received: "));
                        case 54:
                            if ("layout/item_in_out_stock_0".equals(viewTag)) {
                                return new DialogButtonsBinding(view);
                            }
                            if ("layout-mdpi/item_in_out_stock_0".equals(viewTag)) {
                                return new DialogButtonsBinding2(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for item_in_out_stock is invalid. Received: "));
                        case 55:
                            if ("layout-mdpi/item_operation_list_0".equals(viewTag)) {
                                return new DetailSummaryBinding(view);
                            }
                            if ("layout/item_operation_list_0".equals(viewTag)) {
                                return new SummaryCardBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for item_operation_list is invalid. Received: "));
                        case 56:
                            if ("layout-mdpi/item_operational_batch_details_0".equals(viewTag)) {
                                return new DetailRowBinding(view);
                            }
                            if ("layout/item_operational_batch_details_0".equals(viewTag)) {
                                return new ItemDetailBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for item_operational_batch_details is invalid. Received: "));
                        case 57:
                            if ("layout/item_operational_details_0".equals(viewTag)) {
                                return new SummaryBinding(view);
                            }
                            if ("layout-mdpi/item_operational_details_0".equals(viewTag)) {
                                return new ReadWriteDetailBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for item_operational_details is invalid. Received: "));
                        case 58:
                            if ("layout-mdpi/item_product_list_0".equals(viewTag)) {
                                return new ConstraintTextBindingAlt(view);
                            }
                            if ("layout/item_product_list_0".equals(viewTag)) {
                                return new ConstraintTextBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for item_product_list is invalid. Received: "));
                        case 59:
                            if ("layout-mdpi/item_quality_alert_0".equals(viewTag)) {
                                return new ItemPanelBinding(view);
                            }
                            if ("layout/item_quality_alert_0".equals(viewTag)) {
                                return new ConstraintDetailBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for item_quality_alert is invalid. Received: "));
                        case 60:
                            if ("layout-mdpi/item_quality_check_0".equals(viewTag)) {
                                return new TextListBinding(view);
                            }
                            if ("layout/item_quality_check_0".equals(viewTag)) {
                                return new ItemCardBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for item_quality_check is invalid. Received: "));
                        case 61:
                            if ("layout-mdpi/item_quality_control_0".equals(viewTag)) {
                                return new SummaryRowImplBinding(view);
                            }
                            if ("layout/item_quality_control_0".equals(viewTag)) {
                                return new SummaryRowBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for item_quality_control is invalid. Received: "));
                        case 62:
                            if ("layout-mdpi/item_source_information_0".equals(viewTag)) {
                                return new DetailRowBinding2(view);
                            }
                            if ("layout/item_source_information_0".equals(viewTag)) {
                                return new SummaryRowBinding2(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for item_source_information is invalid. Received: "));
                        case 63:
                            if ("layout-mdpi/item_source_stock_0".equals(viewTag)) {
                                // Same two classes as case 68 (row_inventory_operations), with the
                                // same folder pairing: "layout/" builds ItemContainerBinding and
                                // "layout-mdpi/" builds ItemSingleContainerBinding. A change to
                                // either class affects both layouts.
                                return new ItemSingleContainerBinding(view);
                            }
                            if ("layout/item_source_stock_0".equals(viewTag)) {
                                return new ItemContainerBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for item_source_stock is invalid. Received: "));
                        case 64:
                            // From local id 64 on, except row_inventory_operations at 68, each
                            // layout accepts only its "layout/" tag.
                            if ("layout/rfid_product_0".equals(viewTag)) {
                                return new CardItemBinding2(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for rfid_product is invalid. Received: "));
                        case 65:
                            if ("layout/row_count_item_0".equals(viewTag)) {
                                return new CardSummaryBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for row_count_item is invalid. Received: "));
                        case 66:
                            if ("layout/row_current_stock_0".equals(viewTag)) {
                                return new CardTextBinding3(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for row_current_stock is invalid. Received: "));
                        case 67:
                            if ("layout/row_inventory_header_0".equals(viewTag)) {
                                return new LabelPairBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for row_inventory_header is invalid. Received: "));
                        case 68:
                            if ("layout/row_inventory_operations_0".equals(viewTag)) {
                                // Reuses the classes built for item_source_stock at local id 63;
                                // here the "layout/" tag is simply tested first.
                                return new ItemContainerBinding(view);
                            }
                            if ("layout-mdpi/row_inventory_operations_0".equals(viewTag)) {
                                return new ItemSingleContainerBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for row_inventory_operations is invalid. Received: "));
                        case 69:
                            if ("layout/row_inventory_product_0".equals(viewTag)) {
                                return new InfoRowBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for row_inventory_product is invalid. Received: "));
                        case 70:
                            if ("layout/row_location_details_header_0".equals(viewTag)) {
                                return new ProductInfoRowBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for row_location_details_header is invalid. Received: "));
                        case 71:
                            if ("layout/row_move_line_product_0".equals(viewTag)) {
                                return new CardActionBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for row_move_line_product is invalid. Received: "));
                        case 72:
                            if ("layout/row_multiple_options_0".equals(viewTag)) {
                                return new CheckableCardBinding2(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for row_multiple_options is invalid. Received: "));
                        case 73:
                            if ("layout/row_options_0".equals(viewTag)) {
                                return new CardLinearBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for row_options is invalid. Received: "));
                        case 74:
                            if ("layout/row_package_0".equals(viewTag)) {
                                return new ItemCardBinding2(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for row_package is invalid. Received: "));
                        case 75:
                            if ("layout/row_package_details_0".equals(viewTag)) {
                                return new PackageDetailsBinding2(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for row_package_details is invalid. Received: "));
                        case 76:
                            if ("layout/row_product_details_0".equals(viewTag)) {
                                return new ProductDetailBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for row_product_details is invalid. Received: "));
                        case 77:
                            if ("layout/row_product_items_0".equals(viewTag)) {
                                return new CardTextBinding2(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for row_product_items is invalid. Received: "));
                        case 78:
                            if ("layout/row_rfid_order_0".equals(viewTag)) {
                                return new ImageCardBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for row_rfid_order is invalid. Received: "));
                        case 79:
                            if ("layout/row_search_item_0".equals(viewTag)) {
                                return new ItemTextBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for row_search_item is invalid. Received: "));
                        case 80:
                            if ("layout/row_source_info_header_0".equals(viewTag)) {
                                return new ManualInputFormBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for row_source_info_header is invalid. Received: "));
                        case 81:
                            if ("layout/row_title_0".equals(viewTag)) {
                                return new FrameTextBinding(view);
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for row_title is invalid. Received: "));
                        case 82:
                            if ("layout/wms_toolbar_0".equals(viewTag)) {
                                // m_2.f is called with the root view, the count 6 and
                                // ViewGroupBinding.viewIdIndices; entry 0 must be a Toolbar, entry
                                // 2 an AppCompatTextView and entries 1, 3, 4 and 5
                                // AppCompatImageView, or the casts below throw ClassCastException.
                                Object[] boundViews = m_2.f(view, 6, ViewGroupBinding.viewIdIndices);
                                Toolbar toolbar = (Toolbar) boundViews[0];
                                AppCompatImageView appCompatImageView = (AppCompatImageView) boundViews[1];
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) boundViews[3];
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) boundViews[4];
                                AppCompatTextView appCompatTextView = (AppCompatTextView) boundViews[2];
                                AppCompatImageView appCompatImageView4 = (AppCompatImageView) boundViews[5];
                                // The binding is constructed from the root view and the Toolbar
                                // from entry 0 of the array.
                                ViewGroupBinding toolbarBinding = new ViewGroupBinding(view, toolbar);
                                // Same flag sequence as fragment_showcase: all bits set with -1L
                                // during preparation, narrowed to 1L under the binding's monitor
                                // just before i() is called.
                                toolbarBinding.dirtyFlags = -1L;
                                ((Toolbar) toolbarBinding.container).setTag(null);
                                // Stores the binding as a keyed tag on the root view under the
                                // data-binding library's dataBinding id, where the
                                // fragment_showcase case calls m(view) instead; the container's
                                // plain tag was set to null just before.
                                view.setTag(androidx.databinding.library.R.id.dataBinding, toolbarBinding);
                                synchronized (toolbarBinding) {
                                    toolbarBinding.dirtyFlags = 1L;
                                }
                                // i() runs only after the flags are set to 1L, the same order as
                                // in the fragment_showcase case.
                                toolbarBinding.i();
                                return toolbarBinding;
                            }
                            throw new IllegalArgumentException(CameraHelpers.concatObject(viewTag, "The tag for wms_toolbar is invalid. Received: "));
                        // Would be reached by a local id from 51 to 100 without a case; every
                        // table value from 51 to 82 has one, but an entry added without a case
                        // would return null here.
                        default:
                            return null;
                    }
                // Local ids above 100 would give (id - 1) / 50 of 2 or more and land here; the
                // table tops out at 82. This default has no statements, so control leaves the
                // switch and reaches the return null below.
                default:
            }
        }
        // Result for a layout id absent from layoutIds, and for any local id that no case handles.
        return null;
    }

    /**
     * Overload for layouts whose root is several views; it validates but never builds a binding.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An empty array returns null before views[0] is read, so no index error can occur.
        if (views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, and only for a known layout; when the check
        // passes, or the layout is unknown, the result is still null.
        if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /** The layout id for a root tag such as "layout/activity_login_0". */
    @Override
    public int getLayoutId(String tag) {
        // Keeps the text between the first '/' and the last two characters, then reads that static
        // field of R.layout. For "layout/activity_login_0" the '/' is at index 6 and the length is
        // 23, so substring(7, 21) gives "activity_login". "layout-mdpi/fragment_home_0" and
        // "layout/fragment_home_0" both give "fragment_home". Exactly two characters are removed,
        // so "name_10" would look up "name_". A null tag, a tag shorter than two characters, or a
        // missing field throws, and the catch turns that into 0.
        try {
            return com.pelterio.wms.R.layout.class.getField(tag.substring(tag.indexOf('/') + 1, tag.length() - 2)).getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 has a name, "_all"; every other id yields null.
        return id == 0 ? "_all" : null;
    }

    /** app.text.CameraHelpers (library code merged in) does not compile yet; its concatObject. */
    private static final class CameraHelpers {
        /**
         * The result puts prefix before value even though value is the first parameter; string
         * concatenation turns a null value into "null", so the message never fails to build.
         */
        static String concatObject(Object value, String prefix) { return prefix + value; }
    }
}
