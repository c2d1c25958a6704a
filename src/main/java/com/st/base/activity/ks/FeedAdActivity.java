/*
 * Lets the user pick a feed-ad template in a single-choice dialog, then opens FeedSingleActivity
 * with the matching position id. initView fills an id list whose indices line up with the entries
 * of the select_feed_array resource. mSelect and posId keep the current choice between dialog
 * openings. testFeedSingle wraps the launch in a Runnable that showConfigDialog runs only after
 * the positive button is pressed.
 */
package com.st.base.activity.ks;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.st.R;
import com.st.base.AdBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class FeedAdActivity extends AdBaseActivity {

    private static final String TAG = "FeedAdActivity";
    /**
     * Index of the checked dialog item, kept between openings, so the next dialog preselects the
     * last tapped entry, even one that was then cancelled.
     */
    private int mSelect;
    private List<Long> mTestPosIdList;
    /**
     * Id sent to FeedSingleActivity; it keeps its last value when the chosen index has no matching
     * list entry.
     */
    private long posId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_main;
    }

    @Override
    protected void initView() {
        mTestPosIdList = new ArrayList<>();
        mTestPosIdList.add(4000000001L);
        mTestPosIdList.add(4000000002L);
        mTestPosIdList.add(4000000003L);
        mTestPosIdList.add(4000000004L);
        mTestPosIdList.add(4000000005L);
        // Starts in step with mSelect: index 4 is the fifth entry, 4000000005L, so pressing OK
        // without tapping keeps this id.
        posId = 4000000005L;
        mSelect = 4;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }

    /**
     * Public with a single View parameter, the signature an android:onClick layout attribute
     * needs.
     */
    public void testFeedSingle(View view) {
        Runnable callback = new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(FeedAdActivity.this, FeedSingleActivity.class);
                intent.putExtra("posId", posId);
                startActivity(intent);
            }
        };
        showConfigDialog(callback);
    }

    private void showConfigDialog(final Runnable runnable) {
        final String[] items = getResources().getStringArray(R.array.select_feed_array);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择模板")
                .setSingleChoiceItems(items, mSelect, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only records the tapped index; posId changes only when the positive
                        // button is pressed.
                        mSelect = which;
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The resource array may hold more entries than the id list. Picking index
                        // 1 sets posId to 4000000002L, while an index of 5 or more leaves the
                        // previous posId in place.
                        if (mSelect < 0 || mSelect >= mTestPosIdList.size()) {
                        } else {
                            posId = mTestPosIdList.get(mSelect);
                            Toast.makeText(FeedAdActivity.this, "选择了" + items[mSelect], Toast.LENGTH_SHORT).show();
                        }
                        // Runs whether or not the index matched, so the feed screen opens either
                        // way.
                        runnable.run();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    // Cancelling only closes the dialog and starts nothing.
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
