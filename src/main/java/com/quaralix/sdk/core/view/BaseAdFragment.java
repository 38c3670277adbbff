/*
 * Shows one ad in a fragment. onCreate fetches the ad data by the "key_data" argument,
 * onCreateView inflates getLayoutResId, and onViewCreated fills the container. With no video URL
 * it shows a cover image plus a close button; otherwise it shows a video view, then adds the
 * bottom owner card and registers the click views with the data proxy. showState starts at 0, and
 * every report first checks it is still 0, so the listener gets at most one of onAdShowFail (863,
 * 864, 866) or onAdShowed through these paths. The closed flag makes baseAdClose run once, and
 * pause, resume and destroy reach the media player through MediaHelper.
 */
package com.quaralix.sdk.core.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quaralix.sdk.FragmentInteractionProvider;
import com.quaralix.sdk.Logger;
import com.quaralix.sdk.base.image.ImageLoader;
import com.quaralix.sdk.base.utils.ActivityUtil;
import com.quaralix.sdk.base.utils.ViewUtil;
import com.quaralix.sdk.core.impl.AdVideoInteractionListenerSimple;
import com.quaralix.sdk.core.impl.YoChannelData;
import com.quaralix.sdk.core.impl.YoChannelDataManager;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.core.scene.base.CommonInteractionListener;
import com.quaralix.sdk.core.video.MediaHelper;
import com.quaralix.sdk.core.video.YoYoMediaPlayer;
import com.quaralix.sdk.multi.pack.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class BaseAdFragment extends Fragment {
    /**
     * Show outcome: 0 means nothing reported yet, 2 means a show failure was reported, 3 means the
     * show was reported; each writer first checks for 0.
     */
    public final AtomicInteger showState = new AtomicInteger(0);
    public View rootView;
    public YoVideoView videoView;
    public YoYoMediaPlayer mediaPlayer;
    public CommonInteractionListener interactionListener;
    /**
     * Set by pauseView and cleared by resumeView; onVideoStart reads it so that a first start
     * while paused reports failure 864 instead of a show.
     */
    public boolean paused = false;
    /**
     * Set once by baseAdClose; later closes return early and onVideoError ignores errors after it.
     */
    public boolean closed = false;
    /**
     * Stays null until the first onVideoComplete that has a listener, which creates it; the null
     * check limits that forward to one call.
     */
    public AtomicBoolean videoCompleted;
    /**
     * Views gathered for click handling while the layout is built in onViewCreated and
     * addOwnerCard.
     */
    public final ArrayList clickViews = new ArrayList();
    /**
     * Filled by addCloseButton; each button there already closes with source 3 through its own
     * listener.
     */
    public final ArrayList closeViews = new ArrayList();

    /**
     * Set in onCreate from the channel data; while it is null onViewCreated builds no views.
     */
    public YoDataProxy dataProxy;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // rootView comes from onCreateView and dataProxy from onCreate; both are needed before
        // anything is built.
        if (rootView != null && dataProxy != null) {
            FrameLayout container = rootView.findViewById(R.id.yo_container);
            if (container == null) {
                // A layout without yo_container cannot show the ad, so failure 863 is reported if
                // nothing was reported before.
                if (interactionListener != null && showState.get() == 0) {
                    showState.set(2);
                    interactionListener.onAdShowFail(863, "广告展示视图异常");
                }
            } else {
                String videoUrl = dataProxy.getVideoUrl();
                // A null or empty video URL selects the image layout; otherwise the proxy's player
                // is stored in mediaPlayer first, because addVideoView hands that field to the
                // video view.
                if (TextUtils.isEmpty(videoUrl)) {
                    addCoverImage(container, dataProxy.getImageUrl());
                    addCloseButton(container);
                } else {
                    mediaPlayer = dataProxy.getMediaPlayer();
                    addVideoView(container);
                }

                FrameLayout card = rootView.findViewById(R.id.yo_card_container);
                addOwnerCard(card);

                clickViews.add(rootView);
                // For a video ad the clickable view is the inner view of the YoVideoView, not the
                // wrapper.
                clickViews.add(videoView != null ? videoView.getVideoView() : videoView);

                // Registration runs after all views and clickViews entries are in place.
                dataProxy.registerViewForInteraction((ViewGroup) rootView, new FragmentInteractionProvider(this));
            }
        }
        // Runs even when the building above was skipped: a video ad whose player is missing
        // (mediaPlayer is only set in the video branch) or failed to prepare reports 866 if
        // nothing was reported yet.
        if (dataProxy != null && !TextUtils.isEmpty(dataProxy.getVideoUrl())) {
            if (mediaPlayer == null || mediaPlayer.isPrepareError()) {
                if (interactionListener != null && showState.get() == 0) {
                    showState.set(2);
                    interactionListener.onAdShowFail(866, "播放器异常");
                }
            }
        }
    }

    /**
     * Inflates the card, pins it full-width to the bottom of card, fills title, description and
     * button text from the proxy, sets the logo only for a nonzero resource id and loads the image
     * only for a non-empty URL.
     */
    public final void addOwnerCard(FrameLayout card) {
        final YoDataProxy dataProxy = this.dataProxy;
        if (dataProxy == null) {
            return;
        }
        View childView = LayoutInflater.from(getContext()).inflate(R.layout.yo_style_owner_card, card, false);
        if (childView == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        card.addView(childView, layoutParams);
        TextView titleTV = childView.findViewById(R.id.yo_owner_title);
        if (titleTV != null) {
            titleTV.setText(dataProxy.getTitle());
        }
        TextView summaryTV = childView.findViewById(R.id.yo_owner_summary);
        if (summaryTV != null) {
            summaryTV.setText(dataProxy.getDescription());
        }
        TextView submitTV = childView.findViewById(R.id.yo_owner_submit);
        if (submitTV != null) {
            // The whole card, not only the button, becomes a click view when the button exists.
            clickViews.add(childView);
            submitTV.setText(dataProxy.getButtonText());
        }
        int adLogoResId = dataProxy.getAdLogoResource();
        if (adLogoResId != 0) {
            ImageView logo = childView.findViewById(R.id.yo_owner_logo);
            if (logo != null) {
                logo.setImageResource(adLogoResId);
            }
        }
        String imgUrl = dataProxy.getImageUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageView img = childView.findViewById(R.id.yo_owner_img);
            if (img != null) {
                ImageLoader.load(imgUrl).into(img);
            }
        }
        clickViews.add(childView);
    }

    /**
     * Replaces whatever the container holds with a centre-cropped image loaded from imageUrl.
     */
    public final void addCoverImage(FrameLayout container, String imageUrl) {
        if (container == null) {
            return;
        }
        // Clearing matters on the video error path, where the failed video view is still in the
        // container.
        container.removeAllViews();

        final ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewUtil.addToFrameLayout(container, imageView);
        ImageLoader.load(imageUrl).into(imageView);
    }

    /**
     * Adds a close icon 12dp in from the top-end corner; tapping it closes with source 3, which
     * adds no onVideoSkipped because 3 % 10 is 3, not 2.
     */
    public final void addCloseButton(FrameLayout container) {
        ImageView closeBtn = new ImageView(getContext());
        closeBtn.setImageResource(R.mipmap.yo_close);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END | Gravity.TOP;
        layoutParams.topMargin = ViewUtil.dpToPx(getContext(), 12f);
        layoutParams.rightMargin = ViewUtil.dpToPx(getContext(), 12f);
        container.addView(closeBtn, layoutParams);

        closeBtn.setOnClickListener(view -> baseAdClose(3));
        closeViews.add(closeBtn);
    }

    /**
     * Wraps mediaPlayer in a YoVideoView whose callbacks decide the show outcome, fall back to the
     * cover image on early errors, route skips through onAdCloseBefore and forward completion
     * once.
     */
    public final void addVideoView(FrameLayout container) {
        final YoVideoView videoView = new YoVideoView(getContext());
        AdVideoInteractionListenerSimple videoListener = new AdVideoInteractionListenerSimple() {
            @Override
            public void onVideoStart() {
                // Only the first start with showState 0 decides the outcome: paused means failure
                // 864 and state 2, otherwise onAdShowed and state 3; every start is then forwarded
                // as onVideoStart.
                if (interactionListener != null) {
                    if (interactionListener != null && showState.get() == 0) {
                        if (paused) {
                            showState.set(2);
                            interactionListener.onAdShowFail(864, "广告展示时间过短");
                        } else {
                            showState.set(3);
                            interactionListener.onAdShowed();
                        }
                    }
                    interactionListener.onVideoStart();
                }
            }

            @Override
            public void onVideoError(int what, String extra) {
                if (closed) {
                    return;
                }
                // If playback never started, the video is swapped for the cover image and a close
                // button so the ad still shows something and can be closed.
                if (mediaPlayer != null && !mediaPlayer.isStartPlayed()) {
                    addCoverImage(container, dataProxy.getImageUrl());
                    addCloseButton(container);
                }
                if (interactionListener != null) {
                    interactionListener.onVideoError(what, extra);
                }
            }

            @Override
            public void onVideoSkipped() {
                // Goes through the overridable onAdCloseBefore with step 2; baseAdClose then adds
                // onVideoSkipped since 2 % 10 == 2.
                onAdCloseBefore(2);
            }

            @Override
            public void onVideoComplete() {
                if (interactionListener != null) {
                    if (videoCompleted == null) {
                        videoCompleted = new AtomicBoolean(true);
                        interactionListener.onVideoComplete();
                    }
                }
            }
        };
        // Every isShowDuration call also passes its values to checkRewardVerify; the duration and
        // the skip control are shown only when duration exceeds 500.
        YoVideoView.DurationController controller = new YoVideoView.DurationController() {
            @Override
            public boolean isShowDuration(int duration, int currentPosition) {
                checkRewardVerify(duration, currentPosition);
                return duration > 500;
            }

            @Override
            public boolean isShowSkip(int duration, int currentPosition) {
                return duration > 500;
            }
        };
        // Uses the mediaPlayer field, which onViewCreated set just before calling this method.
        videoView.setMediaPlayer(mediaPlayer, videoListener, controller);
        ViewUtil.addToFrameLayout(container, videoView);
        // Kept so onViewCreated can add its inner view to clickViews and onConfigurationChanged
        // can post to it.
        this.videoView = videoView;
    }

    /**
     * Does nothing in this class; an override receives each duration and position pair given to
     * isShowDuration.
     */
    public void checkRewardVerify(long duration, long currentPosition) {
    }

    /**
     * Overridable layout; onViewCreated looks up yo_container (863 if missing) and
     * yo_card_container in it.
     */
    public int getLayoutResId() {
        return R.layout.yo_style_container;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("YoBaseFragment-onCreate");
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The argument is a key into YoChannelDataManager; the entry is removed after this
            // read, and a missing entry closes with source 1 while interactionListener is still
            // null, so no listener hears that close.
            String uuid = arguments.getString("key_data");
            YoChannelData data = YoChannelDataManager.getInstance().getData(uuid);
            if (data != null) {
                interactionListener = data.getExtraInteractionListener();
                dataProxy = data.getData();
            } else {
                baseAdClose(1);
            }
            YoChannelDataManager.getInstance().removeData(uuid);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        return rootView;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        View videoView = this.videoView;
        if (videoView == null) {
            return;
        }
        // Posted so the work runs after the current message, giving the view a chance to lay out
        // for the new configuration before the player reacts.
        videoView.post(new Runnable() {
            @Override
            public void run() {
                Logger.log("BaseFragment: onConfigurationChanged -- ", BaseAdFragment.this.videoView.getMeasuredWidth(), "/", BaseAdFragment.this.videoView.getMeasuredHeight());
                if (mediaPlayer != null) {
                    mediaPlayer.onConfigurationChanged(newConfig);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseView();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeView();
    }

    public void pauseView() {
        MediaHelper.pauseMediaPlayer(mediaPlayer);
        paused = true;
    }

    public void resumeView() {
        MediaHelper.resumeMediaPlayer(mediaPlayer);
        paused = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MediaHelper.destroyMediaPlayer(mediaPlayer);
    }

    /**
     * Sources used in this class: 1 no data in onCreate, 2 video skipped, 3 close button. Only a
     * source whose last digit is 2 (from % 10 == 2, e.g. 2 or 12) adds onVideoSkipped before
     * onAdClosed; closed is set before finishing so re-entry returns at once.
     */
    public void baseAdClose(int from) {
        if (closed) {
            return;
        }
        closed = true;
        ActivityUtil.finishFragment(this);
        if (interactionListener != null) {
            if (from % 10 == 2) {
                interactionListener.onVideoSkipped();
            }
            interactionListener.onAdClosed();
        }
    }

    /**
     * Hook between a skip and the close; by default it closes straight away with the same step.
     */
    public void onAdCloseBefore(int step) {
        baseAdClose(step);
    }
}
