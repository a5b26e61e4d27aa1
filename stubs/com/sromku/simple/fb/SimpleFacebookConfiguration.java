// Stand-in for the Simple Facebook library's configuration (see SimpleFacebook).
package com.sromku.simple.fb;

import java.util.Arrays;
import java.util.List;

public class SimpleFacebookConfiguration {

	/**
	 * This stub stores the app id but never reads it, whereas the real library uses it to sign in.
	 */
	private String appId;
	private String namespace;
	private List<Permission> permissions;

	List<Permission> getPermissions() {
		return permissions;
	}

	public static class Builder {
		private final SimpleFacebookConfiguration configuration = new SimpleFacebookConfiguration();

		public Builder setAppId(String appId) {
			configuration.appId = appId;
			return this;
		}

		public Builder setNamespace(String namespace) {
			configuration.namespace = namespace;
			return this;
		}

		public Builder setPermissions(Permission[] permissions) {
			configuration.permissions = Arrays.asList(permissions);
			return this;
		}

		public SimpleFacebookConfiguration build() {
			return configuration;
		}
	}
}
