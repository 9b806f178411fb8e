/*
 * Stand-in for Firebase Storage (not served by the registry): only the members the app calls.
 * putFile reads the file through the app's ContentResolver, PUTs its bytes to
 * <server>storage/<path> on a background thread and keeps the "url" the server answers.
 */
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;

public class StorageReference {
  private final String path;
  private volatile String downloadUrl;

  StorageReference(String path) {
    this.path = path;
  }

  public StorageReference child(String pathString) {
    return new StorageReference(path.isEmpty() ? pathString : path + "/" + pathString);
  }

  private String location() {
    String server = System.getProperty("newsapp.server");
    return (server != null ? server : "https://firebasestorage.googleapis.com/") + "storage/" + path;
  }

  /** Completes with the uploaded file's URL, or fails with the upload's exception. */
  public Task<Uri> putFile(Uri uri) {
    TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
    new Thread(() -> {
      try {
        byte[] bytes;
        try (InputStream in = FirebaseApp.getInstance().getApplicationContext()
            .getContentResolver().openInputStream(uri)) {
          bytes = readAll(in);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(location()).openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/octet-stream");
        try (OutputStream out = connection.getOutputStream()) {
          out.write(bytes);
        }
        if (connection.getResponseCode() / 100 != 2) {
          throw new IOException("upload failed: HTTP " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
          downloadUrl = new JSONObject(new String(readAll(in), StandardCharsets.UTF_8)).getString("url");
        }
        source.setResult(Uri.parse(downloadUrl));
      } catch (Exception e) {
        source.setException(e);
      }
    }).start();
    return source.getTask();
  }

  private static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    byte[] chunk = new byte[8192];
    for (int n; (n = in.read(chunk)) != -1; ) {
      buffer.write(chunk, 0, n);
    }
    return buffer.toByteArray();
  }

  /** The URL the upload answered, or where this path would be served if nothing was uploaded. */
  public Task<Uri> getDownloadUrl() {
    return Tasks.forResult(Uri.parse(downloadUrl != null ? downloadUrl : location()));
  }
}
