/*
 * Shows one image per login_item_mine row, with each list element being a drawable resource id.
 */
package com.belmevio.xiang.jis.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belmevio.xiang.jis.R;

import java.util.List;

public class LoginMineAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public LoginMineAdapter(List<Integer> list) {
        super(R.layout.login_item_mine, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The value goes straight to setImageResource, so it must be a valid image resource id.
        helper.setImageResource(R.id.iv_item, item);
    }
}
