/*
 * Callback for reporting a progress message with a current progress value.
 */
package com.velvolia.avatarhero.Listeners;

public interface UpdateProgressBarListener {
	public void setProgressMessage(String message, Integer currentProgress);
}
