/*
 * Abstract base holding two text views as final fields, each set once in the constructor;
 * LabelPairBinding finds them and passes them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.m_2;

public abstract class TextPairBinding extends m_2 {
    public static final int defaultFlags = 0x0;
    public final TextView firstText;
    public final TextView secondText;
    public TextPairBinding(View root,
                           TextView firstText, TextView secondText) {
        super(root, 0, null);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
