/*
 * Builds the Gson used for the API models and registers one adapter that writes OffsetDateTime as
 * an ISO offset string and reads it back. Each new JSON builds its own Gson, and setGson swaps it
 * and returns this for chaining. The adapter formats and parses with the same formatter, and
 * setFormat replaces it for both directions.
 */
package io.swagger.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

/**
 * Holds the Gson instance used to (de)serialize the API models, with an adapter for
 * org.threeten.bp.OffsetDateTime.
 */
public class JSON {
  private Gson gson;
  private OffsetDateTimeTypeAdapter offsetDateTimeTypeAdapter = new OffsetDateTimeTypeAdapter();

  public JSON() {
    gson = new GsonBuilder()
      .registerTypeAdapter(OffsetDateTime.class, offsetDateTimeTypeAdapter)
      .create();
  }

  /**
   * Get Gson.
   *
   * @return Gson
   */
  public Gson getGson() {
    return gson;
  }

  /**
   * Set Gson.
   *
   * @param gson Gson
   * @return JSON
   */
  public JSON setGson(Gson gson) {
    this.gson = gson;
    return this;
  }

  /**
   * Gson TypeAdapter for JSR310 OffsetDateTime type
   */
  public static class OffsetDateTimeTypeAdapter extends TypeAdapter<OffsetDateTime> {

    private DateTimeFormatter formatter;

    public OffsetDateTimeTypeAdapter() {
      this(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
    }

    public OffsetDateTimeTypeAdapter(DateTimeFormatter formatter) {
      this.formatter = formatter;
    }

    public void setFormat(DateTimeFormatter dateFormat) {
      this.formatter = dateFormat;
    }

    @Override
    public void write(JsonWriter out, OffsetDateTime date) throws IOException {
      if (date == null) {
        out.nullValue();
      } else {
        // With the default formatter, a zero offset prints as Z.
        out.value(formatter.format(date));
      }
    }

    @Override
    public OffsetDateTime read(JsonReader in) throws IOException {
      // The null token must be consumed; otherwise the reader would stay on it and the next read
      // would fail.
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      String date = in.nextString();
      // "+0000" (no colon) is not accepted by ISO_OFFSET_DATE_TIME; "Z" and "+01:00" are.
      if (date.endsWith("+0000")) {
        // The last five characters are replaced, so a value ending in T08:30:00+0000 becomes
        // T08:30:00Z, which the default formatter reads as UTC.
        date = date.substring(0, date.length() - 5) + "Z";
      }
      try {
        return OffsetDateTime.parse(date, formatter);
      } catch (DateTimeParseException e) {
        // Wrapping it as a JsonParseException makes Gson report the bad value, as it stood after
        // the rewrite, as a parse error.
        throw new JsonParseException("Invalid OffsetDateTime: " + date, e);
      }
    }
  }
}
