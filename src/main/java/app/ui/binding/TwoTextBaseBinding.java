/*
 * Abstract binding base holding two text views as final fields, stored from the constructor's two
 * arguments in the order given, with 0 passed to m_2.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.m_2;

public abstract class TwoTextBaseBinding extends m_2 {
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    public TwoTextBaseBinding(View root
            ,AppCompatTextView firstTextView,AppCompatTextView secondText
    ) {
        super(root, 0, null);

        this.firstText = firstTextView;
        this.secondText = secondText;
    }
}
