/*
 * Lets the application supply its preferences file name and change-log resource id.
 */
package com.velvolia.avatarhero.Interfaces;

public interface ApplicationInterfaces {
	public String getSharedPrefsCacheManagerFilename();
	public int getChangeLogRawFileResourceID();
}
