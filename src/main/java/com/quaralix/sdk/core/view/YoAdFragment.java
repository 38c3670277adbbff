/*
 * Hosts an ad whose view is built by AdUi rather than by this fragment. onCreate takes the data
 * proxy by the "keyParamData" extra of the host activity's intent, fills in a default finish
 * callback that ends the activity without animation, builds the AdUi and registers an app
 * foreground/background callback. onCreateView asks the AdUi for the view, resume and pause are
 * forwarded to it, the first resume reports the show, and onDestroyView destroys the AdUi and
 * unregisters the callback.
 */
package com.quaralix.sdk.core.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quaralix.sdk.ActivityCallback;
import com.quaralix.sdk.AdUi;
import com.quaralix.sdk.AppLifecycleMonitor;
import com.quaralix.sdk.Logger;
import com.quaralix.sdk.core.impl.YoChannelDataManager;
import com.quaralix.sdk.core.impl.view.YoDataProxy;

import java.util.concurrent.atomic.AtomicInteger;

public class YoAdFragment extends Fragment {
    /**
     * 0 until the first onResume, then 3; keeps notifyShow to one call per fragment instance.
     */
    public final AtomicInteger showState = new AtomicInteger(0);
    public YoDataProxy dataProxy;
    public AdUi interactionHelper;
    public ActivityCallback finishListener;
    public AppLifecycleMonitor.AppStateCallback appStateListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs interactionHelper from onCreate; dataProxy may be null if no entry matched the
        // intent extra.
        return interactionHelper.createView(getActivity(), container, this.dataProxy);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = this.getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                String dataId = intent.getStringExtra("keyParamData");
                this.dataProxy = YoChannelDataManager.getInstance().getDataProxy(dataId);
            }
        }
        // Each default is made only if the field is still null, so values set before onCreate are
        // kept.
        if (finishListener == null) {
            finishListener = new ActivityCallback() {
                @Override
                public void onClose() {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                        // Zero resources turn off the exit animation.
                        activity.overridePendingTransition(0, 0);
                    }
                }
            };
        }
        if (interactionHelper == null) {
            interactionHelper = new AdUi(dataProxy, finishListener);
        }
        if (appStateListener == null) {
            appStateListener = new AppLifecycleMonitor.AppStateCallback() {

                @Override
                public void onAppForeground() {
                    Logger.log("YoAdFragment.onAppForeground");
                    if (interactionHelper != null) {
                        getActivity();
                    }
                }

                @Override
                public void onAppBackground() {
                    Logger.log("YoAdFragment.onAppBackground");
                    if (interactionHelper != null) {
                        getActivity();
                    }
                }
            };
        }
        // Registered on each onCreate and removed in onDestroyView.
        AppLifecycleMonitor.register(getContext(), appStateListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("YoAdFragment.onResume");
        if (interactionHelper != null) {
            interactionHelper.onResume(getActivity());
        }
        // The state moves to 3 on the first resume even without a proxy, so a proxy set later is
        // never notified from here.
        if (showState.get() == 0) {
            showState.set(3);
            if (dataProxy != null) {
                dataProxy.notifyShow();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log("YoAdFragment.onPause");
        if (interactionHelper != null) {
            interactionHelper.onPause(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Logger.log("YoAdFragment.onDestroyView");
        if (interactionHelper != null) {
            interactionHelper.destroy();
        }
        AppLifecycleMonitor.unregister(appStateListener);
    }
}
