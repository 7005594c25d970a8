/*
 * Gives a context whose resources use a chosen language. wrap reads the current locale from the
 * resource configuration. When a non-empty language differs from that locale, it sets the
 * process-wide default locale and writes the new locale into the configuration. It then always
 * creates a configuration context from it. The helper pairs separate the locale-list API from N
 * onward from the older single locale field.
 */
package com.selvitia.transalliance

import android.annotation.TargetApi
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import java.util.Locale

class MyContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        fun wrap(context: Context, language: String): ContextWrapper {

            val res = context.resources
            var configuration = res.configuration
            val sysLocale = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                getSystemLocale(configuration)
            } else {
                getSystemLocaleLegacy(configuration)
            }

            // An empty language, or one equal to the current locale's language (for example "fr"
            // on a French system), leaves the configuration unchanged.
            if (language != "" && sysLocale.language != language) {
                val locale = Locale(language)
                // This changes the default locale for the whole process, not just for the returned
                // context.
                Locale.setDefault(locale)

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setSystemLocale(configuration, locale)
                } else {
                    setSystemLocaleLegacy(configuration, locale)
                }
            }


            // A new wrapper is returned even when nothing changed, so callers always get a
            // MyContextWrapper.
            val newContext = context.createConfigurationContext(configuration)
            return MyContextWrapper(newContext)
        }

        @SuppressWarnings("deprecation")
        fun getSystemLocaleLegacy(config: Configuration): Locale {
            return config.locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        fun getSystemLocale(config: Configuration): Locale {
            // Index 0 is the top-priority locale of the list.
            return config.locales[0]
        }

        @SuppressWarnings("deprecation")
        fun setSystemLocaleLegacy(config: Configuration, locale: Locale?) {
            config.locale = locale
        }

        @TargetApi(Build.VERSION_CODES.N)
        fun setSystemLocale(config: Configuration, locale: Locale?) {
            config.setLocale(locale)
        }


    }
}
