// Stand-in for the Simple Facebook library's privacy setting (see SimpleFacebook).
package com.sromku.simple.fb.entities;

public class Privacy {

	public enum PrivacySettings {
		ALL_FRIENDS
	}

	private PrivacySettings privacySettings;

	public static class Builder {
		private final Privacy privacy = new Privacy();

		public Builder setPrivacySettings(PrivacySettings privacySettings) {
			privacy.privacySettings = privacySettings;
			return this;
		}

		public Privacy build() {
			return privacy;
		}
	}
}
