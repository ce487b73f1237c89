/*
 * Abstract holder for a root view, six text labels and one ConstraintLayout, each stored in a
 * final field by the constructor in the order the arguments arrive. SummaryBinding resolves these
 * views and passes them up. The static inflate method goes through DataBindingUtil instead.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.m_2;

public abstract class BaseSummaryBinding extends m_2 {

    public final AppCompatTextView firstLabel;

    public final AppCompatTextView secondLabel;

    public final ConstraintLayout container;

    public final AppCompatTextView thirdLabel;

    public final AppCompatTextView fourthLabel;

    public final AppCompatTextView fifthLabel;

    public final AppCompatTextView sixthLabel;

    /**
     * Argument order matters because SummaryBinding passes its views by position. Swapping two
     * parameters of the same type still compiles but puts the wrong view in a field.
     */
    public BaseSummaryBinding(View root,
                              AppCompatTextView firstLabel,
                              AppCompatTextView secondLabel,
                              ConstraintLayout container,
                              AppCompatTextView thirdLabel,
                              AppCompatTextView fourthLabel,
                              AppCompatTextView fifthLabel,
                              AppCompatTextView sixthLabel) {
        super(root, 0, null);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.container = container;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }

    /**
     * Inflates the item_operational_details layout through DataBindingUtil, which returns the
     * binding class generated for that layout. With attachToParent true the new view is added to
     * parent; otherwise parent only supplies layout parameters.
     */
    public static BaseSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.pelterio.wms.R.layout.item_operational_details, parent, attachToParent);
    }
}
