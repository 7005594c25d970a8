/*
 * Sends one text to the Cloud Translation v3 API and prints each translated text to standard
 * output, returning nothing. The Context overload forwards to the project-id overload, which
 * builds a request and closes its client after the call.
 */
package com.selvitia.transalliance.commons

import android.content.Context
import com.google.cloud.translate.v3.LocationName
import com.google.cloud.translate.v3.TranslateTextRequest
import com.google.cloud.translate.v3.TranslationServiceClient
import java.io.IOException

object TranslateText {

    @Throws(IOException::class)
    fun translateText(context: Context, desText: String?, target: String?) {
        // Passes a fixed project id and reorders the arguments: the target comes before the text
        // here.
        translateText(
                "your-project-id",
                target,
                desText
        )
    }

    @Throws(IOException::class)
    fun translateText(projectId: String?, targetLanguage: String?, text: String?) {
        try {
            TranslationServiceClient.create().use { translationServiceClient ->
                val parent = LocationName.of(projectId, "global").toString()

                val request =
                        TranslateTextRequest.newBuilder()
                                .setParent(parent)
                                .setMimeType("text/plain")
                                .setTargetLanguageCode(targetLanguage)
                                .addContents(text)
                                .build()
                val response = translationServiceClient.translateText(request)

                // Display the translation for each input text provided
                for (translation in response.translationsList) {
                    System.out.printf("Translated text: %s\n", translation.translatedText)
                }
            }
        } catch (e: Exception) {
            println(e.message)
        }
    }
}
