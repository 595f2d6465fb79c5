// Stand-in for PictureSelector 2.2 (com.luck.picture.lib): the served release has another API and
// is androidx-based.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures through the system: the gallery is ACTION_GET_CONTENT, the camera
 * ACTION_IMAGE_CAPTURE, both started for a result from the given activity;
 * {@link #obtainMultipleResult(Intent)} turns that result into local files.
 */
public final class PictureSelector {

    private static final String TAG = "PictureSelector";
    /** Where content handed back by another app is copied to a file; set by create(). */
    private static Context appContext;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /** For openExternalPreview, shown in this theme. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(activity, 0, false).theme(themeStyleId);
    }

    /**
     * This stub hands the file to whatever app views video through ACTION_VIEW and only logs when
     * none starts, unlike PictureSelector 2.2, which plays it in its own player screen.
     */
    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(path)), type));
        } catch (RuntimeException e) {
            Log.w(TAG, "no player for " + path, e);
        }
    }

    /**
     * This stub starts the system picker or camera, unlike PictureSelector 2.2, which opens its
     * own picker screen for the result.
     */
    static void startForResult(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app for " + intent, e);
        }
    }

    /**
     * The media in a picker's result: the picked files (content is copied into the cache first),
     * or the camera's picture saved as a JPEG. Null when the result holds none.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // This stub returns null when there is no data or no pick, where PictureSelector 2.2
        // returns an empty list. It also reads the picks from the intent's ClipData or data URI,
        // not from a list placed in the extras by the library's own screen.
        if (data == null) {
            return null;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<LocalMedia> result = new ArrayList<>();
        for (Uri uri : uris) {
            LocalMedia media = toLocalMedia(uri);
            if (media != null) {
                result.add(media);
            }
        }
        Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
        if (result.isEmpty() && thumbnail instanceof Bitmap && appContext != null) {
            File file = cacheFile("jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
                result.add(new LocalMedia(file.getPath(), "image/jpeg"));
            } catch (IOException e) {
                Log.w(TAG, "cannot save the camera picture", e);
            }
        }
        return result.isEmpty() ? null : result;
    }

    private static LocalMedia toLocalMedia(Uri uri) {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new LocalMedia(uri.getPath(), typeOf(uri.getPath()));
        }
        if (appContext == null) {
            return null;
        }
        ContentResolver resolver = appContext.getContentResolver();
        String type = resolver.getType(uri);
        if (type == null) {
            type = typeOf(uri.getLastPathSegment());
        }
        File file = cacheFile(type.substring(type.indexOf('/') + 1));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new LocalMedia(file.getPath(), type);
        } catch (IOException e) {
            Log.w(TAG, "cannot read " + uri, e);
            return null;
        }
    }

    private static String typeOf(String name) {
        String type = name == null ? null : URLConnection.guessContentTypeFromName(name);
        return type == null ? "image/jpeg" : type;
    }

    private static File cacheFile(String extension) {
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1e6) + "." + extension);
    }
}
