package com.jalsavik;

import org.osmdroid.tileprovider.modules.NetworkAvailabliltyCheck;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * This machine has no network: osmdroid's network check says so (set for every test and the
 * launcher in robolectric.properties), so a map shown here asks no tile server for tiles.
 */
@Implements(NetworkAvailabliltyCheck.class)
public class ShadowOfflineNetwork {
    @Implementation
    protected boolean getNetworkAvailable() {
        return false;
    }
}
