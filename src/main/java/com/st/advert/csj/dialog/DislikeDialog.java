/*
 * Custom dislike dialog for the ad SDK that lists a DislikeInfo's filter words as plain text rows.
 * Tapping a row dismisses the dialog and passes the matching FilterWord to the registered
 * callback, if one is set.
 */
package com.st.advert.csj.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.st.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义样式的不喜欢弹窗：列出不喜欢的原因，选中后回调
 */
public class DislikeDialog extends TTDislikeDialogAbstract {
    private final List<FilterWord> mWords;
    private OnDislikeItemClick mOnDislikeItemClick;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        // The words are read once, at construction. The names in onCreate and the positions in the
        // click handler both index this same list, so they stay aligned.
        mWords = dislikeInfo.getFilterWords();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dlg_dislike_custom);
        List<String> names = new ArrayList<>();
        for (FilterWord word : mWords) {
            names.add(word.getName());
        }
        ListView listView = findViewById(R.id.lv_dislike_custom);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Dismissed before the callback runs, so the dialog closes whatever the callback does.
            dismiss();
            if (mOnDislikeItemClick != null) {
                // The list position maps straight back to a FilterWord because names was built
                // from mWords in the same order.
                mOnDislikeItemClick.onItemClick(mWords.get(position));
            }
        });
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        mOnDislikeItemClick = onDislikeItemClick;
    }

    public interface OnDislikeItemClick {
        void onItemClick(FilterWord filterWord);
    }
}
