/*
 * Shows a title and body text with a close button in a dialog fragment. showDialog stores the
 * values before showing, and onCreateView binds them into the inflated layout.
 */
package com.quaralix.sdk.core.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.quaralix.sdk.multi.pack.R;
import com.quaralix.sdk.BaseDialog;

public class YoTextDialog extends BaseDialog {

    /**
     * Hides the status bar by default unless setData passes false.
     */
    public boolean hideStatusBar = true;
    public String title;
    public String content;

    @Override
    public boolean isHideStatusBar() {
        return hideStatusBar;
    }

    @Override
    public boolean isRemoveBackground() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.yo_text, container);
        bindViews(rootView);
        return rootView;
    }

    /**
     * The layout must hold both text views and the close view, since none of them is null-checked;
     * closing dismisses with state loss allowed.
     */
    public final void bindViews(View targetView) {
        TextView dialogTitle = targetView.findViewById(R.id.yo_dialog_title);
        TextView dialogContent = targetView.findViewById(R.id.yo_dialog_content);
        dialogTitle.setText(title);
        dialogContent.setText(content);
        targetView.findViewById(R.id.yo_close).setOnClickListener(v -> dismissAllowingStateLoss());
    }

    /**
     * Must be called before the dialog is shown, because the values are only read when
     * onCreateView binds the views.
     */
    public void setData(boolean hideStatusBar, String title, String content) {
        this.hideStatusBar = hideStatusBar;
        this.title = title;
        this.content = content;
    }

    public static void showDialog(FragmentManager fragmentManager, boolean hideStatusBar, String title, String content) {
        YoTextDialog dialog = new YoTextDialog();
        dialog.setData(hideStatusBar, title, content);
        dialog.show(fragmentManager, YoTextDialog.class.getName());
    }
}
