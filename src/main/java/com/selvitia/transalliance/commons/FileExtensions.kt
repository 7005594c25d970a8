/*
 * Adds two File extensions: one streams an input into the receiver file, and the other empties the
 * file at a given path.
 */
package com.selvitia.transalliance.commons

import java.io.File
import java.io.FileWriter
import java.io.InputStream
import java.io.PrintWriter

internal fun File.copyInputStreamToFile(inputStream: InputStream) {
    // use closes both streams, even when copying throws, so the caller's input stream is closed
    // here.
    inputStream.use { input ->
        this.outputStream().use { fileOut ->
            input.copyTo(fileOut)
        }
    }
}

fun File.clearTheFile(fileName: String) {
    // With append false, the file named fileName is truncated to zero length, and created if it is
    // absent.
    val fileWriter = FileWriter(fileName, false)
    val printWriter = PrintWriter(fileWriter, false)
    printWriter.flush()
    printWriter.close()
    fileWriter.close()
}
