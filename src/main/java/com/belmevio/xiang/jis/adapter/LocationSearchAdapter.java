/*
 * Fills each location search row from an AMap PoiItem: title and snippet go in two text views, and
 * the divider shows under every row but the last.
 */
package com.belmevio.xiang.jis.adapter;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmevio.xiang.jis.R;

import java.util.List;

public class LocationSearchAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    /**
     * Each element of the given list becomes one item_location_search row.
     */
    public LocationSearchAdapter(List<PoiItem> list) {
        super(R.layout.item_location_search, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_item1, item.getTitle());
        helper.setText(R.id.tv_item2, item.getSnippet());
        // Hide the divider below the last item
        helper.setVisible(R.id.v_item, getItemPosition(item) != getItemCount() - 1);
    }
}
