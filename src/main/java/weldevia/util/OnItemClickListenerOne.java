/*
 * Generic click callback with action code, item, position and the anchor View.
 */
package weldevia.util;

import android.view.View;

public interface OnItemClickListenerOne <T> {

    void onItemClick(int action, T obj, int position, View anchor);
}
