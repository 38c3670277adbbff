/*
 * Shows an app's details from a YoDataProxy in a bottom-anchored dialog fragment and lets the user
 * start, pause or delete its download. showDialog stores the proxy and listener, then onCreateView
 * inflates the layout, slides the card in, binds the product fields and wires the buttons; a
 * missing proxy dismisses it at once. The download button toggles between starting through
 * DownloadStarter and pausing the manager's tasks, using downloadStatus to pick the branch. The
 * actionCallback, registered after a successful start, feeds progress and completion back into the
 * views and is removed on dismiss and on destroy.
 */
package com.quaralix.sdk.core.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quaralix.sdk.base.image.ImageLoader;
import com.quaralix.sdk.base.utils.ActivityUtil;
import com.quaralix.sdk.core.impl.view.YoDataProxy;
import com.quaralix.sdk.YoTask;
import com.quaralix.sdk.DataProxyHelper;
import com.quaralix.sdk.DownloadActionCallback;
import com.quaralix.sdk.LinkSpanHelper;
import com.quaralix.sdk.DownloadStarter;
import com.quaralix.sdk.multi.pack.R;
import com.quaralix.sdk.DialogListener;
import com.quaralix.sdk.ConfirmCallback;
import com.quaralix.sdk.DownloadTask2;
import com.quaralix.sdk.DownloadManager2;
import com.quaralix.sdk.FileHelper;
import com.quaralix.sdk.ApkPathResolver;
import com.quaralix.sdk.BaseDialog;
import com.quaralix.sdk.DownloadTaskHolder;
import com.quaralix.sdk.DownloadFactory;
import com.quaralix.sdk.Logger;
import com.quaralix.sdk.TextViewUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class YoDownloadPreDialog extends BaseDialog {

    /**
     * Set from the proxy in bindProductInfo and resolved to a local file path when deleting.
     */
    public String downloadUrl;

    /**
     * Told when the view is created (onShow) and when the dialog is safely dismissed (onDismiss).
     */
    public DialogListener dialogListener;

    // 增加状态控制，避免启动和暂停按钮会导致的, 重复操作问题
    // 0: 未启动，可以启动； 1：正在下载，可以暂停,2 正在暂停中,3都完事
    public final AtomicInteger downloadStatus = new AtomicInteger(0);

    public YoDataProxy dataProxy;

    public ProgressBar downloadProgress;

    public TextView downloadButton;
    public TextView deleteButton;

    /**
     * Added to the proxy only after DownloadStarter reports success, and it writes into the views
     * found by bindProductInfo.
     */
    public final DownloadActionCallback actionCallback = new DownloadActionCallback() {

        @Override
        public void setStatusText(String status) {
            if (downloadButton != null) {
                downloadButton.setText(status);
            }
        }

        @Override
        public void onDownloadProgress(int progress) {
            // Every progress event marks the state as downloading, so the next button press takes
            // the pause branch of startDownload.
            downloadStatus.set(1);
            if (downloadStatus.get() != 0) {
                if (null != downloadProgress) {
                    downloadProgress.setProgress(DataProxyHelper.getDownloadProgress(dataProxy));
                }
                if (deleteButton != null && deleteButton.getVisibility() != View.VISIBLE) {
                    // The delete button appears only once the reported progress exceeds 100, and
                    // it stays visible until deleteDownloadedFile hides it.
                    if (progress > 100) {
                        deleteButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void onDownloadComplete() {
            downloadStatus.set(3);
            if (deleteButton != null && deleteButton.getVisibility() != View.VISIBLE) {
                deleteButton.setVisibility(View.VISIBLE);
            }
            // 下载完成后直接关闭
            dismissAllowingStateLoss();
        }

        @Override
        public void onDownloadFailed() {
            // Going back to 0 makes the next button press retry the start rather than pause.
            downloadStatus.set(0);
            Toast.makeText(YoDownloadPreDialog.this.getContext(), "下载失败，请检查网络连接是否正常", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onDownloadReset() {
            downloadStatus.set(0);
        }
    };

    /**
     * Removes the downloaded file and its temp file, then resets the bar to 0, hides the delete
     * button and reports a pause through the proxy. An empty resolved path or any exception shows
     * the same in-use toast and leaves the views as they were.
     */
    public final void deleteDownloadedFile() {
        String filePath = ApkPathResolver.resolve(getContext(), downloadUrl);
        if (TextUtils.isEmpty(filePath)) {
            Toast.makeText(getContext(), "文件正在使用中，删除失败", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // 删除文件,先删除temp文件，如果有则一起删除，
            String tempFile = filePath + ".temp";
            if (tempFile != null) {
                File file = new File(tempFile);
                if (file.exists()) {
                    file.delete();
                }
            }
            FileHelper.deleteFile(filePath);
        } catch (Exception e) {
            Toast.makeText(getContext(), "文件正在使用中，删除失败", Toast.LENGTH_SHORT).show();
            return;
        }
        if (null != downloadProgress) {
            downloadProgress.setProgress(0);
        }
        if (deleteButton != null) {
            deleteButton.setVisibility(View.INVISIBLE);
        }
        if (null != dataProxy) {
            dataProxy.notifyDownloadPause();
        }
    }

    /**
     * Acts as a toggle on downloadStatus: any state other than 1 tries to start, while 1 pauses
     * every unfinished task carrying the proxy's task id. Because onPause sets state 2, a press
     * after the fragment resumes goes to the start branch even if a download was running.
     */
    public final void startDownload() {
        Logger.log("YoDownloadPreDialog-startDownload: status=", downloadStatus.get());
        if (downloadStatus.get() != 1) {
            boolean isStartDownloadSuccess = DownloadStarter.start(getContext(), dataProxy, false);
            Logger.log("YoDownloadPreDialog-startDownload: isStartDownloadSuccess=", isStartDownloadSuccess);
            if (isStartDownloadSuccess) {
                if (null != dataProxy) {
                    dataProxy.addActionCallback(actionCallback);
                }
            }
        } else {
            Integer downloadTaskId = null;
            if (null != dataProxy) {
                downloadTaskId = dataProxy.getDownloadTaskId();
            }
            if (null != downloadTaskId && downloadTaskId > 0) {
                // 暂停该任务 id 下所有未结束的任务
                DownloadManager2 downloadManager = DownloadManager2.Holder.INSTANCE;
                ArrayList<DownloadTaskHolder.Entry> runningTasks = new ArrayList<>();
                // The matching entries are copied out under the shared list's lock, so the pauses
                // below run without holding it.
                synchronized (downloadManager.tasks) {
                    for (DownloadTaskHolder.Entry entry : downloadManager.tasks) {
                        if (entry.matchesId(downloadTaskId) && !entry.isFinished()) {
                            runningTasks.add(entry);
                        }
                    }
                }
                int pausedCount;
                if (runningTasks.isEmpty()) {
                    pausedCount = 0;
                } else {
                    for (DownloadTaskHolder.Entry entry : runningTasks) {
                        DownloadTask2 downloadTask = (DownloadTask2) entry.getTask();
                        // Each worker is paused while holding that task's own pauseLock.
                        synchronized (downloadTask.pauseLock) {
                            downloadTask.worker.pause();
                        }
                    }
                    pausedCount = runningTasks.size();
                }
                // The session's YoTask is released whenever the task id is positive, even if no
                // task was paused.
                YoTask task = DownloadFactory.Holder.INSTANCE.getYoTaskById(DataProxyHelper.getSessionId(dataProxy));
                if (null != task) {
                    task.release();
                }
                // Only a real pause resets the state to 0 and notifies the proxy; with nothing
                // running the state stays 1, so the next press tries to pause again.
                if (pausedCount > 0) {
                    downloadStatus.set(0);
                    if (null != dataProxy) {
                        dataProxy.notifyDownloadPause();
                    }
                }
            }
        }
    }

    /**
     * Fills the card from the proxy. Images load only for non-empty URLs, and size, version and
     * filing number are set only when present. The function, permission and privacy rows go
     * through LinkSpanHelper with the dialog's status-bar choice.
     */
    public final void bindProductInfo(View contentView) {
        if (dataProxy == null || contentView == null) {
            return;
        }
        String productIconUrl = dataProxy.getProductIconUrl();
        if (!TextUtils.isEmpty(productIconUrl)) {
            ImageView iconView = contentView.findViewById(R.id.yo_product_icon);
            if (iconView != null) {
                ImageLoader.load(productIconUrl).into(iconView);
            }
        }
        String imageUrl = dataProxy.getImageUrl();
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageView imageView = contentView.findViewById(R.id.yo_product_img);
            if (imageView != null) {
                ImageLoader.load(imageUrl).into(imageView);
            }
        }
        TextViewUtil.setText(dataProxy.getProductName(), contentView, R.id.yo_product_name);
        TextViewUtil.setText(dataProxy.getProductDeveloper(), contentView, R.id.yo_product_company);
        TextViewUtil.setText(dataProxy.getDescription(), contentView, R.id.yo_product_desc);
        long productFileSize = dataProxy.getProductFileSize();
        // Bytes are shown as megabytes with two decimals: 5,242,880 / 1,048,576 gives 5.00MB. A
        // size below 1 leaves the field as the layout had it.
        if (productFileSize >= 1L) {
            TextViewUtil.setText(String.format(Locale.getDefault(), "应用大小：%.2fMB", productFileSize * 1.0 / 1048576.0)
                    , contentView, R.id.yo_product_size);
        }
        String productVersionName = dataProxy.getProductVersionName();
        if (!TextUtils.isEmpty(productVersionName)) {
            TextViewUtil.setText(String.format(Locale.getDefault(), "版本：%s", productVersionName)
                    , contentView, R.id.yo_product_version);
        }
        String productIcpText = dataProxy.getProductIcpText();
        if (!TextUtils.isEmpty(productIcpText)) {
            TextViewUtil.setText(String.format(Locale.getDefault(), "备案号：%s", productIcpText)
                    , contentView, R.id.yo_product_icp);
        }

        boolean hideStatusBar = isHideStatusBar();
        LinkSpanHelper.setup(contentView, R.id.yo_product_function
                , dataProxy.getProductFunctionUrl()
                , getChildFragmentManager()
                , getString(R.string.yo_product_function)
                , dataProxy.getProductFunctionText()
                , hideStatusBar);
        LinkSpanHelper.setup(contentView, R.id.yo_product_permission
                , dataProxy.getProductPermissionUrl()
                , getChildFragmentManager()
                , getString(R.string.yo_product_permission)
                , dataProxy.getProductPermissionText()
                , hideStatusBar);
        LinkSpanHelper.setup(contentView, R.id.yo_product_privacy
                , dataProxy.getProductPrivacyUrl()
                , getChildFragmentManager()
                , getString(R.string.yo_product_privacy)
                , dataProxy.getProductPrivacyText()
                , hideStatusBar);
        contentView.findViewById(R.id.yo_close).setOnClickListener(v -> dismissAllowingStateLoss());

        // These views are used without null checks, so the layout must contain them;
        // actionCallback and onResume later update the fields set here.
        downloadUrl = dataProxy.getProductDownloadUrl();
        downloadProgress = contentView.findViewById(R.id.yo_download_progress);
        downloadProgress.setProgress(DataProxyHelper.getDownloadProgress(dataProxy));
        downloadButton = contentView.findViewById(R.id.yo_download_btn);
        downloadButton.setText(DataProxyHelper.getButtonText(dataProxy));
        downloadButton.setOnClickListener(v -> startDownload());

        deleteButton = contentView.findViewById(R.id.yo_download_delete);
        // Deleting asks first: confirming deletes the file, while the cancel choice calls
        // startDownload, which starts the download unless the state is 1, in which case it pauses.
        deleteButton.setOnClickListener(v ->
                YoConfirmDialog.showDialog(getChildFragmentManager()
                        , hideStatusBar, "要删除下载吗？", "下载已暂停，还差一点点就完成了"
                        , "确认删除", "继续下载", new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                deleteDownloadedFile();
                            }

                            @Override
                            public void onCancel() {
                                startDownload();
                            }
                        })
        );
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != dataProxy) {
            dataProxy.removeActionCallback(actionCallback);
        }
    }

    @Override
    public void onSafeDismiss() {
        super.onSafeDismiss();
        if (dialogListener != null) {
            dialogListener.onDismiss();
        }
        if (null != dataProxy) {
            // Removed here as well as in onDestroy, so the callback stops writing into the views
            // once the dialog closes.
            dataProxy.removeActionCallback(actionCallback);
        }
    }

    @Override
    public void buildWindow(Window window) {
        super.buildWindow(window);
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the window to the bottom edge at full screen width and the height of its
        // content.
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Override
    public boolean isHideStatusBar() {
        // The status bar is hidden only for ad types 3 and 1; without a proxy it stays shown.
        if (dataProxy != null) {
            int adType = dataProxy.getAdType();
            return adType == 3
                    || adType == 1;
        }
        return false;
    }

    @Override
    public boolean isRemoveBackground() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.yo_download_pre, container);
        initContentView(rootView);
        if (dialogListener != null) {
            dialogListener.onShow();
        }
        return rootView;
    }

    /**
     * Needs the proxy from setDataProxy before showing; without it the dialog dismisses and no
     * views are bound.
     */
    public final void initContentView(View contentView) {
        if (dataProxy == null) {
            // 无数据直接dismiss
            dismissAllowingStateLoss();
            return;
        }

        View dialog = contentView.findViewById(R.id.yo_product_content);
        // Slides the card up from one full card height below its place to its resting position
        // over 300 ms, and fillAfter keeps it there.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(300);
        animation.setFillAfter(true);
        dialog.startAnimation(animation);

        bindProductInfo(contentView);

        // Comes after bindProductInfo so the progress bar and buttons exist before any download
        // callback writes to them.
        if (dataProxy.getDelType() == 102) { // 102 时直接开始下载
            startDownload();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onPause() {
        super.onPause();
        // State 2 sends the next button press to the start branch of startDownload rather than the
        // pause branch.
        downloadStatus.set(2);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the button label from the proxy on return, since the download may have moved
        // on while the fragment was paused.
        if (null != downloadProgress && null != downloadButton) {
            downloadButton.setText(DataProxyHelper.getButtonText(dataProxy));
        }
    }

    public void setDataProxy(YoDataProxy dataProxy) {
        this.dataProxy = dataProxy;
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public static void showDialog(FragmentManager fragmentManager, YoDataProxy dataProxy, DialogListener dialogListener) {
        YoDownloadPreDialog dialog = new YoDownloadPreDialog();
        dialog.setDataProxy(dataProxy);
        dialog.setDialogListener(dialogListener);
        dialog.show(fragmentManager, YoDownloadPreDialog.class.getName());
    }

    /**
     * Falls back to the top activity when the context is not a FragmentActivity. Returns false
     * when there is no proxy or no usable activity, and true once the show has been requested.
     */
    public static boolean showDialog(Context context, YoDataProxy dataProxy, DialogListener dialogListener) {
        if (dataProxy == null) {
            return false;
        }
        if (!(context instanceof FragmentActivity)) {
            Activity activity = ActivityUtil.getTopActivity();
            if (activity instanceof FragmentActivity) {
                context = activity;
            } else {
                return false;
            }
        }
        FragmentActivity activity = (FragmentActivity) context;
        showDialog(activity.getSupportFragmentManager(), dataProxy, dialogListener);
        return true;
    }
}
