/*
 * Fetches the text body of a URL with a plain GET request. fetch opens the connection and hands
 * its buffered input stream to readStream, which returns the text; any failure is logged under TAG
 * and fetch returns null.
 */
package app.poster.background;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class HttpTextFetcher {

    public static final String TAG = "a";

    // Reads the whole stream line by line; on a read error the text read so far is returned.
    public final String readStream(InputStream inputStream) {
        // InputStreamReader is built without a charset, so bytes are decoded with the platform
        // default.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String str;
        StringBuilder stringBuilder = new StringBuilder();

        try {
            while ((str = bufferedReader.readLine()) != null) {
                // readLine drops each line terminator, so every line, the last one included, ends
                // with a single '\n': "a\r\nb" comes back as "a\nb\n".
                stringBuilder.append(str).append('\n');
            }
            try {
                inputStream.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        } catch (IOException e) {
            e.printStackTrace();
            try {
                inputStream.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        } catch (Throwable th) {
            // Any other throwable still closes the stream, then propagates to the caller.
            try {
                inputStream.close();
            } catch (IOException e3) {
                e3.printStackTrace();
            }
            throw th;
        }
        return stringBuilder.toString();
    }

    public String fetch(String urlString) {

        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(urlString).openConnection();
            connection.setRequestMethod("GET");
            // HttpURLConnection.getInputStream throws IOException for error status codes, so those
            // responses end in the null return.
            return readStream(new BufferedInputStream(connection.getInputStream()));
        } catch (MalformedURLException e) {
            Log.e(TAG, "MalformedURLException: " + e.getMessage());
        } catch (ProtocolException e) {
            Log.e(TAG, "ProtocolException: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "IOException: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }
        return null;
    }
}
