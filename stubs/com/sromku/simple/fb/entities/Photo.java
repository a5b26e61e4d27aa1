// Stand-in for the Simple Facebook library's photo (see SimpleFacebook).
package com.sromku.simple.fb.entities;

import android.graphics.Bitmap;

public class Photo {

	private Bitmap image;
	private String name;
	/**
	 * This stub never reads privacy, while the real library sends it with the published photo.
	 */
	private Privacy privacy;

	public Bitmap getImage() {
		return image;
	}

	public String getName() {
		return name;
	}

	public static class Builder {
		private final Photo photo = new Photo();

		public Builder setImage(Bitmap image) {
			photo.image = image;
			return this;
		}

		public Builder setName(String name) {
			photo.name = name;
			return this;
		}

		public Builder setPrivacy(Privacy privacy) {
			photo.privacy = privacy;
			return this;
		}

		public Photo build() {
			return photo;
		}
	}
}
