/* Stand-in for the YD SaaS mediation SDK (com.yd.saas, outside the project's own com.yd.saas.bd), which no registry serves: only the members its callers use. */
package com.yd.saas.base.custom.template;

import android.content.Context;
import android.view.View;

import com.yd.saas.base.custom.CustomBaseAdapter;

import java.util.List;
import java.util.Map;

/** A template (native express) adapter: the events carry the ad's index, and the closed ad's view. */
public abstract class CustomTemplateAdapter extends CustomBaseAdapter<CustomTemplateAdapter.EventListener> {
    public interface EventListener {
        void onTemplateAdShow(int index);

        void onTemplateAdClicked(int index);

        void onTemplateAdClose(View view);
    }

    public abstract void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra);

    public abstract List<View> getTemplateView();
}
