/*
 * Abstract binding base that keeps an image, a progress bar, a list and a title text as final
 * fields, each set once in the constructor. ToolbarListBinding fills them from slots 2, 5, 4 and 3
 * of its bindings array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.m_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBaseBinding extends m_2 {

    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * The constructor's last argument, textView, lands here, so callers pass the title view last.
     */
    public final AppCompatTextView titleText;

    public ImageListBaseBinding(View root
                                    ,AppCompatImageView imageView,ProgressBar progressBar
                                    ,RecyclerView recyclerView
                                    ,AppCompatTextView textView
                                ) {
        super(root, 0, null);

        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleText = textView;
    }

}
