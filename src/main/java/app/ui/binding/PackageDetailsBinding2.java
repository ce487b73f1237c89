/*
 * Copies the fields of a PackageDetails object into eleven text views of a package details row.
 * The constructor takes twelve views from the array returned by f, clears their tags and marks the
 * binding dirty with bit 2. a() then takes and clears the dirty bits under the object's lock,
 * reads each getter once, formats both dates, builds the weight text and picks the two ship-via
 * values. It writes all eleven texts through ViewUtils.setTextOrEmpty. c() reports pending bits,
 * and g() returns false for every field change.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.m_2;

import app.text.CameraHelpers;

import com.pelterio.wms.data.model.order.PackageDetails;
import com.pelterio.wms.utils.FormatUtils;
import com.pelterio.wms.utils.ViewUtils;

public final class PackageDetailsBinding2 extends m_2 {

    public static final int NONE;
    public final TextView packDateText;
    public final TextView nameText;
    public final TextView shipDateText;
    public final TextView refNumberText;
    public final TextView weightText;
    /**
     * Pending-work bits: bits 1 and 2 (mask 3) trigger a full recompute in a(). a() also records,
     * on its local copy only, which branch each presence and size test took, using bits 4 to 512.
     */
    public long dirtyFlags;

    public final TextView cartonSsccText;
    public final TextView shipViaSecondText;
    public final TextView shipViaFirstText;
    public final TextView billOfLadingText;
    public final TextView proNumberText;
    public final TextView scacText;
    /**
     * Source for every text. Nothing in this class sets a dirty bit when it is assigned, so a new
     * value reaches the views only on a later a() pass run with bit 1 or 2 set.
     */
    @Nullable
    public PackageDetails packageDetails;

    static {
        NONE = 0;
    }

    /**
     * The private constructor reads slots 0 through 11 of the array returned by f(root, 12, null).
     * No id map is passed.
     */
    public PackageDetailsBinding2(@NonNull View root) {
        this(root, f(root, 12, null));
    }

    private PackageDetailsBinding2(@NonNull View root, @NonNull Object[] bindings) {
        super(root, 0, null);
        this.packDateText = (TextView) bindings[4];
        this.nameText = (TextView) bindings[1];
        this.shipDateText = (TextView) bindings[5];
        this.refNumberText = (TextView) bindings[6];
        this.weightText = (TextView) bindings[3];
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.cartonSsccText = (TextView) bindings[10];
        this.cartonSsccText.setTag(null);
        this.shipViaSecondText = (TextView) bindings[11];
        this.shipViaSecondText.setTag(null);
        this.shipViaFirstText = (TextView) bindings[2];
        this.shipViaFirstText.setTag(null);
        this.billOfLadingText = (TextView) bindings[7];
        this.billOfLadingText.setTag(null);
        this.proNumberText = (TextView) bindings[8];
        this.proNumberText.setTag(null);
        this.scacText = (TextView) bindings[9];
        this.scacText.setTag(null);
        packDateText.setTag(null);
        nameText.setTag(null);
        shipDateText.setTag(null);
        refNumberText.setTag(null);
        weightText.setTag(null);
        m(root);
        synchronized (this) {
            // Bit 2 lies inside mask 3, so the first a() pass fills all eleven views. Because
            // packageDetails is still null at that point, the texts come from null strings and
            // zero list counts.
            dirtyFlags = 2L;
        }
        i();
    }

    @Override
    public final boolean c() {
        // The lock matters because a write to a long is not guaranteed atomic in Java, so an
        // unlocked read could see half of a concurrent update.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean g(Object object, int fieldId, int position) {
        // Returns false for any object, field id and position, so no reported field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    public final void a() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes the field in one locked step, so a bit set while this pass
        // is running stays in the field for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        @Nullable
        PackageDetails packageDetails = this.packageDetails;

        java.util.List<java.lang.String> packageDetailsRfShipViaId = null;
        java.lang.String shipDate = null;
        java.lang.String shipDateToFormatDate = null;
        java.lang.String packageDetailsBillOfLading = null;
        java.lang.String weightPackageDetailsWeightWeightUtilsNV = null;
        java.lang.String packDate = null;
        java.lang.String packDateFormatDate = null;
        java.lang.String packageDetailsRfShipViaIdInt1 = null;
        int packageDetailsRfShipViaIdCount = 0;
        java.lang.String packageDetailsShipmentRefNumber = null;
        boolean weightUtilsJavaLangStringInt1 = false;
        java.lang.String packageDetailsScac = null;
        boolean weightUtilsJavaLangStringInt0 = false;
        java.lang.String shipViaFirstValue = null;
        java.lang.String shipViaSecondValue = null;
        java.lang.String weightUnit = null;
        java.lang.String packageDetailsCartonSscc = null;
        java.lang.String packageDetailsName = null;
        java.lang.String packageDetailsProNumber = null;
        boolean weightUtilsJavaLangStringInt0PackageDetailsPackageTypeCount = false;
        java.lang.Object weightUtilsJavaLangStringWeightStr = null;
        java.util.List<java.lang.String> packageDetailsPackageTypeId = null;
        int packageDetailsPackageTypeCountInt2 = 0;
        boolean rfShipViaIdCountInt1 = false;
        // Holds only bits 1 and 2; when both are clear, the whole computation and every text
        // update below are skipped.
        long isLoadingInt = (dirtyFlags & 3);
        if (isLoadingInt != 0) {
            if (packageDetails != null) {
                // read packageDetails.rfShipViaId
                packageDetailsRfShipViaId = packageDetails.getRfShipViaId();
                // read packageDetails.shipDate
                shipDate = packageDetails.getShipDate();
                // read packageDetails.billOfLoading
                packageDetailsBillOfLading = packageDetails.getBillOfLoading();
                // read packageDetails.weight
                weightUtilsJavaLangStringWeightStr = packageDetails.getWeight();
                // read packageDetails.packDate
                packDate = packageDetails.getPackDate();
                // read packageDetails.shipmentRefNumber
                packageDetailsShipmentRefNumber = packageDetails.getShipmentRefNumber();
                // read packageDetails.weightUnit
                weightUnit = packageDetails.getWeightUnit();
                // read packageDetails.cartonSscc
                packageDetailsCartonSscc = packageDetails.getCartonSscc();
                // read packageDetails.name
                packageDetailsName = packageDetails.getName();
                // read packageDetails.proNumber
                packageDetailsProNumber = packageDetails.getProNumber();
                // read packageDetails.scac
                packageDetailsScac = packageDetails.getScac();
                // read packageDetails.packageTypeId
                packageDetailsPackageTypeId = packageDetails.getPackageTypeId();
            }

            // A null list counts as size 0, so the later more-than-two tests are false and the
            // matching ship-via value becomes an empty string.
            if (packageDetailsRfShipViaId != null) {
                // read packageDetails.rfShipViaId.size()
                packageDetailsRfShipViaIdCount = packageDetailsRfShipViaId.size();
            }
            // read FormatUtils.formatDate(packageDetails.shipDate)
            shipDateToFormatDate = FormatUtils.formatDate(shipDate);
            // read (packageDetails.weight) != (null)
            weightUtilsJavaLangStringInt1 = (weightUtilsJavaLangStringWeightStr) != (null);
            // read FormatUtils.formatDate(packageDetails.packDate)
            packDateFormatDate = FormatUtils.formatDate(packDate);
            // read (packageDetails.weightUnit) != (null)
            weightUtilsJavaLangStringInt0 = (weightUnit) != (null);
            if (isLoadingInt != 0) {
                if (weightUtilsJavaLangStringInt1) {
                    dirtyFlags |= 128;
                }
                else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (weightUtilsJavaLangStringInt0) {
                    dirtyFlags |= 512;
                }
                else {
                    dirtyFlags |= 256;
                }
            }
            if (packageDetailsPackageTypeId != null) {
                // read packageDetails.packageTypeId.size()
                packageDetailsPackageTypeCountInt2 = packageDetailsPackageTypeId.size();
            }
            // read (packageDetails.rfShipViaId.size()) > (2)
            rfShipViaIdCountInt1 = (packageDetailsRfShipViaIdCount) > (2);
            // read (packageDetails.packageTypeId.size()) > (2)
            weightUtilsJavaLangStringInt0PackageDetailsPackageTypeCount = (packageDetailsPackageTypeCountInt2) > (2);
            // Bit 32 is set when rfShipViaId has more than two entries, and bit 8 when
            // packageTypeId does. The later mask 40 check tests exactly these two bits, since 40 =
            // 32 + 8.
            if ((dirtyFlags & 3) != 0) {
                if (rfShipViaIdCountInt1) {
                    dirtyFlags |= 32;
                }
                else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (weightUtilsJavaLangStringInt0PackageDetailsPackageTypeCount) {
                    dirtyFlags |= 8;
                }
                else {
                    dirtyFlags |= 4;
                }
            }
        }

        // For a weight whose string form is 12.5 and unit "kg", the two parts passed to
        // CameraHelpers.concat are "12.5 " and "kg". With a null weight and unit "kg" they are " "
        // and "kg".
        if ((dirtyFlags & 3) != 0) {
            // weight followed by its unit, each left empty when missing
            weightPackageDetailsWeightWeightUtilsNV = CameraHelpers.concat(String.valueOf(weightUtilsJavaLangStringInt1 ? weightUtilsJavaLangStringWeightStr : "") + " ", weightUtilsJavaLangStringInt0 ? weightUnit : "");
        }
        if ((dirtyFlags & 40) != 0) {

            // get(1) runs only when one of the two lists has more than two entries and rfShipViaId
            // itself has at least two, so a one-entry list never throws. Example: rfShipViaId =
            // [A, B, C] sets bit 32 and reads B. A three-entry packageTypeId with rfShipViaId =
            // [A] sets bit 8 but leaves the value null.
            if (packageDetailsRfShipViaId != null && packageDetailsRfShipViaIdCount > 1) {
                // read packageDetails.rfShipViaId.get(1)
                packageDetailsRfShipViaIdInt1 = packageDetailsRfShipViaId.get(1);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Both views draw on the same second rfShipViaId entry. The first view uses it when
            // packageTypeId has more than two entries, and the second view when rfShipViaId does;
            // otherwise each gets "". With rfShipViaId = [A, B, C] and a one-entry packageTypeId,
            // shipViaSecondText gets B and shipViaFirstText gets "".
            shipViaFirstValue = (weightUtilsJavaLangStringInt0PackageDetailsPackageTypeCount) ? (packageDetailsRfShipViaIdInt1) : ("");
            shipViaSecondValue = (rfShipViaIdCountInt1) ? (packageDetailsRfShipViaIdInt1) : ("");
        }
        if ((dirtyFlags & 3) != 0) {
            ViewUtils.setTextOrEmpty(this.cartonSsccText, packageDetailsCartonSscc);
            ViewUtils.setTextOrEmpty(this.shipViaSecondText, shipViaSecondValue);
            ViewUtils.setTextOrEmpty(this.shipViaFirstText, shipViaFirstValue);
            ViewUtils.setTextOrEmpty(this.billOfLadingText, packageDetailsBillOfLading);
            ViewUtils.setTextOrEmpty(this.proNumberText, packageDetailsProNumber);
            ViewUtils.setTextOrEmpty(this.scacText, packageDetailsScac);
            ViewUtils.setTextOrEmpty(this.packDateText, packDateFormatDate);
            ViewUtils.setTextOrEmpty(this.nameText, packageDetailsName);
            ViewUtils.setTextOrEmpty(this.shipDateText, shipDateToFormatDate);
            ViewUtils.setTextOrEmpty(this.refNumberText, packageDetailsShipmentRefNumber);
            ViewUtils.setTextOrEmpty(this.weightText, weightPackageDetailsWeightWeightUtilsNV);
        }
	}
}
