/*
 * Predicate on views: accepts returns whether the given view qualifies.
 */
package compat;

import android.view.View;

public interface ViewFilter {
   boolean accepts(View view);
}
