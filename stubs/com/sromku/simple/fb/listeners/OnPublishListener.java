// Stand-in for the Simple Facebook library's publish listener (see SimpleFacebook).
package com.sromku.simple.fb.listeners;

public interface OnPublishListener {
	void onThinking();
	void onComplete(String response);
	void onFail(String reason);
	void onException(Throwable throwable);
}
