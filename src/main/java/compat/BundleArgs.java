/*
 * Static helpers that build package-manager flag objects, read typed Serializable arguments out of
 * a Bundle under fixed string keys, and register back callbacks. Each getter uses the class-typed
 * getSerializable overload, so a missing key or a value of another class gives null rather than a
 * later cast failure. Callers still receive a plain Serializable and must cast it themselves.
 */
package compat;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import com.pelterio.wms.data.model.Item;
import com.pelterio.wms.data.model.QualityChecks;
import com.pelterio.wms.data.model.SearchItem;
import com.pelterio.wms.data.model.order.OperationType;
import com.pelterio.wms.data.model.order.Product;
import com.pelterio.wms.data.model.order.ProductDetails;
import com.pelterio.wms.data.model.order.QualityCheck;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class BundleArgs {
   public static PackageManager.ApplicationInfoFlags getApplicationInfoFlags() {
      // Wraps the raw flag value 128 in the typed flags object that the typed PackageManager
      // lookups take.
      return PackageManager.ApplicationInfoFlags.of(128L);
   }

   public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
      // A value of 0 sets no flag bits.
      return PackageManager.PackageInfoFlags.of(0L);
   }

   public static Serializable getItemArg(Bundle bundle) {
      return bundle.getSerializable("item", Item.class);
   }

   public static Serializable getItemsArg(Bundle bundle) {
      // Only the outer ArrayList class is checked, not its element types, so callers must not
      // assume them from the key.
      return bundle.getSerializable("items", ArrayList.class);
   }

   public static Serializable getItemsCategoryArg(Bundle bundle) {
      return bundle.getSerializable("items_category", ArrayList.class);
   }

   public static Serializable getOperationTypeArg(Bundle bundle) {
      return bundle.getSerializable("op_type_arg", OperationType.class);
   }

   public static Serializable getPackageArg(Bundle bundle) {
      return bundle.getSerializable("package_arg", com.pelterio.wms.data.model.order.Package.class);
   }

   public static Serializable getProductArg(Bundle bundle) {
      return bundle.getSerializable("product_arg", Product.class);
   }

   public static Serializable getProductDetailsArg(Bundle bundle) {
      return bundle.getSerializable("product_details_arg", ProductDetails.class);
   }

   public static Serializable getQualityCheckArg(Bundle bundle) {
      return bundle.getSerializable("inventory_quality", QualityCheck.class);
   }

   public static Serializable getQualityChecksArg(Bundle bundle) {
      return bundle.getSerializable("inventory_quality_list", QualityChecks.class);
   }

   public static Serializable getSearchResultArg(Bundle bundle) {
      return bundle.getSerializable("result", SearchItem.class);
   }

   /**
    * The callback is registered on the given dispatcher at the fixed priority 1000000.
    */
   public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, android.window.OnBackInvokedCallback callback) {
      dispatcher.registerOnBackInvokedCallback(1000000, callback);
   }
}
