/*
 * Activates Yandex Metrica with the shared key when the application starts, then turns on
 * automatic activity tracking.
 */
package com.valnelor.trickszombietsunami;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;

public class YandexZombieTsunami extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        YandexMetrica.activate(getApplicationContext(), Constants.YANDEX_KEY);
        YandexMetrica.enableActivityAutoTracking(this);
    }
}
