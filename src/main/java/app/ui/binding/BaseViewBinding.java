/*
 * Passes root view, flags and object unchanged to m_2 and declares no views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.m_2;

public abstract class BaseViewBinding extends m_2 {


    public BaseViewBinding(View rootView, int flags, Object object) {
        super(rootView, flags, object);
    }

}
