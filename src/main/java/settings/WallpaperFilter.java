/*
 * Accepts regular files ending in .jpg, .jpeg, .png or .webp in any letter case; Locale.ROOT keeps
 * the lowercasing independent of the device language.
 */
package settings;

import android.content.Context;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/**
 * Accepts the picture files of the save folder.
 */
public class WallpaperFilter implements FileFilter {

    public WallpaperFilter(Context context) {
    }

    @Override
    public boolean accept(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".webp"));
    }
}
