// Stand-in for the Simple Facebook library's permissions (see SimpleFacebook).
package com.sromku.simple.fb;

public enum Permission {
	PUBLISH_ACTION
}
