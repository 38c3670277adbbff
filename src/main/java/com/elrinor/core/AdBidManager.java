/*
 * The in-app auction: asks every source for its price at once, waits until all have answered or the timeout has
 * passed, and names the highest bid above the floor price as the winner. A source that has not answered in time is
 * left out; a later answer is ignored. Everything runs on the main thread, and the result is given once.
 */
package com.elrinor.core;

import android.os.Handler;
import android.os.Looper;

import com.elrinor.core.utils.SDKLogUtil;

import java.util.List;

public class AdBidManager {
    private static final String TAG = "MgSDK_BID AdBidManager";

    /** A source's answer to the auction. */
    public interface AdBidCallback {
        void onSuccess(double price);

        void onError(Throwable error);
    }

    /** One source's request: it starts the load and answers the callback. */
    public interface BidRequest {
        void request(AdBidCallback callback);
    }

    public interface AdBidResultCallback {
        void onResult(BidResult result);
    }

    /** The auction's outcome, by the requests' positions. */
    public static final class BidResult {
        public static final int PENDING = 0, BID = 1, FAILED = 2, TIMED_OUT = 3;
        /** The winner's position, or -1 when no source bid above the floor. */
        public final int index;
        public final int[] states;
        public final double[] prices;

        BidResult(int index, int[] states, double[] prices) {
            this.index = index;
            this.states = states;
            this.prices = prices;
        }

        public boolean isValid() {
            return index >= 0 && states[index] == BID;
        }

        public double winPrice() {
            return isValid() ? prices[index] : 0;
        }

        /** The highest bid after the winner's (0 when none). */
        public double secondPrice() {
            double second = 0;
            for (int i = 0; i < prices.length; i++) {
                if (i != index && states[i] == BID) {
                    second = Math.max(second, prices[i]);
                }
            }
            return second;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Asks each request for a price; after all have answered, or timeoutMs, the callback gets the result. Bids must be
     * above floorPrice (-1: any bid).
     */
    public void requestMaxPriceAsync(List<BidRequest> requests, long timeoutMs, double floorPrice, AdBidResultCallback callback) {
        int n = requests.size();
        int[] states = new int[n];
        double[] prices = new double[n];
        boolean[] done = {false};
        Runnable finish = () -> {
            if (done[0]) {
                return;
            }
            done[0] = true;
            int winner = -1;
            for (int i = 0; i < n; i++) {
                if (states[i] == BidResult.PENDING) {
                    states[i] = BidResult.TIMED_OUT;
                } else if (states[i] == BidResult.BID && prices[i] > floorPrice && (winner < 0 || prices[i] > prices[winner])) {
                    winner = i;
                }
            }
            callback.onResult(new BidResult(winner, states, prices));
        };
        main.post(() -> {
            if (n == 0) {
                finish.run();
                return;
            }
            main.postDelayed(finish, timeoutMs);
            for (int i = 0; i < n; i++) {
                int index = i;
                AdBidCallback answerOnce = new AdBidCallback() {
                    @Override
                    public void onSuccess(double price) {
                        main.post(() -> settle(index, BidResult.BID, price));
                    }

                    @Override
                    public void onError(Throwable error) {
                        SDKLogUtil.d(TAG, "source " + index + " failed: " + error.getMessage());
                        main.post(() -> settle(index, BidResult.FAILED, 0));
                    }

                    private void settle(int i, int state, double price) {
                        if (done[0] || states[i] != BidResult.PENDING) {
                            return;
                        }
                        states[i] = state;
                        prices[i] = price;
                        for (int s : states) {
                            if (s == BidResult.PENDING) {
                                return;
                            }
                        }
                        main.removeCallbacks(finish);
                        finish.run();
                    }
                };
                try {
                    requests.get(i).request(answerOnce);
                } catch (RuntimeException e) {
                    answerOnce.onError(e);
                }
            }
        });
    }
}
