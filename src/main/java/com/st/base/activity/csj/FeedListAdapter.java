/*
 * Adapter for the feed ad list. It passes the shared list and context to the LoadMoreAdapter base
 * class, names the row layout, and fills each normal row's text.
 */
package com.st.base.activity.csj;

import android.content.Context;
import android.widget.TextView;

import com.st.R;
import com.st.advert.csj.adapter.LoadMoreAdapter;
import com.st.advert.csj.proxy.CsjNativeAdProxy;

import java.util.List;

public class FeedListAdapter extends LoadMoreAdapter {
    public FeedListAdapter(List<CsjNativeAdProxy> data, Context context) {
        super(data, context);
    }

    @Override
    public int getItemLayout() {
        return R.layout.adapter_feed_list_view;
    }

    @Override
    public void initNormalHolderData(NormalViewHolder holder, int position) {
        //加载数据
        TextView text_idle = holder.itemView.findViewById(R.id.text_idle);
        // The row shows the position it is given; for example, position 4 shows "Item列表------4".
        text_idle.setText("Item列表------" + position);
    }
}
