/*
 * Supplies the empty-state layout resource to the base state layout when it creates its view.
 */
package unnamed;

import statelayout.BaseStateLayout;

import com.ex.videosdk.R;

/**
 * 空页面（记得加相应的描述和触发操作）
 */
public final class EmptyStateLayout extends BaseStateLayout {


    @Override
    public int onCreateView() {
        return R.layout.evs_layout_empty;
    }
}
