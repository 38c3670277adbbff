/*
 * What the placeholder ads of the mgmobisdk, mgmobiyt, mgmobimw and Baidu stand-ins (stubs/ads) share. Each ad is
 * served without a server once its SDK has been initialised: it loads on the main thread, bids its own price (the
 * SDK's price for the format plus a part of its own from the slot id, so two slots of one format bid apart), shows
 * once as a placeholder (PlaceholderView) in a container, as a banner, or over the activity, and calls its listener
 * as an ad SDK does: shown, clicked on a tap, closed. The win and loss notices that an SDK would send to its server
 * are kept in notices.
 */
package adserve;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adserve.PlaceholderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public abstract class StandInAd {
    public static final int ERROR_NOT_INITIALISED = 40000;
    public static final int ERROR_EMPTY_SLOT = 40001;
    public static final int ERROR_NOT_READY = 40002;
    /** The win and loss notices given to the ads, in order. */
    public static final List<String> notices = new ArrayList<>();

    protected final Handler main = new Handler(Looper.getMainLooper());
    protected final String sdk;
    protected final String format;
    protected final String slotId;
    protected final int price;
    private boolean loaded;
    private boolean used;
    private Runnable hide;
    private Runnable timer;

    protected StandInAd(String sdk, String format, String slotId, int formatPrice) {
        this.sdk = sdk;
        this.format = format;
        this.slotId = slotId;
        this.price = formatPrice + (slotId == null ? 0 : Math.floorMod(slotId.hashCode(), 100));
    }

    public String label() {
        return "广告 · " + sdk + " · " + format + " · " + slotId;
    }

    public boolean isReady() {
        return loaded && !used;
    }

    /** Loads on the main thread: fails unless the SDK is initialised and the slot id is given, else runs loaded. */
    protected void serve(boolean initialised, Runnable onLoaded, BiConsumer<Integer, String> onFailed) {
        main.post(() -> {
            if (!initialised) {
                onFailed.accept(ERROR_NOT_INITIALISED, sdk + " has not been initialised");
            } else if (TextUtils.isEmpty(slotId)) {
                onFailed.accept(ERROR_EMPTY_SLOT, "slot id is empty");
            } else {
                loaded = true;
                onLoaded.run();
            }
        });
    }

    /** The ad's view for a banner (widthDp × heightDp), shown once; null when not ready. */
    protected View banner(Context context, int widthDp, int heightDp, Runnable onShown, Runnable onClick, Runnable onClose) {
        if (!take()) {
            return null;
        }
        View view = PlaceholderView.create(context, label(), widthDp, heightDp, "关闭", onClick, () -> close(onClose));
        hide = () -> {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        };
        PlaceholderView.whenAttached(view, onShown);
        return view;
    }

    /** Shows the ad in container (a splash, with a skip button); false when not ready. */
    protected boolean showIn(ViewGroup container, Runnable onShown, Runnable onClick, Runnable onSkip) {
        if (!take()) {
            return false;
        }
        View view = PlaceholderView.create(container.getContext(), label(), 0, 0, "跳过", onClick, () -> close(onSkip));
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        hide = () -> container.removeView(view);
        onShown.run();
        return true;
    }

    /** Shows the ad over the activity on a dimmed layer, full screen (0 × 0) or widthDp × heightDp; false when not ready. */
    protected boolean showOver(Activity activity, int widthDp, int heightDp, Runnable onShown, Runnable onClick, Runnable onClose) {
        if (!take()) {
            return false;
        }
        View ad = PlaceholderView.create(activity, label(), widthDp, heightDp, "关闭", onClick, () -> close(onClose));
        if (widthDp == 0) {
            ad.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout dim = new FrameLayout(activity);
        dim.setBackgroundColor(0x99000000);
        dim.addView(ad);
        content.addView(dim, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        hide = () -> content.removeView(dim);
        onShown.run();
        return true;
    }

    /** Runs then after ms of the main looper's time unless the ad is closed first (a video's play, a countdown). */
    protected void after(long ms, Runnable then) {
        timer = () -> {
            timer = null;
            then.run();
        };
        main.postDelayed(timer, ms);
    }

    /** Takes the ad off the screen (closed or ended by itself), then runs onClose. */
    protected void close(Runnable onClose) {
        if (timer != null) {
            main.removeCallbacks(timer);
            timer = null;
        }
        if (hide != null) {
            hide.run();
            hide = null;
            onClose.run();
        }
    }

    /** Keeps a win or loss notice that the SDK would send to its server. */
    protected void notice(String what, Map<String, Object> info) {
        String line = sdk + " " + slotId + " " + what + (info == null ? "" : " " + info);
        notices.add(line);
        Log.i(sdk, line);
    }

    private boolean take() {
        if (!isReady()) {
            return false;
        }
        used = true;
        return true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + slotId + ", " + label() + ", price " + price + "}";
    }
}
