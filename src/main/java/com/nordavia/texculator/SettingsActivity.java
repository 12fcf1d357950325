/*
 * Shows a settings screen with three byte counts: an estimate of the stored preference strings,
 * the app cache, and the files in Pictures/KawaiiWalls that WallpaperFilter accepts. Each count is
 * computed at once on the main thread. A Handler then shows it one second later, and until then a
 * spinner stands in place of the text. The reset-preferences and clear-cache buttons call the
 * matching update method again, so the shown size refreshes. formatSize turns every count into its
 * label, and deleteRecursively empties the cache.
 */
package com.nordavia.texculator;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import settings.DownloadSizeTask;
import settings.WallpaperFilter;

import base.BaseActivity;

import toast.ToastHelper;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class SettingsActivity extends BaseActivity {

    public LinearLayout backButton;
    public LinearLayout resetPrefButton;
    public LinearLayout clearCacheButton;

    public ProgressBar appCacheProgress;
    public ProgressBar thumbCacheProgress;
    public ProgressBar downCacheProgress;

    public TextView appCacheSize;
    public TextView thumbCacheSize;
    public TextView downloadLocation;
    public TextView downCacheSize;

    /**
     * Filled in onCreate with the files in the save folder that WallpaperFilter accepts. It stays
     * empty when that folder is missing, unlistable or empty.
     */
    public final List<File> wallpaperFiles = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_settings);

        backButton = findViewById(R.id.back_btn);
        resetPrefButton = findViewById(R.id.btn_reset_pref);
        clearCacheButton = findViewById(R.id.btn_clear_cache);
        LinearLayout clearDownloadButton = findViewById(R.id.btn_clear_downloads);

        appCacheProgress = findViewById(R.id.app_cache_progress);
        thumbCacheProgress = findViewById(R.id.thumb_cache_progress);
        downCacheProgress = findViewById(R.id.down_cache_progress);

        appCacheSize = findViewById(R.id.app_cache_size);
        thumbCacheSize = findViewById(R.id.thumb_cache_size);
        downloadLocation = findViewById(R.id.download_location);
        downCacheSize = findViewById(R.id.down_cache_size);

        // Each call shows its own spinner at once and posts the final text one second later.
        updateAppCacheSize();
        updateThumbCacheSize();

        // The spinner stays visible until the delayed DownloadSizeTask or the branch for a missing,
        // unlistable or empty folder below changes it.
        downCacheProgress.setVisibility(View.VISIBLE);
        downCacheSize.setVisibility(View.GONE);

        File saveDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "KawaiiWalls");
        // A missing or unlistable folder gives a null listing; it and an existing empty folder skip
        // this branch and show "0 B".
        File[] listing = saveDir.listFiles();
        if (saveDir.exists() && saveDir.isDirectory() && listing != null && listing.length > 0) {
            // The unfiltered listing above only checks that the folder has any entries at all. If
            // none of them pass the filter, files is an empty array and the total stays 0.
            File[] files = saveDir.listFiles(new WallpaperFilter(this));

            if (files != null) {
                wallpaperFiles.addAll(Arrays.asList(files));
                long totalSize = 0L;

                for (File file : files) {
                    try {
                        // A file can vanish between the listing and this check. Each such file
                        // raises its own toast and adds nothing to the total.
                        if (file.exists()) {
                            totalSize += file.length();
                        } else {
                            ToastHelper.show(this, "File not exists!", Toast.LENGTH_SHORT, "INFO", Gravity.BOTTOM, 0, 20);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // For example, three files of 1,048,576 bytes each add up to 3,145,728, which
                // formats as "3 MB".
                String formattedSize = formatSize(totalSize);

                // The no-argument Handler posts to the calling thread's looper, here the main one.
                // DownloadSizeTask receives the text that is already formatted.
                new Handler().postDelayed(new DownloadSizeTask(SettingsActivity.this, formattedSize), 1000L);
            }
        } else {
            downCacheSize.setText("0 B");
            downCacheProgress.setVisibility(View.GONE);
            downCacheSize.setVisibility(View.VISIBLE);
        }

        // Same path as saveDir, so the label shows the folder whose size is measured above.
        File folderPath = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "KawaiiWalls");
        downloadLocation.setText(folderPath.toString());

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        resetPrefButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every preference file is cleared through its SharedPreferences name, which is
                // the file name with ".xml" removed. replace drops every occurrence of ".xml", not
                // only the suffix. apply changes the in-memory copy before updateAppCacheSize
                // reads it, but it posts a separate delayed refresh for each file.
                File sharedPrefDir = new File(SettingsActivity.this.getApplicationInfo().dataDir, "shared_prefs");
                File[] sharedPrefsFiles = sharedPrefDir.listFiles();
                if (sharedPrefsFiles != null) {
                    for (File file : sharedPrefsFiles) {
                        if (file.isFile()) {
                            String prefName = file.getName().replace(".xml", "");
                            SharedPreferences.Editor editor = getSharedPreferences(prefName, MODE_PRIVATE).edit();
                            editor.clear();
                            editor.apply();
                            updateAppCacheSize();
                        }
                    }
                }
            }
        });

        clearCacheButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The cache directory itself is deleted as well as its contents. The boolean
                    // result is ignored, and any exception is only printed.
                    deleteRecursively(getCacheDir());
                    updateThumbCacheSize();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    // Estimates the preferences size from the string values only.
    public void updateAppCacheSize() {
        // Keys and non-string values such as ints, booleans and string sets add nothing. Each
        // string counts its UTF-8 byte length, so "héllo" counts 6 bytes, not 5.
        long totalSize = 0L;

        Context context = getApplicationContext();
        File sharedPrefDir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        File[] sharedPrefsFiles = sharedPrefDir.listFiles();
        if (sharedPrefsFiles != null) {
            for (File file : sharedPrefsFiles) {
                if (file.isFile()) {
                    String prefName = file.getName().replace(".xml", "");
                    SharedPreferences sharedPrefs = context.getSharedPreferences(prefName, MODE_PRIVATE);

                    long fileSize = 0L;
                    Map<String, ?> prefValues = sharedPrefs.getAll();
                    for (Map.Entry<String, ?> entry : prefValues.entrySet()) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        if (value instanceof String) {
                            String stringValue = (String) value;
                            try {
                                byte[] valueBytes = stringValue.getBytes("UTF-8");
                                fileSize += valueBytes.length;
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    totalSize += fileSize;
                }
            }
        }

        appCacheProgress.setVisibility(View.VISIBLE);
        appCacheSize.setVisibility(View.GONE);

        // totalSize is reassigned in the loop, so it can't be captured by the anonymous Runnable.
        // This copy can be.
        long size = totalSize;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                appCacheSize.setText(formatSize(size));
                appCacheProgress.setVisibility(View.GONE);
                appCacheSize.setVisibility(View.VISIBLE);
            }
        }, 1000L);
    }

    public void updateThumbCacheSize() {
        long cacheSize = 0L;
        Context context = getApplicationContext();
        File cacheDir;

        cacheDir = context.getCacheDir();

        // Only the direct entries of the cache directory are summed. Files deeper down are not
        // counted here, apart from those in the image subdirectory handled below.
        if (cacheDir != null && cacheDir.isDirectory()) {
            for (File file : cacheDir.listFiles()) {
                cacheSize += file.length();
            }
        }

        // Shows the raw byte count of the top-level cache entries before the image cache is added.
        ToastHelper.show(this, String.valueOf(cacheSize), Toast.LENGTH_SHORT, "INFO", Gravity.BOTTOM, 0, 20);

        long cacheImageSize = 0L;

        try {
            Context applicationContext = getApplicationContext();
            File cacheDirImage = new File(applicationContext.getCacheDir(), "image_manager_disk_cache");
            ToastHelper.show(this, String.valueOf(cacheDirImage), Toast.LENGTH_SHORT, "INFO", Gravity.BOTTOM, 0, 20);
            if (cacheDirImage.isDirectory()) {
                File[] files = cacheDirImage.listFiles();
                if (files != null) {
                    for (File file : files) {
                        cacheImageSize += file.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For example, 4,096 bytes of cache plus 20,480 bytes of images give 24,576, which shows
        // as "24 KB".
        long totalSize = cacheSize + cacheImageSize;

        thumbCacheProgress.setVisibility(View.VISIBLE);
        thumbCacheSize.setVisibility(View.GONE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                thumbCacheSize.setText(formatSize(totalSize));
                thumbCacheProgress.setVisibility(View.GONE);
                thumbCacheSize.setVisibility(View.VISIBLE);
            }
        }, 1000L);
    }

    /**
     * Works depth-first, deleting the children before their directory, because File.delete fails
     * on a directory that is not empty. It stops at the first child that fails and returns false,
     * leaving the rest in place. A null or nonexistent file also gives false.
     */
    public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            for (String children : file.list()) {
                if (!deleteRecursively(new File(file, children))) {
                    return false;
                }
            }
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }

    /**
     * Divides by 1024 while the value is at least 1024 and a larger unit remains, so anything past
     * TB stays in TB and negative input stays in B. The pattern keeps at most two decimals:
     * 1,500,000 gives 1464.84 then 1.43, so "1.43 MB", and 1536 gives "1.5 KB".
     */
    public static String formatSize(long sizeInBytes) {
        String[] sizeUnits = new String[]{"B", "KB", "MB", "GB", "TB"};
        int sizeUnitIndex = 0;
        double size = sizeInBytes;
        while (size >= 1024 && sizeUnitIndex < sizeUnits.length - 1) {
            size /= 1024;
            sizeUnitIndex++;
        }
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.##");
        return decimalFormat.format(size) + " " + sizeUnits[sizeUnitIndex];
    }
}
