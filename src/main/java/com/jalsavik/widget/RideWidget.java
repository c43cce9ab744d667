/*
 * Home-screen widget: every update pushes RideWidgetHelper's views (idle or recording) to the
 * placed instances.
 */
package com.jalsavik.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import unnamed.RideWidgetHelper;

public final class RideWidget extends AppWidgetProvider {
    public static final int stable = 0;

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        appWidgetManager.updateAppWidget(appWidgetIds, RideWidgetHelper.buildWidgetViews(context));
    }
}
