/*
 * Sends Google Analytics events, screen views and timings, using a tracking id read from the
 * id.xml asset. onCreate must run first to set that id. Each send builds a new Tracker with
 * exception reporting on and both advertising-id collection and automatic activity tracking off.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.res.AssetManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class GoogleAnalyticsHelper {

    /**
     * Read once by onCreate and used for every tracker built afterward.
     */
    static String analytics_id;

    /*
    =================
    Google Analytics
    =================
    */

    public static Tracker createTracker() {
        // The tracker is created from AppActivity.self, so that activity must already exist.
        Tracker t = GoogleAnalytics.getInstance(AppActivity.self).newTracker(analytics_id);
        t.enableExceptionReporting(true);
        t.enableAdvertisingIdCollection(false);
        t.enableAutoActivityTracking(false);
        return t;
    }

    public static void onCreate(Activity activity) {
        analytics_id = getAnalyticsId(activity);
    }

    /**
     * Uses the same parse as the ad id but returns the first analytics_ID element's text. Without
     * that element, item(0) is null and the call throws.
     */
    public static  String getAnalyticsId(Activity activity)
    {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        DocumentBuilder db = null;
        try
        {
            db = dbf.newDocumentBuilder();
        }
        catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        }
        AssetManager am = activity.getAssets();
        Document dom = null;
        try
        {
            dom = db.parse(am.open("id.xml"));
        }
        catch (SAXException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return dom.getDocumentElement().getElementsByTagName("analytics_ID").item(0).getTextContent();
    }

    /**
     * The eventId is sent as the event action.
     */
    public static void sendEvent(String categoryId, String eventId, String label, long value) {
        Tracker t = createTracker();
        t.send(new HitBuilders.EventBuilder()
                .setCategory(categoryId)
                .setAction(eventId)
                .setLabel(label)
                .setValue(value)
                .build());
    }

    public static void sendScreen(String screenName) {
        Tracker t = createTracker();
        // The screen name is set on the tracker before the hit is built, so the view hit carries
        // it.
        t.setScreenName(screenName);
        t.send(new HitBuilders.AppViewBuilder().build());
    }

    /**
     * The name is sent as the timing variable and the elapsed milliseconds as its value.
     */
    public static void sendTimer(String category, String name, String label, long timeInMilliseconds) {
        Tracker t = createTracker();
        t.send(new HitBuilders.TimingBuilder()
                .setCategory(category)
                .setValue(timeInMilliseconds)
                .setVariable(name)
                .setLabel(label)
                .build());
    }

}
