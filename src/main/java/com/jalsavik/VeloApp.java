/*
 * Application subclass that, at process start, stores itself in a static field, creates the ride
 * and settings stores, and points the map library's user agent and tile cache at subdirectories of
 * the app cache directory. Other components reach the stores through instance, so they depend on
 * onCreate having run first.
 */
package com.jalsavik;

import android.app.Application;

import java.io.File;

import org.osmdroid.config.Configuration;
import org.osmdroid.config.IConfigurationProvider;

import unnamed.FileUtils;
import unnamed.IntrinsicsKt;
import unnamed.RideStore;
import unnamed.SettingsStore;

public final class VeloApp extends Application {
    public static VeloApp instance;

    public RideStore store;

    public SettingsStore settings;

    /**
     * Returns the ride store, or throws if onCreate has not assigned it yet.
     */
    public final RideStore getStore() {
        RideStore rideStore = this.store;
        if (rideStore == null) {
            IntrinsicsKt.throwUninitialized("store");
            throw null;
        }
        return rideStore;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        this.store = new RideStore(this);
        this.settings = new SettingsStore(this);
        IConfigurationProvider mapConfig = Configuration.getInstance();
        mapConfig.setUserAgentValue(getPackageName());
        File baseCacheDir = getCacheDir();
        mapConfig.setOsmdroidBasePath(FileUtils.resolveChild(baseCacheDir, "osmdroid"));
        File tileCacheDir = getCacheDir();
        mapConfig.setOsmdroidTileCache(FileUtils.resolveChild(tileCacheDir, "osmdroid/tiles"));
    }
}
