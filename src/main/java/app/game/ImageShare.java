/*
 * Shares an image file through the Android chooser. shareImage first checks the storage
 * permission, then copies the file into the shared image store as a PNG and sends its content URI
 * with ACTION_SEND. On Android 9 and below, an attempt made without the write permission asks for
 * it and then fails, so the user has to share again once the permission is granted.
 */
package app.game;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.badlogic.gdx.backends.android.AndroidApplication;

import app.share.ImageSharer;

import java.io.File;
import java.io.OutputStream;

public class ImageShare implements ImageSharer {
  private final AndroidApplication activity;

  public ImageShare(AndroidApplication activity) {
    this.activity = activity;
  }

  /**
   * Any failure while saving is wrapped in ShareException, so callers catch a single type. The
   * chooser is started only after a URI exists.
   */
  private void launchShareIntent(File file) throws ShareException {
    Uri imageUri;
    try {
      imageUri = saveImageToGallery(file);
    } catch (Exception e) {
      throw new ShareException(e);
    }
    Intent shareIntent = new Intent(Intent.ACTION_SEND);
    shareIntent.setType("image/png");
    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
    activity.startActivity(Intent.createChooser(shareIntent, "ExampleGame"));
  }

  private void checkStoragePermission() throws ShareException {
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
      return;
    }
    if (ContextCompat.checkSelfPermission(
            activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(
          activity,
          new String[] {android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
          10101019);
      // Throwing here stops the share, because the answer to the permission dialog arrives later
      // through the activity callback.
      throw new ShareException(
          new IllegalStateException("Write to external storage permission not granted yet."));
    }
  }

  /**
   * Inserts a new image row that has only a title and a MIME type, then decodes the file into a
   * Bitmap and writes it into that row as a PNG at quality 100. The try-with-resources block
   * closes the stream even if compression throws. Each call adds another row under the same title.
   */
  private Uri saveImageToGallery(File tempFile) throws Exception {
    ContentResolver contentResolver = activity.getContentResolver();
    ContentValues contentValues = new ContentValues();
    String displayName = "examplegame-tmp-share";
    String mimeType = "image/png";
    contentValues.put(MediaStore.MediaColumns.TITLE, displayName);
    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
    final Uri uri =
        contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    try (OutputStream stream = contentResolver.openOutputStream(uri)) {
      Bitmap bitmap = BitmapFactory.decodeFile(tempFile.getPath());
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
    return uri;
  }

  @Override
  public void shareImage(File file) throws ShareException {
    // The order matters: the permission check must throw before anything is written to the image
    // store.
    checkStoragePermission();
    launchShareIntent(file);
  }
}
