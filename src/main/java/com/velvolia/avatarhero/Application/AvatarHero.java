/*
 * Runs once per process at startup and wires up app-wide services in a fixed order: StrictMode in
 * debuggable builds, Crashlytics, a URL-connection cache default, a static application context,
 * the preferences cache, sounds, themes, the portrait maker and the SimpleFacebook configuration.
 * It also implements ApplicationInterfaces, returning the preferences file name and a change-log
 * id.
 */
package com.velvolia.avatarhero.Application;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.StrictMode;

import com.crashlytics.android.Crashlytics;
import com.sromku.simple.fb.Permission;
import com.sromku.simple.fb.SimpleFacebook;
import com.sromku.simple.fb.SimpleFacebookConfiguration;
import com.velvolia.avatarhero.Interfaces.ApplicationInterfaces;
import com.velvolia.avatarhero.R;
import com.velvolia.avatarhero.Singletons.SoundManager;
import com.velvolia.avatarhero.Singletons.ThemeManager;
import com.velvolia.core.Avatar.Singleton.PortraitMaker;
import com.velvolia.core.Singletons.PrefsCacheManager;

import io.fabric.sdk.android.Fabric;

public class AvatarHero extends Application implements ApplicationInterfaces {

	private final static String LOG_TAG = AvatarHero.class.getName();
	
	public static Context context;
	
	public void onCreate() {
		// Called before super.onCreate, so in debuggable builds the StrictMode policies are
		// already set while the rest of startup runs.
		StrictModeWrapper.init(getApplicationContext());
		super.onCreate();
		
		Fabric.with(this, new Crashlytics());
		
		//workaround
		new FsckGoogleMemoryLeaks(null);
		
		// Static, holding the application context, which lives as long as the process.
		context = this.getApplicationContext();
		
        //Initialize the PrefCacheManager from SharedPrefsCacheManager
        PrefsCacheManager sharedPrefs = PrefsCacheManager.getInstance();
        // The file name comes from getSharedPrefsCacheManagerFilename, which reads a string
        // resource.
        sharedPrefs.initialize(this, getSharedPrefsCacheManagerFilename());
        
	    // The instance is created first, then loadSounds registers the three named clips.
	    SoundManager.createUniqueInstance(this);
		SoundManager.loadSounds();
		
        //Init ThemeManager
        ThemeManager themeManager = ThemeManager.getInstance();
        themeManager.initialize(this);

        PortraitMaker portraitMaker = PortraitMaker.getInstance();
        portraitMaker.initialize(this);
        
    	 
        SimpleFacebookConfiguration.Builder mSimpleFacebookConfigurationBuilder = new SimpleFacebookConfiguration.Builder();
        // The app id is read from a string resource; the only permission requested is
        // PUBLISH_ACTION.
        mSimpleFacebookConfigurationBuilder.setAppId(getString(R.string.facebook_app_id));
        mSimpleFacebookConfigurationBuilder.setNamespace("avatarhero");
        mSimpleFacebookConfigurationBuilder.setPermissions(new Permission[] {
                Permission.PUBLISH_ACTION });
        SimpleFacebookConfiguration mSimpleFacebookConfiguration = mSimpleFacebookConfigurationBuilder.build();
        // The setter is static, so the configuration is stored once for later SimpleFacebook use.
        SimpleFacebook.setConfiguration(mSimpleFacebookConfiguration);        
	}
	
	static class StrictModeWrapper {
		@TargetApi(Build.VERSION_CODES.GINGERBREAD)
		public static void init(Context context) {
			// Does nothing when the context is null or the SDK is below Gingerbread.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD && context != null) {
				// Only a debuggable build has this bit set; for any other build the AND gives 0
				// and no policy is set.
				if (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
					StrictMode.setThreadPolicy(
							new StrictMode.ThreadPolicy.Builder()
							.detectAll()
							.build());
					StrictMode.setVmPolicy(
							new StrictMode.VmPolicy.Builder()
							.detectAll()
							.build()
                           );
				}
			}
		}		
	}

	@Override
	public String getSharedPrefsCacheManagerFilename() {
		return getResources().getString(R.string.app_name_for_SharedPrefs);
	}

	@Override
	public int getChangeLogRawFileResourceID() {
		// Returns 0 instead of a raw resource id.
		return 0;
	}
	
}
