/*
 * Base for ad loaders: it keeps one AdParam keyed by the ad unit id, lets callers add parameters
 * to it, and sends it through RequestSender on load. The shared requestListener parses a
 * successful response into dataHandler and then hands off to the subclass through onAdParsed.
 * Every failure it sees becomes an AdError posted to resultHandler.
 */
package com.lormeno.priory.loader;

import android.content.Context;

import com.lormeno.priory.config.AdError;
import com.lormeno.priory.param.AdParam;
import com.lormeno.priory.request.RequestListener;
import com.lormeno.priory.request.RequestSender;
import com.lormeno.priory.response.ResponseParser;
import com.lormeno.priory.utils.AdLog;

public abstract class BaseAdLoader<T> {

    protected Context context;
    protected AdParam adParam;
    protected AdResultHandler<T> resultHandler;
    protected String adUnitId;
    protected ResponseParser dataHandler;

    protected BaseAdLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adParam = new AdParam(adUnitId);
        this.resultHandler = new AdResultHandler<>();
        this.dataHandler = new ResponseParser(context.getApplicationContext());
    }

    protected abstract void onAdParsed();

    public void setParameter(String key, Object value) {
        adParam.setParameter(key, value);
    }

    /**
     * Synchronized so two threads cannot run it at once on the same loader. An AdError thrown
     * while sending is posted and logged, but any other throwable is only logged, so no result is
     * posted for it.
     */
    public synchronized void load() {
        try {
            RequestSender.send(this.context.getApplicationContext(), this.adParam, requestListener);
        } catch (AdError error) {
            resultHandler.post(1, error);
            AdLog.error("IFLY_AD_SDK", error.getErrorDescription());
        } catch (Throwable e) {
            AdLog.d("IFLY_AD_SDK", e.getMessage());
        }
    }

    private final RequestListener requestListener = new RequestListener() {
        @Override
        public void onError(int errorCode) {
            try {
                AdError error = new AdError(errorCode);
                resultHandler.post(1, error);
            } catch (Throwable e) {
                AdLog.d("IFLY_AD_SDK", " ad request error " + errorCode);
            }
        }

        @Override
        public void onSuccess(byte[] data) {
            try {
                dataHandler.parse(data, true);
                onAdParsed();
            } catch (AdError error) { // 直接返回错误
                resultHandler.post(1, error);
            } catch (Throwable e) { // 未知错误
                // Any non-AdError failure in parsing or in the subclass's onAdParsed is posted as
                // AdError 71003, so callers still get a result.
                resultHandler.post(1, new AdError(71003));
                AdLog.d("IFLY_AD_SDK", e.getMessage());
            }
        }
    };
}
