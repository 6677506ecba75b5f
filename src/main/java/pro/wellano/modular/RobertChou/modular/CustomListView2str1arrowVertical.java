/*
 * Describes one list row with a title, an optional description below it and a right-side arrow,
 * for a custom list that asks each item for its layout id, clickability and view. setTitle must
 * run before getViewForListElement, which reads every stored field and calls isEmpty on content.
 * Each render inflates a new row from the layout rather than reusing convertView, then fills it
 * from the stored values.
 */
package pro.wellano.modular.RobertChou.modular;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pro.wellano.libraryrobertchou.R;
import pro.wellano.modular.RobertChou.Customlv.CustomListViewList;

/**
 * 左边一标题 一描述 右边一箭头 垂直
 * 类型自定义ListView
 */
public class CustomListView2str1arrowVertical implements CustomListViewList {

    /**
     * title 标题
     */
    private String title;
    /**
     * content 描述
     */
    private String content;
    /**
     * showarrow 是否显示箭头
     */
    private Boolean showarrow = false;
    /**
     * isclickable 是否点击
     */
    private Boolean isclickable = false;


    /**
     * Drawable resource applied as the whole row's background; the default 0 removes any
     * background.
     */
    private int selector = 0;
    /**
     * 设置该项标题及描述
     *
     * @param title：标题
     * @param content：描述
     */
    public void setTitle(String title, String content,int selector ,Boolean isclickable,Boolean showarrow){
        // Stores every row value at once; the two Boolean flags are unboxed when read, so passing
        // null would throw there.
        this.title = title;
        this.content = content;
        this.isclickable = isclickable;
        this.showarrow = showarrow;
        this.selector = selector;
    }
    @Override
    public int getLayoutId() {
        return R.layout.lvitem_2str1arrowvertical;
    }

    @Override
    public boolean isClickable() {
        return isclickable;
    }

    @Override
    public View getViewForListElement(LayoutInflater inflater, Context context, View convertView, int position) {
        // The holder is only attached as the view's tag; because convertView is never consulted, a
        // new holder and view are built on every call.
        ViewHolder holder = new ViewHolder();
        // Inflated with no parent, so the layout root's own layout params are not applied against
        // a container.
        View itemView = inflater.inflate(getLayoutId(), null);
        itemView.setBackgroundResource(selector);
        holder.tv_lvitem_2str1arrow_title = (TextView) itemView.findViewById(R.id.tv_lvitem_2str1arrow_title);
        holder.tv_lvitem_2str1arrow_content = (TextView) itemView.findViewById(R.id.tv_lvitem_2str1arrow_content);
        holder.iv_lvitem_2str1arrow_arrow = (ImageView) itemView.findViewById(R.id.iv_lvitem_2str1arrow_arrow);
        itemView.setTag(holder);

        holder.tv_lvitem_2str1arrow_title.setText(title);
        // An empty description hides its TextView with GONE, so content "" leaves only the title
        // showing.
        if (content.isEmpty()) {
            holder.tv_lvitem_2str1arrow_content.setVisibility(View.GONE);
        } else {
            holder.tv_lvitem_2str1arrow_content.setText(content);
        }
        if (showarrow) {
            holder.iv_lvitem_2str1arrow_arrow.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the arrow's space reserved even when it is not drawn.
            holder.iv_lvitem_2str1arrow_arrow.setVisibility(View.INVISIBLE);
        }
        return itemView;
    }

    class ViewHolder {
        TextView tv_lvitem_2str1arrow_title;
        TextView tv_lvitem_2str1arrow_content;
        ImageView iv_lvitem_2str1arrow_arrow;
    }
}
