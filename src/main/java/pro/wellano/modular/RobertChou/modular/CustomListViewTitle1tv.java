/*
 * Describes a list row that shows a single title, centred unless Set gives another gravity, for a
 * custom list that asks each item for its layout id, clickability and view. Set stores the text,
 * two background resources, gravity and clickability, and getViewForListElement inflates a new row
 * and applies them.
 */
package pro.wellano.modular.RobertChou.modular;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pro.wellano.libraryrobertchou.R;
import pro.wellano.modular.RobertChou.Customlv.CustomListViewList;

/**
 * 只显示一居中标题
 * 类型自定义ListView
 */
public class CustomListViewTitle1tv implements CustomListViewList {

    /**
     * title 标题
     */
    private String title;

    private Boolean isclickable = false;

    /**
     * Gravity for the title text; Set overwrites this starting value of Gravity.CENTER.
     */
    int grivity = Gravity.CENTER;

    /**
     * Background resource for the inner RelativeLayout, separate from selector, which goes on the
     * whole row; 0 clears it.
     */
    int resid = 0;
    private int selector = 0;

    /**
     * 设置标题
     *
     * @param title：标题
     * @param resid：背景
     */
    public void Set(String title,int resid,int selector,int grivity,Boolean isclickable){
        this.title = title;
        this.isclickable = isclickable;
        this.selector = selector;
        this.resid = resid;
        this.grivity = grivity;
    }
    @Override
    public int getLayoutId() {
        return R.layout.lvitem_1tvtitle;
    }

    @Override
    public boolean isClickable() {
        // Returns false before Set runs; a null passed to Set would throw here on unboxing.
        return isclickable;
    }

    @Override
    public View getViewForListElement(LayoutInflater inflater, Context context, View convertView, int position) {
        ViewHolder holder = new ViewHolder();
        View itemView = inflater.inflate(getLayoutId(), null);
        itemView.setBackgroundResource(selector);
        holder.tv_lvitem_title = (TextView) itemView.findViewById(R.id.tv_lvitem_title);
        holder.rl_lvitem_title = (RelativeLayout) itemView.findViewById(R.id.rl_lvitem_title);
        // The inner layout's background is drawn over the row background set from selector.
        holder.rl_lvitem_title.setBackgroundResource(resid);
        holder.tv_lvitem_title.setText(title);
        holder.tv_lvitem_title.setGravity(grivity);
        return itemView;
    }

    class ViewHolder {
        TextView tv_lvitem_title;
        RelativeLayout rl_lvitem_title;
    }
}
