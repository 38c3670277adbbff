/*
 * Turns a raw request result into a callback. A null JSON object gives error 833, a non-zero
 * resultCode gives that code with resultInfo, and 0 passes the parsed AdResponse to the data
 * callback. The shown constructor always sets isAdDataValid to false, and that flag is passed on
 * to CallbackDispatcher.
 */
package com.quaralix.sdk;

import org.json.JSONObject;

public final class JsonResponseHandler implements RequestCallback {
	public final boolean isAdDataValid;
	public final ErrorCallback listenerCallback;
	public final DataCallback dataCallback;

	@Override
	public final void onSuccess(Object obj) {
		JSONObject json = (JSONObject) obj;
		if (json == null) {
			CallbackDispatcher.dispatchError(this.isAdDataValid, this.listenerCallback, 833, "接口返回JSON数据异常");
			return;
		}
		// optInt returns 0 when the key is missing, so a response without resultCode is handled as
		// success.
		int resultCode = json.optInt("resultCode");
		if (resultCode != 0) {
			CallbackDispatcher.dispatchError(this.isAdDataValid, this.listenerCallback, resultCode, json.optString("resultInfo"));
			return;
		}
		// With no data callback a successful response is dropped.
		if (this.dataCallback != null) {
			AdResponse response = AdResponseParser.parse(json);
			CallbackDispatcher.dispatchSuccess(this.isAdDataValid, this.dataCallback, response);
		}
	}

	public JsonResponseHandler(ErrorCallback errorCallback, DataCallback callback) {
		this.isAdDataValid = false;
		this.listenerCallback = errorCallback;
		this.dataCallback = callback;
	}

	@Override
	public final void onFailure(int code, String message) {
		CallbackDispatcher.dispatchError(this.isAdDataValid, this.listenerCallback, code, message);
	}
}
