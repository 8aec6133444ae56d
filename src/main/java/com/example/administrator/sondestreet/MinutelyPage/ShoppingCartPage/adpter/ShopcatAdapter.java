/*
 * Binds stores and their goods to an expandable list: group rows come from groups in order, child
 * rows from childs looked up by each store's id. Box taps write the new chosen state straight into
 * StoreInfo or GoodsInfo, then call the screen's listener. Counting and deleting are left to the
 * screen, which must change the data and call upDate. Both listeners must be set before any row
 * can be tapped.
 */
package com.example.administrator.sondestreet.MinutelyPage.ShoppingCartPage.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.administrator.sondestreet.MinutelyPage.ShoppingCartPage.ShopCarBeanPage.GoodsInfo;
import com.example.administrator.sondestreet.MinutelyPage.ShoppingCartPage.ShopCarBeanPage.StoreInfo;
import com.example.administrator.sondestreet.R;
import com.example.administrator.sondestreet.Util.PriceUtil;

import java.util.List;
import java.util.Map;

/**
 * Shopping cart: one group per store, its goods as children (keyed by the store id). Check boxes,
 * +/- and delete are handed to the cart screen through CheckInterface and ModifyCountInterface.
 */
public class ShopcatAdapter extends BaseExpandableListAdapter {
    /**
     * Position in this list is the group position passed to every listener.
     */
    private List<StoreInfo> groups;
    /**
     * A store with no entry here shows no children.
     */
    private Map<String, List<GoodsInfo>> childs;
    private Context context;
    /**
     * Called without a null check, so it must be set before any row is tapped.
     */
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;

    /**
     * Keeps the caller's list and map, so later edits to them show after notifyDataSetChanged.
     */
    public ShopcatAdapter(List<StoreInfo> groups, Map<String, List<GoodsInfo>> childs, Context context) {
        this.groups = groups;
        this.childs = childs;
        this.context = context;
    }

    /**
     * Swaps in new data and redraws; use it after changing counts or removing items.
     */
    public void upDate(List<StoreInfo> groups, Map<String, List<GoodsInfo>> childs) {
        this.groups = groups;
        this.childs = childs;
        notifyDataSetChanged();
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A missing key counts as zero children instead of failing.
        List<GoodsInfo> list = childs.get(groups.get(groupPosition).getId());
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Unlike getChildrenCount there is no null check; the list asks only for positions below
        // that count, so a missing key does not reach here.
        return childs.get(groups.get(groupPosition).getId()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds is false: a delete shifts every later
        // id.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Reuses a recycled row when offered, so every field below is reset on each bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopcat_group, parent, false);
        }
        final StoreInfo group = groups.get(groupPosition);
        final CheckBox check = convertView.findViewById(R.id.determine_chekbox);
        ((TextView) convertView.findViewById(R.id.tv_source_name)).setText(group.getName());
        // Set from the model before the listener is attached, and the listener uses onClick, so
        // this call reports no change.
        check.setChecked(group.isChoosed());
        // A new listener is attached on each bind so it captures this row's group and position.
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is updated first, so checkGroup already sees the new value in
                // StoreInfo.
                group.setChoosed(check.isChecked());
                checkInterface.checkGroup(groupPosition, check.isChecked());
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopcat_product, parent, false);
        }
        final GoodsInfo goods = (GoodsInfo) getChild(groupPosition, childPosition);
        final CheckBox check = convertView.findViewById(R.id.check_box);
        final TextView count = convertView.findViewById(R.id.tv_count);
        ((TextView) convertView.findViewById(R.id.tv_intro)).setText(goods.getDesc());
        ((TextView) convertView.findViewById(R.id.tv_price)).setText("¥" + PriceUtil.showMoney100(goods.getPrice()));
        count.setText(String.valueOf(goods.getCount()));
        // Reset on every bind for the same reason as the group box.
        check.setChecked(goods.isChoosed());
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goods.setChoosed(check.isChecked());
                checkInterface.checkChild(groupPosition, childPosition, check.isChecked());
            }
        });
        convertView.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the count TextView so the screen can update it directly, and whether the
                // item is currently ticked.
                modifyCountInterface.doIncrease(groupPosition, childPosition, count, check.isChecked());
            }
        });
        convertView.findViewById(R.id.tv_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doDecrease(groupPosition, childPosition, count, check.isChecked());
            }
        });
        convertView.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only positions are passed; the screen removes the item and refreshes, after
                // which later positions shift.
                modifyCountInterface.childDelete(groupPosition, childPosition);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Rows are not selectable; taps are handled by the boxes and buttons inside them.
        return false;
    }

    /**
     * Reports box taps after the model has already been updated.
     */
    public interface CheckInterface {
        void checkGroup(int groupPosition, boolean isChecked);

        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    /**
     * Count and delete requests; the adapter itself changes neither the count nor the lists.
     */
    public interface ModifyCountInterface {
        void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void childDelete(int groupPosition, int childPosition);
    }
}
