/*
 * Abstract binding base holding an animation view and a message text as final fields.
 * LottieConstraintBinding supplies them from slots 1 and 2 of its bindings array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.m_2;

public abstract class LottieTextBaseBinding extends m_2 {

    public final LottieAnimationView animationView;
    public final TextView messageText;

    public LottieTextBaseBinding(View root
            ,LottieAnimationView animationView, TextView messageText
    ) {
        super(root, 0, null);

        this.animationView = animationView;
        this.messageText = messageText;
    }

}
