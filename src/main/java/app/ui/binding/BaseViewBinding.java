package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {


    /**
     * Holds no views of its own and passes all three arguments straight on.
     */
    public BaseViewBinding(View rootView, int flags, Object object) {
        super(rootView, flags, object);
    }

}
