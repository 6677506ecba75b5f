/*
 * The contract for one row of a custom list: its layout, whether it reacts to clicks, and how it
 * builds its View at a given position.
 */
package pro.wellano.modular.RobertChou.Customlv;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 自定义ListView的一行：给出布局、是否可点击，及该行的View
 */
public interface CustomListViewList {

    int getLayoutId();

    boolean isClickable();

    View getViewForListElement(LayoutInflater inflater, Context context, View convertView, int position);
}
