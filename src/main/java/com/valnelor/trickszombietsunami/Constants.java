/*
 * Holds the keys that the Appodeal and Yandex Metrica SDKs receive at startup.
 */
package com.valnelor.trickszombietsunami;

public class Constants {
    public static final String APPODEAL_KEY = "YOUR_APPODEAL_APP_KEY";
    public static final String YANDEX_KEY = "YOUR_YANDEX_METRICA_API_KEY";
}
