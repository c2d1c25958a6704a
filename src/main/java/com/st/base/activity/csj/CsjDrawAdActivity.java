/*
 * Vertical full-screen pager that mixes local looping videos with Csj draw ads and plays the video
 * on the page in view. initView builds a RecyclerView with a ViewPagerLayoutManager over datas.
 * initData seeds one local video item and requests ads, and each rendered ad is inserted into
 * datas at a random position other than 0. The pager listener plays video and shows the top and
 * bottom overlays for video items (type 1), hides the overlays for ad items (type 2), and stops
 * playback on a released video page. datas, mAdapter and mRecyclerView are shared by all these
 * paths.
 */
package com.st.base.activity.csj;

import android.media.MediaPlayer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dingmouren.layoutmanagergroup.viewpager.OnViewPagerListener;
import com.dingmouren.layoutmanagergroup.viewpager.ViewPagerLayoutManager;
import com.st.R;
import com.st.advert.csj.CsjAdLoader;
import com.st.advert.csj.CsjSdkInitHelper;
import com.st.advert.csj.adapter.DrawListAdapter;
import com.st.advert.csj.callbacks.CsjDrawCallback;
import com.st.advert.csj.config.CsjAdConfig;
import com.st.advert.csj.proxy.CsjNativeAdProxy;
import com.st.advert.csj.util.UIUtils;
import com.st.base.BaseCommonActivity;
import com.st.bean.AdvMsgBean;
import com.st.db.AdDbHelper;
import com.st.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CsjDrawAdActivity extends BaseCommonActivity {
    /**
     * First stored advert record of type 7, read in initView and used by loadDrawAd for SDK
     * initialization; this depends on the base onCreate calling initView before initData.
     */
    AdvMsgBean bean;
    private RecyclerView mRecyclerView;
    private ViewPagerLayoutManager mLayoutManager;
    private DrawListAdapter mAdapter;
    private List<DrawListAdapter.Item> datas = new ArrayList<>();

    /**
     * imgs and videos are read with the same random index, so both arrays must keep the same
     * length and order, each index pairing a thumbnail with its video.
     */
    private int[] imgs = {R.mipmap.video11, R.mipmap.video11,
            R.mipmap.video11,
            R.mipmap.video11,
            R.mipmap.video11
            ,
            R.mipmap.video11,
    };

    /**
     * 自己的素材
     */
    private int[] videos = {R.raw.video11,
            R.raw.video11,
            R.raw.video11,
            R.raw.video11,
            R.raw.video11,
            R.raw.video11};
    private LinearLayout mBottomLayout;
    private RelativeLayout mTopLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cdj_draw_ad;
    }

    @Override
    protected void initView() {
        // Any Throwable from these window calls is ignored; an exception from requestWindowFeature
        // also skips the addFlags call after it.
        try {
            //去除标题栏
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            //去除状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } catch (Throwable e) {
        }

        bean = AdDbHelper.searchFirstAdvertByType(7);

        mRecyclerView = findViewById(R.id.rcv_draw);
        mBottomLayout = findViewById(R.id.bottom);
        mTopLayout = findViewById(R.id.top);
        // datas is passed to the adapter here and is changed in place afterwards, with
        // notifyDataSetChanged called after each ad insert.
        mAdapter = new DrawListAdapter(datas, mContext);
        mLayoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        /**
         * 这一条数据是我们自己的
         */
        datas.add(new DrawListAdapter.Item(1, null, videos[0], imgs[0]));

        loadDrawAd();

    }

    private void loadDrawAd() {

        ToastUtil.showLog("csj feedlist defaultAdvBean :" + bean);

        if (null == bean) {
            return;
        }


        if (!CsjSdkInitHelper.isInited()) {
            ToastUtil.showLog("loadDrawAd ------>穿山甲SDK未初始化，正在进行初始化...");
            CsjSdkInitHelper.init(mContext.getApplicationContext(), bean.getAdAppId(), bean.getPackageName());
        }

        // Draw ads use config type 7 and a fixed position id instead of the record's code id; the
        // record only supplies the SDK init values.
        CsjAdConfig csjFeedConfig = new CsjAdConfig.Builder()
                .setType(7)
                .setContext(mContext)
                .setActivity(this)
                .setPosId("YOUR_DRAW_AD_POS_ID")
                .builder();
        CsjAdLoader.get().loadAdv(csjFeedConfig, new CsjDrawCallback() {
            @Override
            public void onFeedAdLoad(List<CsjNativeAdProxy> ads) {
                ToastUtil.showLog("onFeedAdLoad() ");
                // Each ad batch appends five more local video items; no adapter refresh is called
                // here, so they show up with the next notifyDataSetChanged.
                for (int i = 0; i < 5; i++) {
                    // Index is (int)(random*100) mod 6; for example random 0.437 gives 43 % 6 = 1,
                    // picking videos[1] and imgs[1], and any value 0..99 maps into the valid range
                    // 0..5.
                    int index = (int) (Math.random() * 100) % videos.length;
                    datas.add(new DrawListAdapter.Item(1, null, videos[index], imgs[index]));
                }
            }

            @Override
            public void onRenderSuccess(CsjNativeAdProxy nativeAdProxy) {
                ToastUtil.showLog("onRenderSuccess() ");

                int index = (int) (Math.random() * 100) % videos.length;
                // Index 0 is bumped to 1 so the first page stays a local video: random 0.25 gives
                // 25 % 6 = 1, while 0.60 gives 60 % 6 = 0, which becomes 1. add(index, …) needs
                // index ≤ datas.size(), so this relies on items already appended by onFeedAdLoad.
                index = index == 0 ? index + 1 : index;
                // Type 2 items carry the native ad proxy and -1 in place of the video and image
                // resources.
                datas.add(index, new DrawListAdapter.Item(2, nativeAdProxy, -1, -1));
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAdClicked(int clickAreaType) {
                ToastUtil.showLog("onAdClicked() ," + "type :" + clickAreaType);
            }

            @Override
            public void onAdSkip() {
                ToastUtil.showLog("onAdSkip() ");
            }

            @Override
            public void onAdClose() {
                ToastUtil.showLog("onAdClose() ");
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    @Override
    protected void initListener() {
        mLayoutManager
                .setOnViewPagerListener(new OnViewPagerListener() {
                    @Override
                    public void onInitComplete() {
                        onLayoutComplete();
                    }

                    @Override
                    public void onPageRelease(boolean isNext, int position) {
                        ToastUtil.showLog("释放位置:" + position + " 下一页:" + isNext);
                        // Picks the RecyclerView child index to stop: 0 when paging forward, 1
                        // when paging back; only type 1 items have a video to release.
                        int index = 0;
                        if (isNext) {
                            index = 0;
                        } else {
                            index = 1;
                        }
                        if (datas.get(position).type == 1) {
                            releaseVideo(index);
                        }
                    }

                    @Override
                    public void onPageSelected(int position, boolean isBottom) {
                        ToastUtil.showLog("选中位置:" + position + "  是否是滑动到底部:" + isBottom);
                        //判断是哪种广告

                        if (datas.get(position).type == 1) {
                            playVideo(0);
                            changeBottomTopLayoutVisibility(true);
                        } else if (datas.get(position).type == 2) {
                            changeBottomTopLayoutVisibility(false);
                        }
                    }
                });
    }

    /**
     * Runs once the pager's first layout completes and gives item 0 the same video-or-ad handling
     * that onPageSelected gives later pages.
     */
    private void onLayoutComplete() {

        if (datas.get(0).type == 1) {
            playVideo(0);
            changeBottomTopLayoutVisibility(true);
        } else if (datas.get(0).type == 2) {
            changeBottomTopLayoutVisibility(false);
        }

    }

    /**
     * 切换播放和暂停需要隐藏的view中的内容
     *
     * @param visibility
     */
    private void changeBottomTopLayoutVisibility(boolean visibility) {
        mBottomLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
        mTopLayout.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * 播放视频
     *
     * @param position
     */
    private void playVideo(int position) {
        // Always works on child 0 of the RecyclerView whatever the position argument is; nothing
        // happens if the activity is finishing, no child is attached, or video_layout's first
        // child is not a VideoView.
        if (isFinishing()) {
            return;
        }
        View itemView = mRecyclerView.getChildAt(0);
        if (null == itemView) {
            return;
        }
        FrameLayout videoLayout = (FrameLayout) itemView.findViewById(R.id.video_layout);
        View view = videoLayout.getChildAt(0);
        if (null != view && view instanceof VideoView) {
            VideoView videoView = (VideoView) view;
            ImageView imgPlay = itemView.findViewById(R.id.img_play);
            ImageView imgThumb = itemView.findViewById(R.id.img_thumb);
            // A one-element array lets the anonymous listener store the MediaPlayer while the
            // local reference stays final.
            final MediaPlayer[] mediaPlayer = new MediaPlayer[1];
            videoView.start();
            videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    mediaPlayer[0] = mp;
                    ToastUtil.showLog("onInfo");
                    // Each info event turns looping on and fades the thumbnail out over 200 ms.
                    mp.setLooping(true);
                    imgThumb.animate().alpha(0).setDuration(200).start();

                    if (null == mp || null == videoView) {
                        return false;
                    }

                    int videoWidth = mp.getVideoWidth();
                    int videoHeight = mp.getVideoHeight();
                    ToastUtil.showLog("video size : w = " + videoWidth + " ; h = " + videoHeight);

                    //按照视频原始比例进行全屏展示
                    FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) videoView.getLayoutParams();
                    if (videoWidth <= 0 || videoHeight <= 0 || null == frameLayoutParams) {
                        return false;
                    }
                    int[] screenSize = UIUtils.getScreenSize(getApplicationContext());
                    // Scales to full screen height at the video's aspect ratio, then centers it
                    // with a negative left margin. With screenSize {1080, 1920}, a 720x1280 video
                    // gets width 720*1920/1280 = 1080 and margin 0. A 1920x1080 video gets width
                    // 3413 and margin -(3413-1080)/2 = -1166.
                    frameLayoutParams.width = videoWidth * (screenSize[1]) / videoHeight;
                    frameLayoutParams.height = (screenSize[1]);
                    frameLayoutParams.leftMargin = -(frameLayoutParams.width - screenSize[0]) / 2;
                    videoView.setLayoutParams(frameLayoutParams);
                    // Returning false on every path marks the info event as not handled.
                    return false;
                }
            });
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    ToastUtil.showLog("onPrepared");
                }
            });
            // Toggles by the VideoView's actual state: pausing fades the play icon in, resuming
            // fades it out.
            imgPlay.setOnClickListener(new View.OnClickListener() {
                boolean isPlaying = true;

                @Override
                public void onClick(View v) {
                    if (videoView.isPlaying()) {
                        ToastUtil.showLog("isPlaying:" + videoView.isPlaying());
                        imgPlay.animate().alpha(1f).start();
                        videoView.pause();
                        isPlaying = false;
                    } else {
                        ToastUtil.showLog("isPlaying:" + videoView.isPlaying());
                        imgPlay.animate().alpha(0f).start();
                        videoView.start();
                        isPlaying = true;
                    }
                }
            });

        }
    }

    /**
     * 暂停视频
     *
     * @param position
     */
    private void releaseVideo(int position) {
        // Stops playback of the child at the given index, then fades the thumbnail back in and the
        // play icon out so the page shows its cover again.
        if (isFinishing()) {
            return;
        }
        View itemView = mRecyclerView.getChildAt(position);
        if (null == itemView) {
            return;
        }
        FrameLayout videoLayout = (FrameLayout) itemView.findViewById(R.id.video_layout);
        if (null != videoLayout && videoLayout.getChildAt(0) instanceof VideoView) {
            VideoView videoView = (VideoView) videoLayout.getChildAt(0);
            ImageView img_thumb = itemView.findViewById(R.id.img_thumb);
            ImageView img_play = itemView.findViewById(R.id.img_play);
            videoView.stopPlayback();
            img_thumb.animate().alpha(1).start();
            img_play.animate().alpha(0).start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pager listener is cleared before the ad is released so the layout manager no longer
        // holds a listener referring to this activity.
        if (null != mLayoutManager) {
            mLayoutManager.setOnViewPagerListener(null);
        }
        CsjAdLoader.get().releaseAd();
    }

}
